/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest (see MobileAds in this folder): a request
 * that carries nothing, since the stand-in serves no ads.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
