/*
 * Stand-in for Google Mobile Ads' InterstitialAd and InterstitialAdLoadCallback
 * (com.google.android.gms.ads.interstitial), an ad service: a plain stand-in. load fills every
 * request on the main thread with a placeholder ad that keeps its ad unit id and request; show
 * displays a plain full-screen dialog, reports a paid event and, when the dialog is closed, calls
 * onAdDismissedFullScreenContent. An ad is shown once. Logged under the tag "MobileAds".
 */
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.PlaceholderDialog
import com.google.android.gms.ads.ResponseInfo

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

class InterstitialAd private constructor(
    private val adUnitId: String,
    private val adRequest: AdRequest
) {
    val responseInfo = ResponseInfo(InterstitialAd::class.java.name)

    var onPaidEventListener: OnPaidEventListener? = null

    var fullScreenContentCallback: FullScreenContentCallback? = null

    private var shown = false

    fun show(activity: Activity) = PlaceholderDialog.showAd(
        activity, "interstitial", adUnitId, adRequest, { shown }, { shown = true },
        { fullScreenContentCallback }, { onPaidEventListener }
    )

    companion object {
        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            adRequest: AdRequest,
            loadCallback: InterstitialAdLoadCallback
        ) {
            Log.i(MobileAds.TAG, "interstitial load $adUnitId for ${context.packageName}, custom targeting ${adRequest.customTargeting}")
            // Never calls onAdFailedToLoad, unlike the real SDK, which reports no-fill and network
            // errors.
            Handler(Looper.getMainLooper()).post {
                Log.i(MobileAds.TAG, "interstitial $adUnitId filled")
                loadCallback.onAdLoaded(InterstitialAd(adUnitId, adRequest))
            }
        }
    }
}
