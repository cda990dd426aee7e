/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry here
 * serves. It is not the ad service: it only lets the app's code run. No network, no ads.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * initialize ignores both arguments, whereas the SDK takes the app ID.
 */
public final class MobileAds {
    private MobileAds() {
    }

    /** Nothing to set up: the stand-in serves no ads. */
    public static void initialize(Context context, String applicationCode) {
    }
}
