// Stand-in for the Google Mobile Ads SDK's load error (ad service, not served by a registry).
package com.google.android.gms.ads;

/**
 * Has no code or message, unlike the SDK's error.
 */
public class LoadAdError {
}
