package com.ralranix.readerphone.core.http.domain;

/**
 * The newest app version on the server; img_location is the APK's path on the download server and
 * file_size its length in bytes.
 */
public class VersionBean {

    private String version_num;

    private String description;

    private String img_location;

    private String file_size;

    public String getVersion_num() {
        return version_num;
    }

    public String getDescription() {
        return description;
    }

    public String getImg_location() {
        return img_location;
    }

    public String getFile_size() {
        return file_size;
    }
}
