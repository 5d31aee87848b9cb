/*
 * Checks how the app reacts to package broadcasts for the package "com.ralranix.readerEn". Each
 * test starts with an empty file at the default download path. broadcast hands a package: intent
 * straight to the single receiver the manifest registers for it. Adding or replacing that package
 * should delete the file, and a replace should also finish the open screen and kill the process.
 * Another package's broadcast, or a removal, should leave the file and the process alone.
 */
package com.ralranix.readerphone.core.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;

import com.ralranix.readerphone.app.AppConstants;
import com.ralranix.readerphone.ui.activity.mine.MineHomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;

/** The manifest-registered receiver, reached by the package broadcasts Android sends it. */
@RunWith(RobolectricTestRunner.class)
public class InstallAppBroadcastReceiveTest {

    /**
     * The Robolectric application, whose shadow looks up manifest receivers and which is passed to
     * onReceive as the context.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The file the receiver is expected to delete; the tests only check whether it exists.
     */
    private final File apk = new File(AppConstants.DEFAULT_APK_PATH);

    @Before
    public void downloadedApk() throws Exception {
        // DEFAULT_APK_PATH is fixed when AppConstants loads; keep external storage where it was then.
        ShadowEnvironment.setExternalStorageDirectory(apk.getParentFile().getParentFile().getParentFile().toPath());
        // The download folders do not exist in a fresh Robolectric sandbox, so they are created
        // before the file is written.
        apk.getParentFile().mkdirs();
        // Writes an empty file: only its presence matters, not its contents.
        new FileOutputStream(apk).close();
    }

    /**
     * Hands the intent to the receivers the manifest registers for it (Robolectric's sendBroadcast
     * drops the manifest filter's data scheme, so a package: intent would reach none).
     */
    private void broadcast(String action, String packageName) {
        Intent intent = new Intent(action, Uri.parse("package:" + packageName));
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(intent);
        // Exactly one receiver must match, so a manifest change that routes the intent to none or
        // to several fails here instead of passing silently.
        assertEquals(1, receivers.size());
        receivers.get(0).onReceive(app, intent);
    }

    @Test
    public void installingTheNewVersionDeletesTheApkAndReplacingItExitsTheApp() throws Exception {
        // The first broadcast only deletes the file; no screen is open yet, so there is nothing to
        // finish.
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.ralranix.readerEn");
        assertFalse(apk.exists());

        // A started screen is needed so the replace broadcast has an activity to finish.
        MineHomeActivity home = Robolectric.buildActivity(MineHomeActivity.class).setup().get();
        // Puts the file back, since the add broadcast above deleted it.
        downloadedApk();
        broadcast(Intent.ACTION_PACKAGE_REPLACED, "com.ralranix.readerEn");
        assertFalse(apk.exists());
        assertTrue(home.isFinishing());
        // Robolectric records Process.killProcess calls instead of exiting, so the test can check
        // that the kill was requested.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void otherPackagesAndRemovalsLeaveTheApk() {
        // Neither a different package's add nor the app's own removal may touch the file.
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.other");
        broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.ralranix.readerEn");
        assertTrue(apk.exists());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }
}
