package com.ralranix.readerphone.app;

import static com.ralranix.readerphone.JobTestSupport.launch;
import static com.ralranix.readerphone.JobTestSupport.next;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ralranix.readerphone.R;
import com.ralranix.readerphone.ui.activity.guide.SelectDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherSplashGivesWayToSelectDevice() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), AppApplication.getInstance());
        Activity splash = launch();
        // The splash timer runs on RxJava's computation scheduler in real time, then posts to
        // the main looper.
        Activity select = next(splash, SelectDeviceActivity.class);
        assertTrue(splash.isFinishing());
        // initToolbar asks the injected presenter for the stored choice.
        assertTrue(select.findViewById(R.id.btn_smart_reader).isShown());
        assertTrue(select.findViewById(R.id.btn_desktop_reader).isShown());
    }
}
