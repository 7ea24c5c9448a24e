/*
 * Stand-in for the ad network SDK: it makes no network call. An ad is "loaded" as soon as
 * loadAd() runs, and show() runs the listener's callbacks at once. See README.md.
 */
package com.facebook.ads;

/** What the interstitial and the rewarded video share: loaded by loadAd(), used up by show(). */
abstract class FullScreenAd<L extends AdListener> implements Ad {

    private L listener;
    private boolean loaded;

    public void setAdListener(L listener) {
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

    /** An ad is shown once; it must be loaded again before the next show. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            shown(listener);
        }
        return true;
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }

    abstract void shown(L listener);
}
