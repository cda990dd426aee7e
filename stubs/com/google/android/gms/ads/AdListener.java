/*
 * Stand-in for the Google Mobile Ads SDK's AdListener (see MobileAds in this folder). The stand-in
 * serves no ads, so it never calls these.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
