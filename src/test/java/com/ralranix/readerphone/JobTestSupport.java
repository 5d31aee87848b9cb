package com.ralranix.readerphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.ralranix.commonlibrary.utils.MD5Utils;
import com.ralranix.readerphone.core.http.common.HttpConstants;
import com.ralranix.readerphone.ui.activity.account.AccountLoginActivity;
import com.ralranix.stubserver.StubServer;

import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/** What the job tests share: waiting for the app's asynchronous work, following its navigation, signing in. */
public final class JobTestSupport {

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
        HttpURLConnection post = (HttpURLConnection) new URL(HttpConstants.BASE_URL
                + HttpConstants.ACCOUNT_REGISTER_URL).openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        post.getOutputStream().write(("{\"mail\":\"" + mail + "\",\"password\":\"" + MD5Utils.md5(pwd)
                + "\",\"area\":\"Japan\",\"vision\":\"1\"}").getBytes(StandardCharsets.UTF_8));
        post.getInputStream().close();
        Bundle extras = new Bundle();
        extras.putString("account_name", mail);
        extras.putString("account_pwd", pwd);
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class,
                new Intent().putExtras(extras)).setup().get();
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(Class.forName(started[0].getComponent().getClassName())
                .asSubclass(Activity.class), started[0]).setup().get();
    }
}
