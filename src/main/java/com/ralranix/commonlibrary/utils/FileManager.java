/*
 * Static helpers for the app folder on external storage and for recursive deletion.
 * getAppRootFolder creates the folder when it is absent and returns its path. clearDir walks a
 * path depth-first through deleteFile, removing children before their directory.
 */
package com.ralranix.commonlibrary.utils;

import android.os.Environment;

import java.io.File;

public class FileManager {

    private static final String APP_ROOT_FOLDER_NAME = "AngelReader";

    /**
     * 应用在外部存储上的根目录，不存在时创建；返回的路径以分隔符结尾
     */
    public static String getAppRootFolder() {
        File folder = new File(Environment.getExternalStorageDirectory(), APP_ROOT_FOLDER_NAME);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath() + File.separator;
    }

    /**
     * 清除路径：文件直接删除；目录删除其全部内容，deleteSelf为true时连同目录本身一起删除
     */
    public static void clearDir(String path, boolean deleteSelf) {
        if (path == null) {
            return;
        }
        deleteFile(new File(path), deleteSelf);
    }

    private static void deleteFile(File file, boolean deleteSelf) {
        if (file.isDirectory()) {
            // listFiles returns null when the directory cannot be listed; its contents then stay,
            // and deleting a non-empty directory returns false.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children are always deleted themselves, so deleteSelf only decides the fate
                    // of the top-level path.
                    deleteFile(child, true);
                }
            }
            if (!deleteSelf) {
                return;
            }
        }
        file.delete();
    }
}
