/*
 * Stand-in for Google Mobile Ads' FullScreenContentCallback (com.google.android.gms.ads), an ad
 * service: told when a full-screen ad is closed or could not be shown.
 */
package com.google.android.gms.ads

/**
 * Lacks the SDK's onAdShowedFullScreenContent, onAdImpression and onAdClicked.
 */
abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}
