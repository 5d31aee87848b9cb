package com.ralranix.readerphone.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralranix.readerphone.R;
import com.ralranix.readerphone.ui.activity.guide.SelectDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherSplashGivesWayToSelectDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, AppApplication.getInstance());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();

        // The splash timer runs on RxJava's computation scheduler in real time, then posts to
        // the main looper.
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(SelectDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // initToolbar asks the injected presenter for the stored choice.
        Activity select = Robolectric.buildActivity(SelectDeviceActivity.class, next).setup().get();
        assertTrue(select.findViewById(R.id.btn_smart_reader).isShown());
        assertTrue(select.findViewById(R.id.btn_desktop_reader).isShown());
    }
}
