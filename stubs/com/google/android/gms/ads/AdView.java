// Stand-in for the Google Mobile Ads SDK, which is not served here: no ads are fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner that never gets an ad: every load reports ERROR_CODE_NO_FILL to its listener. */
public class AdView extends View implements AdRequest.AdListenerHolder {
    private AdListener adListener;

    /**
     * Ignores the layout's adSize and adUnitId attributes, which the SDK's AdView reads.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        AdRequest.reportNoFill(this);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }
}
