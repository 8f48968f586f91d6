// Stand-in for the Google Mobile Ads SDK's initialization listener (ad service, not served by a
// registry).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
