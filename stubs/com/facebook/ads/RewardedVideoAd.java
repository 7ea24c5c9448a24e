/*
 * Stand-in for the ad network SDK: it makes no network call. An ad is "loaded" as soon as
 * loadAd() runs, and show() runs the listener's callbacks at once. See README.md.
 */
package com.facebook.ads;

import android.content.Context;

/** A rewarded video that plays to its end and closes at once when shown. */
public class RewardedVideoAd extends FullScreenAd<RewardedVideoAdListener> {

    public RewardedVideoAd(Context context, String placementId) {
    }

    @Override
    void shown(RewardedVideoAdListener listener) {
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }
}
