// Stand-in for the Google Mobile Ads SDK (an ad service, not served by a registry): the members
// the app calls, with no ad network behind them.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes at once, before returning, where the SDK calls back later.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
