/*
 * Stand-in for the ad network SDK: it makes no network call. An ad is "loaded" as soon as
 * loadAd() runs, and show() runs the listener's callbacks at once. See README.md.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A plain view of the banner's height that shows no ad. */
public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
