// Stand-in for the Google Mobile Ads SDK's ad request (ad service, not served by a registry).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Carries no settings, unlike the SDK's request.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
