/*
 * Stand-in for the ad network SDK: it makes no network call. An ad is "loaded" as soon as
 * loadAd() runs, and show() runs the listener's callbacks at once. See README.md.
 */
package com.facebook.ads;

/** Passed to onError; the stand-in never fails, so none is made. */
public class AdError {
}
