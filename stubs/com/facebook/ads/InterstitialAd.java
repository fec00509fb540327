// Stand-in for the ad network's SDK, which is not rebuilt here: only the members the app calls.
package com.facebook.ads;

import android.content.Context;

/** An interstitial. There is no ad network here, so it never finishes loading. */
public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    /**
     * Always false here; the SDK's is true once loaded.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public void destroy() {
    }
}
