/*
 * Unit tests for the Utils helpers: lookup by package name, dp and sp conversion, and the Wi-Fi
 * check, which reuses ScreensTest.setNetwork to fake the network.
 */
package com.melvevex.booster.cleaner.rambooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void duplicateCheckMatchesPackageIgnoringCase() {
        ArrayList<RunningItem> apps = new ArrayList<>(Arrays.asList(new RunningItem("a.b"), new RunningItem("Com.X")));
        // The expected result is 2 when an item's package matches ignoring case (Com.X for com.x),
        // and 1 when none does, even for an empty list.
        assertEquals(2, Utils.duplicateCheck(apps, "com.x"));
        assertEquals(1, Utils.duplicateCheck(apps, "com.y"));
        assertEquals(1, Utils.duplicateCheck(new ArrayList<RunningItem>(), "com.x"));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void unitHelpersScaleByDensity() {
        Resources res = app.getResources();
        // xxhdpi means density 3.0, so 3 dp is expected as 9 px plus 0.5, while sp2px and
        // convertDpToPixel expect a plain 10 × 3 = 30.
        assertEquals(9.5f, Utils.dp2px(res, 3), 0.001f);
        assertEquals(30f, Utils.sp2px(res, 10), 0.001f);
        assertEquals(30f, Utils.convertDpToPixel(10, app), 0.001f);
    }

    @Test
    public void wifiCountsOnlyWhenActiveAndConnected() {
        ScreensTest.setNetwork(ConnectivityManager.TYPE_WIFI, true);
        assertTrue(Utils.checkWifiConnect(app));
        ScreensTest.setNetwork(ConnectivityManager.TYPE_WIFI, false);
        assertFalse(Utils.checkWifiConnect(app));
        ScreensTest.setNetwork(ConnectivityManager.TYPE_MOBILE, true);
        assertFalse(Utils.checkWifiConnect(app));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Having no active network at all must also count as not connected.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(Utils.checkWifiConnect(app));
    }
}
