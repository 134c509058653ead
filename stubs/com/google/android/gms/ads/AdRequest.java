// Stand-in for the Google Mobile Ads SDK, which is not served here: no ads are fetched or shown.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdRequest {
    /** The code the stand-in reports: the request went through, but no ad came back. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /**
     * Reports "no ad" on the main thread once the current message is done, to the listener set by
     * then: the screens load in onCreate and set their listener in onStart.
     */
    static void reportNoFill(final AdListenerHolder holder) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = holder.getAdListener();
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    interface AdListenerHolder {
        AdListener getAdListener();
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
