/*
 * Checks the phone and desktop about screens under Robolectric against the stub server: the local
 * version label, the server version label, whether an upgrade is offered, and the
 * storage-permission step that comes before the upgrade dialog. Each test opens a screen through
 * openAbout. Each test then polls with waitFor, because the version check's reply arrives
 * asynchronously. The static SelectDeviceActivity.deviceType is shared between tests and is reset
 * after each one. The Japanese test temporarily redirects System.out to read the stub server's
 * request log.
 */
package com.ralranix.readerphone.ui.activity.mine;

import static com.ralranix.readerphone.JobTestSupport.openAbout;
import static com.ralranix.readerphone.JobTestSupport.text;
import static com.ralranix.readerphone.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;

import com.ralranix.readerphone.R;
import com.ralranix.readerphone.ui.activity.guide.SelectDeviceActivity;
import com.ralranix.stubserver.StubServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The about screens as the personal home opens them, against the stub server (newest version 2.4.4). */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Before
    public void startServer() throws Exception {
        // This runs before every test, so whichever test runs first, the version check has a
        // server to reach.
        StubServer.startOnce();
    }

    @After
    public void smartReader() {
        // deviceType is a static field and survives from one test to the next in the same JVM.
        // Putting it back to 0 keeps one test's device choice from changing which about screen
        // another test opens.
        SelectDeviceActivity.deviceType = 0;
    }

    @Test
    public void aboutShowsBothVersionsAndOffersTheNewerServerVersion() throws Exception {
        // The label is "Reader Phone V" followed by the installed version name, which is 2.4.3
        // here.
        AboutActivity about = openAbout(AboutActivity.class);
        assertEquals("Reader Phone V2.4.3", text(about, R.id.tv_local_version));
        // The description is filled only when the server's reply arrives, so the test polls until
        // the ": " separator appears rather than reading the label at once.
        waitFor(() -> text(about, R.id.tv_upgrade_desc).contains(": "));
        assertEquals("Device version (Version 2.4.4, newer than the app, so the about screens offer the upgrade "
                + "(stub data).)  : 2.4.4", text(about, R.id.tv_upgrade_desc));

        // The server's 2.4.4 is newer than the app's 2.4.3: storage permission first, then the dialog.
        waitFor(() -> shadowOf(about).getLastRequestedPermission() != null);
        // The screen asks for two permissions in one request. The test answers both through
        // onRequestPermissionsResult, standing in for the user's reply.
        String[] asked = shadowOf(about).getLastRequestedPermission().requestedPermissions;
        assertEquals(2, asked.length);
        about.onRequestPermissionsResult(10001, asked, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED});
        // getLatestDialog returns the most recently shown dialog, which is the upgrade dialog
        // opened by the grant.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("V 2.4.4", text(dialog, R.id.tv_new_version_code));
        // The placeholder APK has 252 bytes: 0 MB.
        assertEquals("New version available  0M", text(dialog, R.id.tv_new_version));
        assertTrue(text(dialog, R.id.tv_upgrade_content).startsWith("Version 2.4.4,"));
        assertEquals("Update now", text(dialog, R.id.btn_update));
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void desktopAboutInJapaneseAsksTheJapaneseEndpointAndOffersNoOlderVersion() throws Exception {
        // The ja-rJP qualifier gives only this test a Japanese locale.
        Application app = RuntimeEnvironment.getApplication();
        // The installed app is 2.4.5, so the server's 2.4.4 is older.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.4.5";
        // Standard output goes into a buffer so the waits below can search the server's request
        // log. The PrintStream is auto-flushing, so each logged line is in the buffer before the
        // next check.
        ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(serverLog, true));
        try {
            AboutDeskTopActivity about = openAbout(AboutDeskTopActivity.class);
            assertEquals("Reader Phone V2.4.5", text(about, R.id.tv_local_version));
            // Both conditions are needed. The label shows the reply reached the screen, and the
            // log line shows the check sent the installed 2.4.5 as api_version.
            waitFor(() -> text(about, R.id.tv_upgrade_desc).endsWith(": 2.4.4")
                    && serverLog.toString().contains("GET /products/latest?api_version=2.4.5"));
            long settled = System.currentTimeMillis() + 500; // for the version check's reply to reach the screen
            waitFor(() -> System.currentTimeMillis() > settled);
            // This request is not awaited above, so it is checked only after the pause.
            assertTrue(serverLog.toString().contains("GET /rest/v/2022-0-1001-android"));
            // With the server older than the app, no permission is asked for and no dialog is
            // shown.
            assertNull(shadowOf(about).getLastRequestedPermission());
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            // Restoring System.out in finally stops a failed assertion from leaving later output
            // redirected into the buffer.
            System.setOut(out);
        }
    }

    @Test
    public void refusingStoragePermissionShowsNoDialog() throws Exception {
        AboutActivity about = openAbout(AboutActivity.class);
        waitFor(() -> shadowOf(about).getLastRequestedPermission() != null);
        // Denying only the second of the two permissions is enough for the screen to refuse.
        about.onRequestPermissionsResult(10001, shadowOf(about).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(about.getString(R.string.permission_deny), ShadowToast.getTextOfLatestToast());
        // A refusal shows the permission_deny toast and no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
