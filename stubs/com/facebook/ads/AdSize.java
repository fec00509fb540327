// Stand-in for the ad network's SDK, which is not rebuilt here: only the members the app calls.
package com.facebook.ads;

/** The banner sizes, by height in dp. */
public enum AdSize {
    /**
     * Only two banner heights here; the SDK's AdSize also has other sizes and widths.
     */
    BANNER_HEIGHT_50(50), BANNER_HEIGHT_90(90);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
