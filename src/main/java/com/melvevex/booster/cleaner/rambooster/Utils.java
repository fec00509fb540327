/*
 * Static helpers and process-wide state shared by the app's screens. They cover banner and
 * interstitial ad creation, dp and sp to pixel conversion, a package-name lookup in a list of
 * running items, and a Wi-Fi connectivity check. interstitialAd is a single shared instance that
 * forInterstitialShow replaces. The activities call forInterstitialShow only when that instance
 * exists but has not loaded. duplicateCheck leaves its result in the static status and lastIndex
 * fields as well as returning it.
 */
package com.melvevex.booster.cleaner.rambooster;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

public class Utils {
    public static boolean isBoosted = false;
    private static int status;
    /**
     * One list for the whole process; every screen that reads or fills it sees the same items.
     */
    public static ArrayList<RunningItem> mApps = new ArrayList<RunningItem>();
    /**
     * A key string whose value equals its own name.
     */
    public static String SaveStateOfReturnActivity = "SaveStateOfReturnActivity";
    private static int lastIndex;
    public static InterstitialAd interstitialAd;

    public static void showFbMediumBannerAd(Context con, LinearLayout adContainer) {
        // Both banner helpers use the same placement id and differ only in AdSize height. The view
        // is added to the container before loadAd, so its slot is in the layout while the ad
        // loads.
        AdView adView = new AdView(con, con.getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_90);
        adContainer.addView(adView);
        adView.loadAd();
    }

    public static void showFbSmallBannerAd(Context con, LinearLayout adContainer) {
        AdView adView = new AdView(con, con.getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);
        adView.loadAd();
    }

    /**
     * Replaces the shared interstitialAd, destroys the one it replaces and starts loading the new
     * one. The ad gets the application context, as the static field outlives the calling screen.
     * If the constructor throws, the previous value, possibly null, is returned unchanged.
     */
    public static InterstitialAd forInterstitialShow(final Context con) {
        try {
            InterstitialAd previous = interstitialAd;
            interstitialAd = new InterstitialAd(con.getApplicationContext(), con.getResources().getString(R.string.fb_interserial_id));
            if (previous != null)
                previous.destroy();
            interstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return interstitialAd;
    }

    /**
     * 将dp转换为与之相等的px
     */
    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        // The added 0.5 makes a later cast to int round to nearest. Example: 10.3 dp at density
        // 2.0 gives 21.1, which casts to 21 rather than 20.
        return dp * scale + 0.5f;
    }

    /**
     * 将sp转换为与之相等的px
     */
    public static float sp2px(Resources resources, float sp) {
        // scaledDensity includes the user's font-size setting, so the same sp gives more pixels
        // when larger text is chosen. At 3.0, 12 sp gives 36.
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return sp * scale;
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The factor is densityDpi over the 160 dpi baseline: 480 dpi gives 3.0, so 10 dp becomes
        // 30.0. Unlike dp2px, no 0.5 is added.
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Returns 2 when any item's package equals packageName (case-insensitive), otherwise 1.
     * An empty list gives 1. lastIndex ends on the last non-matching index that was scanned.
     */
    public static int duplicateCheck(ArrayList<RunningItem> items, String packageName) {
        String pak;
        if (items.size() == 0) {
            status = 1;
        }

        // Example: items with packages "a" and "b" and packageName "B". Index 0 sets status 1 and
        // lastIndex 0; index 1 matches, sets status 2 and stops. Each item's getPak must be
        // non-null, since equalsIgnoreCase is called on it.
        for (int i = 0; i < items.size(); i++) {
            pak = items.get(i).getPak();
            if (pak.equalsIgnoreCase(packageName)) {
                status = 2;
                break;
            } else {
                status = 1;
                lastIndex = i;
            }
        }

        return status;
    }

    public static boolean checkWifiConnect(Context con) {
        ConnectivityManager CManager = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo Active = CManager.getActiveNetworkInfo();
        // Returns false when no network is active (null), when the active one is not Wi-Fi, or
        // when it is Wi-Fi but not connected.
        if (Active != null && Active.getType() == ConnectivityManager.TYPE_WIFI && Active.isConnected()) {
            return true;
        } else {
            return false;
        }

    }

}
