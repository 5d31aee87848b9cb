/*
 * Shows an upgrade prompt for a VersionBean, downloads the APK to AppConstants.DEFAULT_APK_PATH
 * with FileDownloader, and opens the system installer once the file is there. The constructor only
 * copies the bean's fields through updateDialog. Views exist only after onCreate sets the layout
 * and binds it, so updateView, which fills them, runs from initView and later from
 * updateDialog(bean, true). The update button reads isDownloadComplete, which updateView sets by
 * checking any local APK. The download listener then swaps the button and the progress bar, and it
 * installs the file when the download completes.
 */
package com.ralranix.readerphone.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.ralranix.commonlibrary.utils.VersionUtils;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppConstants;
import com.ralranix.readerphone.core.http.domain.VersionBean;

import java.io.File;

public class UpgradeAlertDialog extends Dialog {

    private static final String TAG = "UpgradeAlertDialog";

    /**
     * Opaque red accent for both the percentage text and the filled part of the bar, so the two
     * always match.
     */
    private static final int DEFAULT_COLOR = 0xFFE94339;

    @BindView(R.id.tv_upgrade_content)
    TextView tvUpgradeContent;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.npb_download)
    NumberProgressBar npbDownload;
    @BindView(R.id.iv_dismiss)
    ImageView ivDismiss;
    @BindView(R.id.tv_new_version)
    TextView tvNewVersion;
    @BindView(R.id.tv_new_version_code)
    TextView tvNewVersionCode;

    /**
     * Context from the constructor, used for string resources, the version check and building and
     * starting the installer intent.
     */
    private Context mContext;
    private String downloadUrl, versionName, updateDesc;
    /**
     * Id returned by the last start(), or -1 before any download; updateView passes it with the
     * APK path to getStatus to learn whether this task is still running.
     */
    private int downloadId = -1;
    /**
     * Expected APK size in bytes, parsed from the bean; it feeds the size label and stands in as
     * the progress denominator when the downloader reports a total of -1.
     */
    private long fileSize = 0;
    /**
     * Set by updateView from checkoutLocalApkVersion; it decides whether a tap on the button
     * installs or downloads.
     */
    private boolean isDownloadComplete = false;

    public UpgradeAlertDialog(@NonNull Context context, VersionBean bean) {
        super(context, R.style.transparentFrameWindowStyle);

        this.mContext = context;

        // Views are not bound yet at this point, so isShow must be false; passing true here would
        // dereference null view fields.
        updateDialog(bean, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_dialog_alert);
        // Binding looks the views up in the content just set, so it must follow setContentView.
        ButterKnife.bind(this);

        initView();
        initDialog();
    }

    private void initView() {
        updateView();

        npbDownload.setProgressTextColor(DEFAULT_COLOR);
        npbDownload.setReachedBarColor(DEFAULT_COLOR);

        /*
         * 1.判断apk文件存不存在
         * 2.校验新版本，是否大于当前版本
         * 3-1.有则直接安装
         * 3-2.没有则开始下载
         * 4.下载完成则安装
         * */
        btnUpdate.setOnClickListener(v -> {
            // A usable APK is already on disk, so it skips the network and installs directly.
            if (isDownloadComplete) {
                installApp(mContext);
                Log.i(TAG, "initView: install apk");
            } else {
                startDownload();
                Log.i(TAG, "initView: start download apk file");
            }
        });

        ivDismiss.setOnClickListener(v -> {
            dismiss();
            Log.i(TAG, "initView: dialog dismiss");
        });
    }

    private void initDialog() {
        Window window = getWindow();
        if (null != window) {
            // Full width and only as tall as the content, centred on screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            setCanceledOnTouchOutside(true);
            setCancelable(false);
        }
    }

    /**
     * A null bean keeps the previously stored values, and isShow only refreshes the views, which
     * is valid only after onCreate has run.
     */
    public void updateDialog(VersionBean bean, boolean isShow) {
        if (null != bean) {
            versionName = bean.getVersion_num();
            updateDesc = bean.getDescription();
            downloadUrl = "https://api.update-server.example:9080/" +
                    bean.getImg_location();
            // Long.parseLong throws NumberFormatException on a non-numeric size, and that
            // propagates to the caller, the constructor included.
            fileSize = Long.parseLong(bean.getFile_size());
            Log.e(TAG, "updateDialog: download url = " + downloadUrl);
        }

        if (isShow) {
            updateView();
        }
    }

    private void updateView() {
        // Megabytes by integer division: 5,242,880 bytes gives 5,242,880 / 1024 / 1024 = 5, and
        // anything under 1,048,576 bytes shows 0M.
        String size = mContext.getResources().getString(R.string.update_new_version) + "  " + (int) fileSize / 1024 / 1024 + "M";
        tvNewVersion.setText(size);
        String version = "V " + versionName;
        tvNewVersionCode.setText(version);
        tvUpgradeContent.setText(updateDesc);

        // While this task is reported in progress, the bar replaces the button, so reopening the
        // dialog mid-download offers no second start.
        if (FileDownloadStatus.progress == getDownloadStatus()) {
            npbDownload.setVisibility(View.VISIBLE);
            btnUpdate.setVisibility(View.GONE);
        } else {
            npbDownload.setVisibility(View.GONE);
            btnUpdate.setVisibility(View.VISIBLE);
        }

        // Re-evaluated on every refresh; the check also deletes an APK that fails the version
        // comparison, so the button falls back to download.
        isDownloadComplete = checkoutLocalApkVersion();
        if (isDownloadComplete) {
            btnUpdate.setText(mContext.getResources().getString(R.string.update_install));
        } else {
            btnUpdate.setText(mContext.getResources().getString(R.string.update_confirm));
        }
    }

    private void startDownload() {
        // Keeps the id so getDownloadStatus can later query this same task.
        downloadId = createDownloadTask().start();
    }

    private byte getDownloadStatus() {
        return FileDownloader.getImpl().getStatus(downloadId, AppConstants.DEFAULT_APK_PATH);
    }

    private BaseDownloadTask createDownloadTask() {
        // setCallbackProgressTimes caps how many progress callbacks fire, and
        // setMinIntervalUpdateSpeed sets the minimum milliseconds between speed updates.
        return FileDownloader.getImpl().create(downloadUrl)
                .setPath(AppConstants.DEFAULT_APK_PATH)
                .setCallbackProgressTimes(1500)
                .setMinIntervalUpdateSpeed(400)
                .setListener(new FileDownloadLargeFileListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        // Callbacks can arrive after the dialog is dismissed, so views are touched
                        // only while it is showing.
                        if (UpgradeAlertDialog.this.isShowing()) {
                            btnUpdate.setVisibility(View.GONE);
                            npbDownload.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        // Percent received: 3,000,000 of 12,000,000 bytes gives 25.0. A total of
                        // -1 (unknown) is replaced by fileSize from the bean.
                        double progress = (double) soFarBytes / (totalBytes == -1 ? fileSize : totalBytes) * 100;

                        if (UpgradeAlertDialog.this.isShowing()) {
                            npbDownload.setProgress((int) progress);
                            npbDownload.setMax(100);
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // Installs even when the dialog is no longer shown, then closes the dialog
                        // if it is still open.
                        boolean ret = installApp(mContext);
                        Log.i(TAG, "completed: install result = " + ret);

                        if (UpgradeAlertDialog.this.isShowing()) {
                            dismiss();
                        }
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        Log.e(TAG, "error: download error = " + e.getMessage());
                        // The button comes back with the error text and is disabled, so no retry
                        // is offered from this dialog instance.
                        if (UpgradeAlertDialog.this.isShowing()) {
                            npbDownload.setVisibility(View.GONE);
                            btnUpdate.setVisibility(View.VISIBLE);
                            btnUpdate.setText(mContext.getResources().getString(R.string.update_download_error));
                            btnUpdate.setEnabled(false);
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                });
    }

    /**
     * Returns false when the APK file is missing or an exception is thrown. Otherwise it returns
     * true, also when no activity matches the intent and nothing is started.
     */
    private boolean installApp(Context context) {
        File file = new File(AppConstants.DEFAULT_APK_PATH);
        if (!file.exists()) {
            Log.i(TAG, "installApp: file is't exists");
            return false;
        }

        try {
            Intent intent = getInstallAppIntent(context, file);
            // Starting only when some activity resolves the intent avoids
            // ActivityNotFoundException on devices with no installer.
            if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0)
                context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Builds a VIEW intent typed as an Android package archive; any exception is logged and null
     * is returned.
     */
    private Intent getInstallAppIntent(Context context, File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // 由于没有在Activity环境下启动Activity,设置下面的标签
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //兼容android7.0，使用FileProvider获取URI头，
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                intent.setDataAndType(FileProvider.getUriForFile(context, context.getApplicationContext()
                        .getPackageName() + ".fileProvider", file), "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            return intent;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns false when no APK is on disk. Otherwise it returns
     * VersionUtils.compareLocalVersionWithFileApk's verdict, and a false verdict also deletes the
     * file so the next tap downloads a fresh copy.
     */
    private boolean checkoutLocalApkVersion() {
        File file = new File(AppConstants.DEFAULT_APK_PATH);
        if (!file.exists()) {
            return false;
        }

        boolean ret = VersionUtils.compareLocalVersionWithFileApk(mContext, AppConstants.DEFAULT_APK_PATH);
        if (!ret) {
            boolean delete = file.delete();
            Log.i(TAG, "checkoutLocalApkVersion: delete result" + delete);
        }
        return ret;
    }
}
