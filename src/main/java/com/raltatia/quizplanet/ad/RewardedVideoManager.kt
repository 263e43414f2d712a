/*
 * Loads, caches and shows one rewarded video ad for the activity, and logs fill and impression
 * outcomes to analytics. Both preload and the public show run on the main dispatcher and go
 * through load. Load returns the cached ad if it is at most an hour old. Otherwise it starts one
 * load request and refuses a second request while the first is in flight. The public show displays
 * the ad and maps the outcome to "watched", "skipped" or "error". Dismissal, a failed show or a
 * cancelled show clears the cache, so the next call loads a fresh ad.
 */
package com.raltatia.quizplanet.ad

import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.raltatia.quizplanet.activity.ActivityScope
import com.raltatia.quizplanet.activity.WebViewActivity
import com.raltatia.quizplanet.analytics.FirebaseAnalyticsEventsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.logging.Logger
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

@ActivityScope
class RewardedVideoManager @Inject constructor(
    private val activity: WebViewActivity,
    private val firebaseAnalyticsEventsLogger: FirebaseAnalyticsEventsLogger,
) {
    /**
     * Cached ad and its load time are written together through updateAd, which sets both or clears
     * both.
     */
    private var ad: RewardedAd? = null
    private var loadedDate: Date? = null
    /**
     * True while a load request is in flight; success, failure and cancellation all reset it, so a
     * later load can start.
     */
    private var isLoading = false

    private val adUnit = AD_UNIT_PRODUCTION

    /**
     * Returns the cached ad only if it has a timestamp and is at most 3,600,000 ms old. For
     * example, an ad loaded 59 minutes ago is reused, but one loaded 61 minutes ago gives null. On
     * null, load requests a new ad, and the stale one stays cached until it is replaced.
     */
    private fun unexpiredAd(): RewardedAd? {
        val loadedDate = this.loadedDate
        val ad = this.ad

        return if (ad != null) {
            val now = Date()

            // A loaded ad is reused for up to one hour
            if (loadedDate != null && now.time - loadedDate.time <= 3_600_000L) {
                // Use cached ad
                ad
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Turns the callback-based RewardedAd.load into a suspending call. A call made while another
     * load is in flight fails at once instead of waiting for that load. On success the ad is
     * stored with a fresh timestamp before the caller resumes.
     */
    private suspend fun load() = suspendCancellableCoroutine<RewardedAd> { continuation ->
        unexpiredAd()?.let {
            continuation.resume(it)
        } ?: run {
            if (isLoading) {
                continuation.resumeWithException(Exception("Rewarded video is already loading"))
            } else {
                isLoading = true
                // Without this reset, a cancelled caller would leave the flag set and every later
                // load would be refused.
                continuation.invokeOnCancellation {
                    isLoading = false
                }

                val adRequest = AdRequest.Builder().build()
                RewardedAd.load(activity, adUnit, adRequest, object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        isLoading = false

                        firebaseAnalyticsEventsLogger.logEvent("adRequest", Bundle().apply {
                            putString("source", "rewardedVideo")
                            putString("filled", "no")
                        })
                        continuation.resumeWithException(
                            Exception(
                                "RewardedAd load failed with errorCode=${error.code}, domain=${error.domain}, adUnit=$adUnit"
                            )
                        )
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        isLoading = false

                        firebaseAnalyticsEventsLogger.logEvent("adRequest", Bundle().apply {
                            putString("source", "rewardedVideo")
                            putString("filled", "yes")
                        })
                        updateAd(ad)
                        continuation.resume(ad)
                    }
                })
            }
        }
    }

    /**
     * Warms the cache ahead of show; any failure, including a refused concurrent load, is only
     * logged.
     */
    suspend fun preload() {
        withContext(Dispatchers.Main) {
            try {
                load()
            } catch (e: Exception) {
                logger.warning("RewardedAd preload failed: ${e.message}")
            }
        }
    }

    private fun setAd(ad: RewardedAd?) {
        this.ad = ad
        loadedDate = ad?.let { Date() }
    }

    /**
     * Resumes with true only if the reward callback fired before dismissal; a failure to show
     * resumes with false.
     */
    private suspend fun show(activity: WebViewActivity, ad: RewardedAd) =
        suspendCancellableCoroutine<Boolean> { continuation ->
            // the user is watching the ad to the end and in that case the onUserEarnedReward callback will be called
            // but in case if the user does not want to watch the ad till the end, then the onUserEarnedReward won't be called
            // we are interested to know did the user watch the ad till the end or not
            // onAdDismissedFullScreenContent does not provide result of watching the ad
            var watched = false

            // Each paid event is forwarded to the web bridge as "ad_paid_event" with the revenue
            // and mediation adapter name.
            ad.setOnPaidEventListener { adValue ->
                val impressionRevenue = AdmobImpressionRevenue(
                    "rewarded_ad",
                    ad.responseInfo.mediationAdapterClassName,
                    adValue,
                )
                activity.bridge.sendAnalyticsEvent(
                    "ad_paid_event",
                    impressionRevenue.toJsonObject(),
                )
            }
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Clearing the cache here means a given ad is shown at most once.
                    updateAd(null)
                    continuation.resume(watched)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    updateAd(null)
                    continuation.resume(false)
                }

            }
            continuation.invokeOnCancellation {
                updateAd(null)
            }

            ad.show(activity) {
                watched = true
            }
        }

    /**
     * Any exception from load or from showing is caught, including a refused concurrent load. It
     * is logged as a "shown"="no" impression, the cache is cleared, and the result is "error".
     */
    suspend fun show(activity: WebViewActivity) = withContext(Dispatchers.Main) {
        try {
            val ad = load()
            // Logged before the ad is displayed, so an ad that then fails to show still counts as
            // shown "yes" and returns "skipped".
            firebaseAnalyticsEventsLogger.logEvent("adImpression", Bundle().apply {
                putString("source", "rewardedVideo")
                putString("shown", "yes")
            })
            if (show(activity, ad)) {
                "watched"
            } else {
                "skipped"
            }
        } catch (e: Exception) {
            logger.info(e.message)
            firebaseAnalyticsEventsLogger.logEvent("adImpression", Bundle().apply {
                putString("source", "rewardedVideo")
                putString("shown", "no")
            })
            updateAd(null)
            "error"
        }
    }

    /**
     * A non-null ad is stored with the current time; null clears both the ad and its timestamp.
     */
    private fun updateAd(ad: RewardedAd?) {
        setAd(ad)

        loadedDate = ad?.let {
            Date()
        }
    }

    companion object {
        private val logger = Logger.getLogger("RewardedVideoManager")
        private const val AD_UNIT_DEBUG = "ca-app-pub-3940256099942544/5224354917"
        private const val AD_UNIT_PRODUCTION = "ca-app-pub-0000000000000000/0000000000"
    }
}
