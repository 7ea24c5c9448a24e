package com.galverix;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's part: Robolectric's own ViewAnimator shadow keeps the displayed child in a field of
 * its own, so TextSwitcher.setText writes into the shown view instead of the next one. This shadow
 * has no methods of its own, so the real ViewAnimator code runs, as on a device.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
