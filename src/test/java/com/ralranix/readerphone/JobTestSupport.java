package com.ralranix.readerphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralranix.commonlibrary.db.entity.WifiEntity;
import com.ralranix.commonlibrary.utils.MD5Utils;
import com.ralranix.readerphone.app.AppApplication;
import com.ralranix.readerphone.core.http.common.HttpConstants;
import com.ralranix.readerphone.ui.activity.account.AccountLoginActivity;
import com.ralranix.readerphone.ui.activity.guide.SelectDeviceActivity;
import com.ralranix.readerphone.ui.activity.mine.AboutActivity;
import com.ralranix.readerphone.ui.activity.mine.MineHomeActivity;
import com.ralranix.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

/**
 * What the job tests share: waiting for the app's asynchronous work, following its navigation, signing in,
 * reading and tapping screens, and the phone's Wi-Fi (Robolectric's WifiManager/ConnectivityManager).
 */
public final class JobTestSupport {

    /** The permissions the Wi-Fi screens ask for. */
    public static final String[] PERMS = {"android.permission.ACCESS_WIFI_STATE",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private JobTestSupport() {
    }

    /** Runs the main looper, in real time, until the condition holds (requests and Rx timers run on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting");
    }

    /** Waits for a toast with the given text. */
    public static void waitToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Starts the app the way the launcher does; returns its first screen. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Brings up the activity the intent names. */
    private static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Waits for the activity that {@code from} starts (passing over a permission request's intent, which
     * names no class), checks its class and brings it up with that intent.
     */
    public static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                && started[0].getComponent() != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /**
     * Registers the account on the stub server (as the register screen sends it) and signs in through the
     * login screen with the extras registration hands it; returns the screen that login opens.
     */
    public static Activity signIn(String mail, String pwd) throws Exception {
        StubServer.startOnce();
        post(HttpConstants.ACCOUNT_REGISTER_URL, "{\"mail\":\"" + mail + "\",\"password\":\"" + MD5Utils.md5(pwd)
                + "\",\"area\":\"Japan\",\"vision\":\"1\"}");
        Bundle extras = new Bundle();
        extras.putString("account_name", mail);
        extras.putString("account_pwd", pwd);
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class,
                new Intent().putExtras(extras)).setup().get();
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
        return start(started[0]);
    }

    /** Posts JSON to the stub server and returns its answer. */
    public static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(HttpConstants.BASE_URL + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    /** Chooses the reader (smart: AboutActivity, desktop: AboutDeskTopActivity) and opens about from the personal home. */
    public static <T extends Activity> T openAbout(Class<T> expected) throws Exception {
        SelectDeviceActivity.deviceType = expected == AboutActivity.class ? 0 : 1;
        MineHomeActivity home = Robolectric.buildActivity(MineHomeActivity.class).setup().get();
        home.findViewById(R.id.rel_about).performClick();
        return next(home, expected);
    }

    /** Clicks as a user does: ButterKnife takes the next click only after the main looper has run. */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The app's string with the id. */
    public static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The text of the TextView with the id on a screen, in a dialog or in a view. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Grants the location permission the screen asked for, as the system dialog does. */
    public static void grant(Activity activity) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        activity.onRequestPermissionsResult(10000, PERMS, new int[PERMS.length]);
    }

    /** Stores a Wi-Fi network as the screens do. */
    public static void store(String name, String pwd, int index) {
        WifiEntity e = new WifiEntity();
        e.setWifiName(name);
        e.setWifiPwd(pwd);
        e.setIndex(index);
        AppApplication.getDb().wifiDao().insertWifi(e);
    }

    /** A network a scan finds: its name and signal level. */
    public static ScanResult scan(String ssid, int level) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.level = level;
        return r;
    }

    /** Makes the results the next Wi-Fi scan finds. */
    public static void setScan(ScanResult... results) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class))
                .setScanResults(Arrays.asList(results));
    }

    /** Waits out the popup's delay, then lays out its list (a popup window is not laid out here). */
    public static RecyclerView popupRows() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView rows = popup.getContentView().findViewById(R.id.rv_list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 300, 900);
        return rows;
    }

    /** The network names the popup's rows show. */
    public static List<String> names(RecyclerView rows) {
        String[] names = new String[rows.getChildCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = text(rows.getChildAt(i), R.id.tv_wifi_name);
        }
        return Arrays.asList(names);
    }

    /** Puts the phone on the given Wi-Fi network (name and frequency in MHz). */
    public static void onWifi(String ssid, int mhz) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo
                .newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setFrequency(mhz);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
    }
}
