/*
 * Stand-in for the ad network SDK: it makes no network call. An ad is "loaded" as soon as
 * loadAd() runs, and show() runs the listener's callbacks at once. See README.md.
 */
package com.facebook.ads;

import android.content.Context;

/** A rewarded video that plays to its end and closes at once when shown. */
public class RewardedVideoAd implements Ad {

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** A video is shown once; it must be loaded again before the next show. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        }
        return true;
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
