/*
 * Stand-in for the ad network SDK: it makes no network call. An ad is "loaded" as soon as
 * loadAd() runs, and show() runs the listener's callbacks at once. See README.md.
 */
package com.facebook.ads;

/** Banner sizes, by height in dp. */
public enum AdSize {
    BANNER_HEIGHT_50(50),
    BANNER_HEIGHT_90(90);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
