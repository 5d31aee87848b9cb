/*
 * Checks VersionUtils in three ways: numeric part-by-part comparison of version strings, a zero
 * result for unusable input, and comparison against the installed versionName.
 */
package com.ralranix.commonlibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionUtilsTest {

    @Test
    public void comparesPartByPartAsNumbers() {
        // Parts compare as numbers, so 10 beats 9 where a text comparison would not. In the next
        // case, 3 against 4 in the second part settles it before the lengths matter.
        assertEquals(1, VersionUtils.compareVersion("2.4.10", "2.4.9"));
        assertEquals(-1, VersionUtils.compareVersion("2.3.9", "2.4"));
        // Extra parts count only when one of them is not zero.
        assertEquals(1, VersionUtils.compareVersion("2.4.1", "2.4"));
        assertEquals(0, VersionUtils.compareVersion("2.4", "2.4.0"));
        assertEquals(-1, VersionUtils.compareVersion("2.4", "2.4.0.1"));
    }

    @Test
    public void missingOrNonNumericVersionsCompareEqual() {
        assertEquals(0, VersionUtils.compareVersion(null, "2.4"));
        assertEquals(0, VersionUtils.compareVersion("", "2.4"));
        assertEquals(0, VersionUtils.compareVersion("2.5.0-beta", "2.4.3"));
    }

    @Test
    public void onlyAStrictlyNewerVersionBeatsTheInstalledOne() {
        // The manifest's versionName is 2.4.3.
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(VersionUtils.compareLocalVersion(context, "2.4.4"));
        assertFalse(VersionUtils.compareLocalVersion(context, "2.4.3"));
        // 2.3.12 loses to 2.4.3 because the second part, 3 against 4, decides; the larger third
        // part never counts.
        assertFalse(VersionUtils.compareLocalVersion(context, "2.3.12"));
        // A path with no file behind it is expected to give false.
        assertFalse(VersionUtils.compareLocalVersionWithFileApk(context, "/no/such/file.apk"));
    }
}
