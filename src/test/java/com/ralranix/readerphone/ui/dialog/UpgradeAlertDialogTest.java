/*
 * Runs the upgrade dialog end to end under Robolectric. It opens the dialog through the permission
 * grant, clicks update, lets the FileDownloader library fetch the stub server's APK to
 * AppConstants.DEFAULT_APK_PATH, and checks the install intent that follows. The @Before method
 * supplies what the device would: the download service bound in-process, external storage rooted
 * at the APK's path, and an activity that accepts APK views. openDialog sets the about field,
 * which assertInstallIntent reads afterwards. idleUntil moves the main looper's clock on so the
 * downloader's delayed callbacks run.
 */
package com.ralranix.readerphone.ui.dialog;

import static com.ralranix.readerphone.JobTestSupport.openAbout;
import static com.ralranix.readerphone.JobTestSupport.text;
import static com.ralranix.readerphone.JobTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppConstants;
import com.ralranix.readerphone.ui.activity.mine.AboutActivity;
import com.ralranix.readerphone.ui.activity.mine.AboutDeskTopActivity;
import com.ralranix.stubserver.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The upgrade dialog as the about screen opens it for the server's newer 2.4.4, and its download. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeAlertDialogTest {

    /**
     * The same MIME type is used by the installer's filter and checked on the install intent.
     */
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The dialog both writes this file and looks here for an earlier download, so each test starts
     * with it deleted.
     */
    private final File apk = new File(AppConstants.DEFAULT_APK_PATH);
    private Activity about;

    /**
     * Android's part: the downloader's service, the storage DEFAULT_APK_PATH was built on, an installer. (The stub
     * server answers ranges with the whole file, so the downloader never asks StatFs for free space.)
     */
    @Before
    public void host() throws Exception {
        StubServer.startOnce();
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class)
                .create().get();
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // Registering the service's binder for this component lets the downloader's bindService
        // connect inside the test process.
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), service.onBind(bind));
        // The service took over the process-wide message flow; in the app's own process it feeds the tasks.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        ShadowEnvironment.setExternalStorageDirectory(apk.getParentFile().getParentFile().getParentFile().toPath());
        // mkdirs followed by delete leaves the folder in place and the APK gone, so a file left by
        // an earlier test cannot pass for a finished download.
        apk.getParentFile().mkdirs();
        apk.delete();
        ComponentName installer = new ComponentName("com.android.packageinstaller", "InstallStart");
        // An activity with a VIEW filter for the APK type gives the install intent a target to
        // resolve to.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(installer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType(APK_TYPE);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(installer, filter);
    }

    /** Opens the about screen, grants storage and returns the dialog it shows for 2.4.4. */
    private UpgradeAlertDialog openDialog(Class<? extends Activity> screen) throws Exception {
        about = openAbout(screen);
        waitFor(() -> shadowOf(about).getLastRequestedPermission() != null);
        // Granting both permissions is what makes the screen go on to show the dialog.
        about.onRequestPermissionsResult(10001, shadowOf(about).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(about).getNextStartedActivity(); // the permission request
        // After the grant, the latest dialog is the upgrade dialog, so the cast holds.
        return (UpgradeAlertDialog) ShadowDialog.getLatestDialog();
    }

    /** waitFor, moving the main looper's clock on as well (the downloader posts its callbacks delayed). */
    private static void idleUntil(Callable<Boolean> condition) throws Exception {
        waitFor(() -> {
            // Each poll first moves the clock on 50 ms, so delayed callbacks fall due between
            // checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.call();
        });
    }

    private void assertInstallIntent() {
        // openDialog already took the permission request off the queue, so the next started
        // activity is the install request.
        Intent started = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(APK_TYPE, started.getType());
        // The data is a content URI served by the app's FileProvider, not a file path.
        assertEquals("content://com.ralranix.readerphone.fileProvider/external/AngelReader/apkEnFile/AngelReader.apk",
                started.getData().toString());
    }

    @Test
    public void updateDownloadsTheApkWithProgressAndHandsItToTheInstaller() throws Exception {
        UpgradeAlertDialog dialog = openDialog(AboutActivity.class);
        dialog.findViewById(R.id.btn_update).performClick();
        // The dialog closes after the download, and in its views the progress bar stays visible
        // while update is hidden.
        idleUntil(() -> !dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.npb_download).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_update).getVisibility());
        // A byte-for-byte match with the server's file shows the whole APK was written.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/apk/reader-2.4.4.apk")), Files.readAllBytes(apk.toPath()));
        assertInstallIntent();
    }

    @Test
    public void aDownloadedApkIsInstalledOnlyWhenItsVersionIsNewer() throws Exception {
        // The server's placeholder APK carries no manifest, so its version is unknown: deleted.
        Files.copy(Paths.get("stubs/server/apk/reader-2.4.4.apk"), apk.toPath());
        UpgradeAlertDialog dialog = openDialog(AboutActivity.class);
        // Opening the dialog inspected the existing file and removed it, so the button still
        // offers a download.
        assertFalse(apk.exists());
        assertEquals("Update now", text(dialog, R.id.btn_update));
        dialog.findViewById(R.id.iv_dismiss).performClick();
        assertFalse(dialog.isShowing());

        // An APK that Android reads as the reader's 2.4.4 is offered for install, without a download.
        Files.write(apk.toPath(), new byte[]{1});
        PackageInfo archive = new PackageInfo();
        archive.packageName = AppConstants.APP_PACKAGE_NAME;
        archive.versionName = "2.4.4";
        archive.applicationInfo = new ApplicationInfo();
        archive.applicationInfo.packageName = AppConstants.APP_PACKAGE_NAME;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);
        dialog = openDialog(AboutActivity.class);
        // The button reads Install because the stored APK's 2.4.4 is newer than the app.
        assertEquals("Install", text(dialog, R.id.btn_update));
        dialog.findViewById(R.id.btn_update).performClick();
        assertInstallIntent();
        // The length is still 1, so no download replaced the file before the install intent was
        // sent.
        assertEquals(1, apk.length());
    }

    @Test
    public void aDownloadThatFailsSaysSo() throws Exception {
        // A file where the APK folder should be: the download cannot be written.
        File folder = apk.getParentFile();
        folder.delete();
        folder.createNewFile();
        try {
            // The desktop about screen opens the same UpgradeAlertDialog.
            UpgradeAlertDialog dialog = openDialog(AboutDeskTopActivity.class);
            dialog.findViewById(R.id.btn_update).performClick();
            // The failure shows on the update button itself. The button is then turned off and the
            // progress bar hidden.
            idleUntil(() -> text(dialog, R.id.btn_update).equals("Download failed"));
            assertFalse(dialog.findViewById(R.id.btn_update).isEnabled());
            assertEquals(View.GONE, dialog.findViewById(R.id.npb_download).getVisibility());
            // A failed download starts no install.
            assertNull(shadowOf(about).getNextStartedActivity());
        } finally {
            // Deleting the plain file lets the next test's mkdirs create the folder again.
            folder.delete();
        }
    }
}
