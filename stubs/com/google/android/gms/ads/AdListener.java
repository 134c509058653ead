// Stand-in for the Google Mobile Ads SDK, which is not served here: no ads are fetched or shown.
package com.google.android.gms.ads;

/** Receives the outcome of a load; the stand-in only ever reports a failure. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
