/*
 * Stand-in for the ad network SDK: it makes no network call. An ad is "loaded" as soon as
 * loadAd() runs, and show() runs the listener's callbacks at once. See README.md.
 */
package com.facebook.ads;

/** The stand-in serves no real ads, so every device is a test device already. */
public class AdSettings {

    public static void addTestDevice(String deviceHash) {
    }
}
