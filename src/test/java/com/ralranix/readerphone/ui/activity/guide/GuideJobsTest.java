/*
 * Runs the guide as a user does, with Robolectric's WifiManager and ConnectivityManager as the
 * phone's radio. The device choice is stored and leads to the guide or home depending on
 * first_launcher. The start screen warns about 5 GHz, and its navigation and skip actions go home.
 * The input screen fills from the store or the connected network, filters nearby networks,
 * validates its fields and saves new entries. The QR screen's image is decoded back to text. The
 * presenter's connect call is checked against the saved network configurations. The helpers find
 * the toolbar's navigation button, build quoted-SSID configurations and decode bitmaps with ZXing.
 */
package com.ralranix.readerphone.ui.activity.guide;

import static com.ralranix.readerphone.JobTestSupport.PERMS;
import static com.ralranix.readerphone.JobTestSupport.click;
import static com.ralranix.readerphone.JobTestSupport.grant;
import static com.ralranix.readerphone.JobTestSupport.launch;
import static com.ralranix.readerphone.JobTestSupport.names;
import static com.ralranix.readerphone.JobTestSupport.next;
import static com.ralranix.readerphone.JobTestSupport.onWifi;
import static com.ralranix.readerphone.JobTestSupport.popupRows;
import static com.ralranix.readerphone.JobTestSupport.scan;
import static com.ralranix.readerphone.JobTestSupport.setScan;
import static com.ralranix.readerphone.JobTestSupport.signIn;
import static com.ralranix.readerphone.JobTestSupport.store;
import static com.ralranix.readerphone.JobTestSupport.text;
import static com.ralranix.readerphone.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralranix.commonlibrary.db.entity.WifiEntity;
import com.ralranix.commonlibrary.utils.SPUtils;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppApplication;
import com.ralranix.readerphone.ui.activity.example.HomePageActivity;
import com.ralranix.readerphone.ui.presenter.guide.GuideInputPresenter;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The guide's jobs as a user runs them: choosing the device, the guide's start and input screens
 * and the QR code they lead to; the phone's radio is Robolectric's WifiManager/ConnectivityManager.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideJobsTest {

    @Test
    public void selectDeviceStoresTheChoiceAndOpensTheGuideOnlyOnTheFirstLaunch() throws Exception {
        // launch must open the device choice on a fresh install.
        SelectDeviceActivity select = next(launch(), SelectDeviceActivity.class);
        Button smart = select.findViewById(R.id.btn_smart_reader);
        Button desktop = select.findViewById(R.id.btn_desktop_reader);
        // Nothing stored: the smart reader shows selected (white on blue).
        assertEquals(Color.WHITE, smart.getCurrentTextColor());
        // The unselected button shows black text.
        assertEquals(Color.BLACK, desktop.getCurrentTextColor());

        desktop.performClick();
        assertEquals(Color.WHITE, desktop.getCurrentTextColor());
        assertEquals(Color.BLACK, smart.getCurrentTextColor());
        // Choosing the desktop reader sets the shared static to 1 and stores the matching
        // preference string.
        assertEquals(1, SelectDeviceActivity.deviceType);
        assertEquals("sp_value_select_device_desktop_reader", SPUtils.getString("sp_key_select_device"));
        // On the first launch the choice leads into the guide input.
        next(select, GuideInputActivity.class);
        // Reading with default 1 proves the flag was written as 0, not left unset.
        assertEquals(0, SPUtils.getInt("first_launcher", 1));

        // A later launch with an empty stored choice shows the smart reader; tapping it opens home.
        SPUtils.putString("sp_key_select_device", "");
        // With first_launcher now 0, the same screen rebuilt should lead home instead of into the
        // guide.
        select = Robolectric.buildActivity(SelectDeviceActivity.class).setup().get();
        smart = select.findViewById(R.id.btn_smart_reader);
        assertEquals(Color.WHITE, smart.getCurrentTextColor());
        smart.performClick();
        next(select, HomePageActivity.class);
        // The smart reader sets the static back to 0 and stores its own preference value.
        assertEquals(0, SelectDeviceActivity.deviceType);
        assertEquals("sp_value_select_device_smart_reader", SPUtils.getString("sp_key_select_device"));
    }

    @Test
    public void guideStartNotesFiveGigahertzAndLeadsOnOrHome() throws Exception {
        // 5180 MHz lies in the 5 GHz band, which triggers the guide's note.
        onWifi("Home5", 5180);
        Activity start = signIn("h4.guide@example.com", "secret12");
        assertTrue(start instanceof GuideStartActivity);
        assertEquals(start.getString(R.string.guide_title), text(start, R.id.tv_title));
        // The note appears as a toast as soon as the start screen opens.
        assertEquals(start.getString(R.string.guide_wifi_note), ShadowToast.getTextOfLatestToast());
        start.findViewById(R.id.btn_next).performClick();
        next(start, GuideInputActivity.class);
        // The toolbar's back arrow goes home with activity_type "1" and closes the start screen.
        navigationButton(start).performClick();
        assertEquals("1", next(start, HomePageActivity.class).getIntent().getStringExtra("activity_type"));
        assertTrue(start.isFinishing());

        // On 2.4 GHz there is no note; skip closes every screen and opens home.
        onWifi("Home24", 2437);
        ShadowToast.reset();
        // The input screen is built first so the test can check that skip closes it as well as the
        // start screen.
        Activity input = Robolectric.buildActivity(GuideInputActivity.class).setup().get();
        start = Robolectric.buildActivity(GuideStartActivity.class).setup().get();
        // After the toast reset, no new toast means no note on 2.4 GHz.
        assertNull(ShadowToast.getLatestToast());
        start.findViewById(R.id.tv_skip).performClick();
        next(start, HomePageActivity.class);
        assertTrue(start.isFinishing() && input.isFinishing());
    }

    @Test
    public void guideInputFillsFromTheStoreOffersNearbyNetworksAndOpensTheQrCode() throws Exception {
        // "Office" is stored at index 7, so the next saved entry should get index 8.
        store("Office", "off-pw", 7);
        GuideStartActivity start = Robolectric.buildActivity(GuideStartActivity.class).setup().get();
        start.findViewById(R.id.btn_next).performClick();
        GuideInputActivity input = next(start, GuideInputActivity.class);
        EditText ssid = input.findViewById(R.id.et_wifi_ssid);
        EditText pwd = input.findViewById(R.id.et_wifi_pwd);
        // Not on Wi-Fi: once the permission is granted the first stored network fills the fields.
        grant(input);
        assertEquals("Office", ssid.getText().toString());
        // Without a connected network, the stored network's name and password are used.
        assertEquals("off-pw", pwd.getText().toString());

        // The popup leaves out blank names and the typed one, strongest first; a tap takes the name.
        setScan(scan("", -10), scan("Office", -20), scan("Weak", -80), scan("Strong", -40), scan("Mid", -60));
        // The scan excludes the blank name and "Office", which is already in the field. The rest
        // are sorted by signal: Strong at -40, Mid at -60, Weak at -80.
        input.findViewById(R.id.ib_arrow).performClick();
        RecyclerView rows = popupRows();
        assertEquals(Arrays.asList("Strong", "Mid", "Weak"), names(rows));
        rows.getChildAt(1).performClick();
        assertEquals("Mid", ssid.getText().toString());
        // Picking a row also closes the popup.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // Back from the background, the picked name is kept.
        pwd.setText("mid-pw");
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(input);
        // A pause and resume must not refill the fields from the store or the radio over the
        // user's choice.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(input);
        assertEquals("Mid", ssid.getText().toString());
        assertEquals("mid-pw", pwd.getText().toString());

        ssid.setText("");
        // click is not the file's tap helper. An empty name gets the no-name toast and nothing
        // opens.
        click(input, R.id.btn_ok);
        assertEquals(input.getString(R.string.config_wifi_no_name), ShadowToast.getTextOfLatestToast());
        ssid.setText("  Cafe ");
        pwd.setText(" ");
        // A password of only a space counts as missing.
        click(input, R.id.btn_ok);
        assertEquals(input.getString(R.string.config_wifi_need_pwd), ShadowToast.getTextOfLatestToast());
        pwd.setText(" pw2 ");
        click(input, R.id.btn_ok);
        Intent qr = next(input, CreateQrCodeActivity.class).getIntent();
        assertEquals("Cafe", qr.getStringExtra("wifi_name"));
        // The name is trimmed to "Cafe" while the password " pw2 " passes through unchanged.
        assertEquals(" pw2 ", qr.getStringExtra("wifi_password"));
        // Stored under the next number after the last entry.
        List<WifiEntity> all = AppApplication.getDb().wifiDao().queryTableAll();
        // Row 1 is the new entry after Office, numbered 7 + 1 = 8.
        assertEquals(8, all.get(1).getIndex());
        assertEquals("Cafe", all.get(1).getWifiName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrCodeFromTheGuideCarriesTheConnectedNetworkAndReturnsHome() throws Exception {
        // The password has a ";" and a space, to check escaping in the QR text.
        store("Home", "home;pw 1", 1);
        onWifi("Home", 2412);
        // Permissions are granted before the screens exist, so the input screen fills on creation
        // without a grant step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        GuideStartActivity start = Robolectric.buildActivity(GuideStartActivity.class).setup().get();
        start.findViewById(R.id.btn_next).performClick();
        GuideInputActivity input = next(start, GuideInputActivity.class);
        // On Wi-Fi the connected network's name and its stored password fill the fields.
        assertEquals("Home", text(input, R.id.et_wifi_ssid));
        assertEquals("home;pw 1", text(input, R.id.et_wifi_pwd));
        click(input, R.id.btn_ok);
        CreateQrCodeActivity qr = next(input, CreateQrCodeActivity.class);

        ImageView image = qr.findViewById(R.id.iv_qr_code);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        // The standard Wi-Fi QR payload escapes ";" inside the password with a backslash, so the
        // field separators stay unambiguous.
        assertEquals("WIFI:T:WPA;S:Home;P:home\\;pw 1;", decode(((BitmapDrawable) image.getDrawable()).getBitmap()));
        assertEquals(qr.getString(R.string.smart_reader_guide_scan_desc), text(qr, R.id.tv_step_02));
        // The QR screen turns brightness to full for scanning.
        assertEquals(1f, qr.getWindow().getAttributes().screenBrightness, 0f);
        qr.findViewById(R.id.btn_done).performClick();
        assertEquals("1", next(qr, HomePageActivity.class).getIntent().getStringExtra("activity_type"));
        // Done from the guide's QR screen goes home with activity_type "1" and closes the whole
        // guide stack.
        assertTrue(qr.isFinishing() && input.isFinishing() && start.isFinishing());
    }

    @Test
    public void connectToWifiDisablesSavedNetworksAndReportsTheConnection() throws Exception {
        store("Home", "pw", 1);
        onWifi("Home", 2412);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        WifiManager wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        // Two saved and enabled networks, to check that connecting disables both.
        int home = wifi.addNetwork(config("Home"));
        int other = wifi.addNetwork(config("Other"));
        wifi.enableNetwork(home, false);
        wifi.enableNetwork(other, false);
        GuideInputActivity input = Robolectric.buildActivity(GuideInputActivity.class).setup().get();
        // The presenter is a private field of the activity's superclass, read by reflection to
        // call connectToWifi directly.
        Field presenter = input.getClass().getSuperclass().getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        ((GuideInputPresenter) presenter.get(input)).connectToWifi("Home", "pw");

        // Both earlier networks end up disabled. The enabled one is a configuration whose quoted
        // SSID is "Home".
        assertFalse(shadowOf(wifi).isNetworkEnabled(home) || shadowOf(wifi).isNetworkEnabled(other));
        assertEquals("\"Home\"", shadowOf(wifi).getWifiConfiguration(
                shadowOf(wifi).getLastEnabledNetwork().first).SSID);
        // The view is told of the connection: the QR screen opens with the fields' network.
        assertEquals("Home", next(input, CreateQrCodeActivity.class).getIntent().getStringExtra("wifi_name"));
        // A successful connection shows no error toast.
        assertNull(ShadowToast.getLatestToast());
        // The connection came first, so the 10 s timeout reports nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Ten seconds of main-looper time pass with no toast.
        assertNull(ShadowToast.getLatestToast());
    }

    static View navigationButton(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation button has no id. It is found as the child whose content description
        // equals the toolbar's navigation description.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i).getContentDescription() != null
                    && toolbar.getChildAt(i).getContentDescription().equals(toolbar.getNavigationContentDescription())) {
                return toolbar.getChildAt(i);
            }
        }
        // Thrown when the toolbar shows no navigation button.
        throw new AssertionError("no navigation button");
    }

    static WifiConfiguration config(String ssid) {
        WifiConfiguration c = new WifiConfiguration();
        // WifiConfiguration expects a plain-text SSID wrapped in double quotes.
        c.SSID = "\"" + ssid + "\"";
        return c;
    }

    static String decode(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        // Copies the ARGB pixels row by row, with the bitmap width as the stride, for ZXing's
        // luminance source.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // Binarizes and decodes the image as a QR code. ZXing throws if no code is found, which
        // fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }
}
