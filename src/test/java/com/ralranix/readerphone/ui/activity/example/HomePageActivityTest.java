/*
 * Runs the home page's Wi-Fi set-up as a user does. A stored network and a connected network are
 * set up first. The device choice then leads to home on a later launch, because first_launcher is
 * 0. After permissions are granted, the test checks the filled fields, the done button's enabling,
 * trimming, storage and the QR screen's extras. A second test feeds the nearby-network popup a
 * scan list and checks its filtering, order and duplicates. The device-type static is reset after
 * each test.
 */
package com.ralranix.readerphone.ui.activity.example;

import static com.ralranix.readerphone.JobTestSupport.click;
import static com.ralranix.readerphone.JobTestSupport.grant;
import static com.ralranix.readerphone.JobTestSupport.names;
import static com.ralranix.readerphone.JobTestSupport.next;
import static com.ralranix.readerphone.JobTestSupport.onWifi;
import static com.ralranix.readerphone.JobTestSupport.popupRows;
import static com.ralranix.readerphone.JobTestSupport.scan;
import static com.ralranix.readerphone.JobTestSupport.setScan;
import static com.ralranix.readerphone.JobTestSupport.store;
import static com.ralranix.readerphone.JobTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ralranix.commonlibrary.utils.SPUtils;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppApplication;
import com.ralranix.readerphone.ui.activity.guide.CreateQrCodeActivity;
import com.ralranix.readerphone.ui.activity.guide.SelectDeviceActivity;
import com.ralranix.readerphone.ui.activity.mine.MineHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The home page's Wi-Fi set-up as a user runs it, reached from the device choice on a later launch.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    /** The device choice's static value outlives the test; later tests expect the default. */
    @After
    public void resetDeviceType() {
        // 0 is the smart reader; the first test selects the desktop reader, which sets the static
        // to 1.
        SelectDeviceActivity.deviceType = 0;
    }

    @Test
    public void homeFillsTheConnectedNetworkChecksTheFieldsAndOpensTheQrCode() throws Exception {
        // Stores "Home" with its password at index 3, so the next saved network should get index
        // 4.
        store("Home", "home-pw", 3);
        // 2437 MHz is a 2.4 GHz channel.
        onWifi("Home", 2437);
        SPUtils.putInt("first_launcher", 0);
        SelectDeviceActivity select = Robolectric.buildActivity(SelectDeviceActivity.class).setup().get();
        select.findViewById(R.id.btn_desktop_reader).performClick();
        HomePageActivity home = next(select, HomePageActivity.class);
        EditText name = home.findViewById(R.id.et_wifi_name);
        EditText pwd = home.findViewById(R.id.et_wifi_pwd);
        // Before permissions are granted the fields are empty, so done is disabled.
        assertFalse(home.findViewById(R.id.btn_done).isEnabled());
        grant(home);
        // Once granted, the connected network's name fills the name field and its stored password
        // fills the password field.
        assertEquals("Home", name.getText().toString());
        assertEquals("home-pw", pwd.getText().toString());
        assertTrue(home.findViewById(R.id.btn_done).isEnabled());
        pwd.setText("");
        // An empty password disables done.
        assertFalse(home.findViewById(R.id.btn_done).isEnabled());

        // Whitespace only: done disables the button and opens nothing.
        name.setText("  ");
        pwd.setText(" ");
        // Whitespace counts as text for enabling the button, so it is enabled until it is pressed.
        assertTrue(home.findViewById(R.id.btn_done).isEnabled());
        home.findViewById(R.id.btn_done).performClick();
        // Pressing done with blank values after trimming disables the button again instead of
        // moving on.
        assertFalse(home.findViewById(R.id.btn_done).isEnabled());
        // Runs any work posted to the main thread, so a start it might make is recorded before the
        // check below.
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every recorded start and requires each to be implicit, so no app screen such as
        // the QR page was opened.
        for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertNull(i.getComponent());
        }

        name.setText(" Lab ");
        pwd.setText("lab-pw ");
        // The keyboard's done action submits like the button.
        pwd.onEditorAction(EditorInfo.IME_ACTION_DONE);
        CreateQrCodeActivity qr = next(home, CreateQrCodeActivity.class);
        Intent sent = qr.getIntent();
        assertEquals("2", sent.getStringExtra("activity_type"));
        assertEquals("Lab", sent.getStringExtra("wifi_name"));
        // The name is trimmed from " Lab " to "Lab", but the password keeps its trailing space.
        // "2" marks the home page as the sender.
        assertEquals("lab-pw ", sent.getStringExtra("wifi_password"));
        // "Lab" is saved at index 4, one past the stored "Home" at 3.
        assertEquals(4, AppApplication.getDb().wifiDao().queryWifiByName("Lab").getIndex());
        // The desktop reader was chosen; outside the guide, done only closes the QR screen.
        assertEquals(qr.getString(R.string.desktop_reader_guide_scan_desc), text(qr, R.id.tv_step_02));
        click(qr, R.id.btn_done);
        // The QR screen finishes on its own, leaving home open underneath.
        assertTrue(qr.isFinishing());
        assertFalse(home.isFinishing());

        home.findViewById(R.id.ib_mine).performClick();
        // The mine button opens the mine screen.
        assertEquals(MineHomeActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nearbyListDropsBlankAndTypedNamesKeepsDuplicatesAndSurvivesAnEmptyScan() throws Exception {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        EditText name = home.findViewById(R.id.et_wifi_name);
        // Typed with spaces, the name must still match the scanned "Lab".
        name.setText(" Lab ");
        // Five scan results: two Cafe entries, the typed Lab, one without a name and Shop, each
        // given with its signal level in dBm.
        setScan(scan("Cafe", -70), scan("Lab", -30), scan(null, -20), scan("Cafe", -40), scan("Shop", -55));
        home.findViewById(R.id.ib_arrow).performClick();
        RecyclerView rows = popupRows();
        // The nameless entry and "Lab" are dropped, and both Cafe entries stay. Sorted strongest
        // first, the rows are Cafe at -40, Shop at -55 and Cafe at -70.
        assertEquals(Arrays.asList("Cafe", "Shop", "Cafe"), names(rows));

        // The rescans after a tap find nothing, so the list stays as it was.
        setScan();
        // Tapping row 1 puts "Shop" in the name field. An empty rescan after the tap does not
        // clear the rows.
        rows.getChildAt(1).performClick();
        assertEquals("Shop", name.getText().toString());
        assertEquals(3, rows.getAdapter().getItemCount());
    }
}
