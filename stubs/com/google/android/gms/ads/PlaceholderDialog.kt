/*
 * Part of the Google Mobile Ads stand-in (com.google.android.gms.ads), an ad service: the plain
 * full-screen dialog that a placeholder ad shows in place of the ad's creative.
 */
package com.google.android.gms.ads

import android.app.Activity
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup

internal object PlaceholderDialog {

    /**
     * Shows the dialog on [activity]; call on the main thread. With [rewardButton], the dialog has a
     * button that calls [onReward] and closes it. Every way of closing it calls [onDismiss].
     */
    fun show(
        activity: Activity,
        title: String,
        message: String,
        rewardButton: String? = null,
        onReward: () -> Unit = {},
        onDismiss: () -> Unit
    ) {
        val builder = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("Close", null)
        if (rewardButton != null) {
            builder.setPositiveButton(rewardButton) { _, _ -> onReward() }
        }
        val dialog = builder.create()
        dialog.setOnDismissListener { onDismiss() }
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** Whether an ad can no longer be shown on [activity]. */
    fun cannotShowOn(activity: Activity) = activity.isFinishing || activity.isDestroyed

    /**
     * The show path of a placeholder [format] ad ("interstitial", "rewarded"), on the main thread:
     * an ad that [wasShown] before, or an activity that is finishing, fails to show; otherwise the
     * dialog shows ([markShown] is called), a paid event is reported, and closing the dialog calls
     * onAdDismissedFullScreenContent. The callback and listener are read when the ad shows.
     */
    fun showAd(
        activity: Activity,
        format: String,
        adUnitId: String,
        adRequest: AdRequest,
        wasShown: () -> Boolean,
        markShown: () -> Unit,
        callback: () -> FullScreenContentCallback?,
        paidListener: () -> OnPaidEventListener?,
        rewardButton: String? = null,
        onReward: () -> Unit = {}
    ) {
        Handler(Looper.getMainLooper()).post {
            if (wasShown() || cannotShowOn(activity)) {
                val reason = if (wasShown()) "the ad was already shown" else "the activity is finishing"
                Log.i(MobileAds.TAG, "$format $adUnitId not shown: $reason")
                callback()?.onAdFailedToShowFullScreenContent(AdError(1, reason, "com.google.android.gms.ads"))
                return@post
            }
            markShown()
            show(
                activity,
                title = "${format.replaceFirstChar { it.uppercase() }} ad",
                message = "Placeholder ad\nad unit: $adUnitId\ncustom targeting: ${adRequest.customTargeting}",
                rewardButton = rewardButton,
                onReward = onReward
            ) {
                Log.i(MobileAds.TAG, "$format $adUnitId dismissed")
                callback()?.onAdDismissedFullScreenContent()
            }
            Log.i(MobileAds.TAG, "$format $adUnitId shown")

            // A placeholder earns nothing, and that value is exact.
            val value = AdValue(AdValue.PrecisionType.PRECISE, "USD", 0L)
            Log.i(MobileAds.TAG, "$format $adUnitId paid event: ${value.valueMicros} micros ${value.currencyCode}")
            paidListener()?.onPaidEvent(value)
        }
    }
}
