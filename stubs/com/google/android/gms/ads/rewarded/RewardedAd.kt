/*
 * Stand-in for Google Mobile Ads' RewardedAd and RewardedAdLoadCallback
 * (com.google.android.gms.ads.rewarded), an ad service: a plain stand-in. load fills every request
 * on the main thread with a placeholder ad that keeps its ad unit id and request; show displays a
 * plain full-screen dialog and reports a paid event. Its reward button grants the reward
 * (onUserEarnedReward) and closes it; closing it otherwise grants none. Either way closing calls
 * onAdDismissedFullScreenContent. An ad is shown once. Logged under the tag "MobileAds".
 */
package com.google.android.gms.ads.rewarded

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
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.PlaceholderDialog
import com.google.android.gms.ads.ResponseInfo

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(ad: RewardedAd) {}

    open fun onAdFailedToLoad(error: LoadAdError) {}
}

class RewardedAd private constructor(
    private val adUnitId: String,
    private val adRequest: AdRequest
) {
    val responseInfo = ResponseInfo(RewardedAd::class.java.name)

    var fullScreenContentCallback: FullScreenContentCallback? = null

    private var onPaidEventListener: OnPaidEventListener? = null

    private var shown = false

    fun setOnPaidEventListener(listener: OnPaidEventListener) {
        onPaidEventListener = listener
    }

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) = PlaceholderDialog.showAd(
        activity, "rewarded", adUnitId, adRequest, { shown }, { shown = true },
        { fullScreenContentCallback }, { onPaidEventListener },
        rewardButton = "Get reward",
        onReward = {
            val reward = RewardItem(1, "reward")
            Log.i(MobileAds.TAG, "rewarded $adUnitId earned ${reward.amount} ${reward.type}")
            listener.onUserEarnedReward(reward)
        }
    )

    companion object {
        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            adRequest: AdRequest,
            loadCallback: RewardedAdLoadCallback
        ) {
            Log.i(MobileAds.TAG, "rewarded load $adUnitId for ${context.packageName}, custom targeting ${adRequest.customTargeting}")
            Handler(Looper.getMainLooper()).post {
                Log.i(MobileAds.TAG, "rewarded $adUnitId filled")
                loadCallback.onAdLoaded(RewardedAd(adUnitId, adRequest))
            }
        }
    }
}
