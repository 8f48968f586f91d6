// Stand-in for the Google Mobile Ads SDK's interstitial ad (ad service, not served by a registry):
// every load succeeds at once, and a shown ad is a plain dialog that says it is an ad. As with the
// real ad, one object shows once: a second show displays nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    private final String adUnitId;
    private boolean shown;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // The context and request are ignored, and onAdFailedToLoad is never reached, whereas the
        // SDK can report a failure.
        callback.onAdLoaded(new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        new AlertDialog.Builder(activity)
                .setTitle("Ad")
                .setMessage("An advertisement (" + adUnitId + ")")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
