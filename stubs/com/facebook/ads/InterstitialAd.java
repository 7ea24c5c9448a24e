/*
 * Stand-in for the ad network SDK: it makes no network call. An ad is "loaded" as soon as
 * loadAd() runs, and show() runs the listener's callbacks at once. See README.md.
 */
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad that is displayed and dismissed at once when shown. */
public class InterstitialAd extends FullScreenAd<InterstitialAdListener> {

    public InterstitialAd(Context context, String placementId) {
    }

    @Override
    void shown(InterstitialAdListener listener) {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
