/*
 * Stand-in for the ad network SDK: it makes no network call. An ad is "loaded" as soon as
 * loadAd() runs, and show() runs the listener's callbacks at once. See README.md.
 */
package com.facebook.ads;

/** What every ad's listener is told, whatever the kind of ad. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
