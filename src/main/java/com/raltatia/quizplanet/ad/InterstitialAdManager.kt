package com.raltatia.quizplanet.ad

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltatia.quizplanet.activity.ActivityScope
import com.raltatia.quizplanet.activity.WebViewActivity
import com.raltatia.quizplanet.analytics.FirebaseAnalyticsEventsLogger
import com.raltatia.quizplanet.persistence.Repository
import java.util.Locale
import java.util.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fully managed Interstitial ads.
 * 1. User calls [start] method when activity is ready to receive Ads.
 * 2. Ad will be loaded, no ad will be ever shown unless [start] method was called.
 * 3. User call [show] methods when [WebViewActivity] is completely loaded.
 *
 * Once Ad was shown loading of the next ad will be triggered. A failed load is retried
 * at most [MAX_RETRIES] times until the next call to [show].
 */
@ActivityScope
class InterstitialAdManager @Inject constructor(
    private val activity: WebViewActivity,
    private val firebaseAnalyticsEventsLogger: FirebaseAnalyticsEventsLogger,
    private val crashlytics: FirebaseCrashlytics,
    private val locale: Locale,
    private val repository: Repository
) {

    companion object {
        private val logger = Logger.getLogger("InterstitialManager")
        private const val MAX_RETRIES = 5
        // used in test ads
        private const val AD_UNIT_DEBUG = "ca-app-pub-3940256099942544/1033173712"
        private const val AD_UNIT_PRODUCTION = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

        private const val BID_FLOOR_TEST_KEY = "BID_FLOOR_TEST_ANDROID"

        private const val BID_FLOOR_STORAGE_KEY = "ad_interstitial_bid_floor_value"
    }

    private var initialized = false

    private var interstitialAd: InterstitialAd? = null

    /**
     * Retries run on the main looper so load is always called on the UI thread.
     */
    private val retryHandler = Handler(Looper.getMainLooper())
    private var retryCount: Long = 0

    fun start() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                MobileAds.initialize(activity) {
                    // Until this flag is set, show never displays an ad and instead calls start
                    // again.
                    initialized = true

                    // The SDK callback may not run on the main thread; load is moved to the UI
                    // thread, where the retry handler also posts.
                    activity.runOnUiThread { load() }
                }
            } catch (e: Exception) {
                logger.severe("Failed to initialize ads: $e")
                crashlytics.recordException(e)
            }
        }
    }

    /**
     * If the passed value is null the internal value will be cleared.
     */
    fun setBidFloorValue(value: String?) {
        if (value != null)
            repository[BID_FLOOR_STORAGE_KEY] = value
        else
            repository.remove(BID_FLOOR_STORAGE_KEY)
    }

    private fun getBidFloorValue() = repository[BID_FLOOR_STORAGE_KEY]

    /**
     * Drops the loaded ad and loads a new one, so the next ad follows changed privacy settings.
     * Before start has initialized the SDK there is nothing to reload.
     */
    fun reload() {
        interstitialAd = null
        if (initialized) {
            load()
        }
    }

    private fun load() {
        val builder = AdRequest.Builder()
        // The custom targeting key is only added when a value is stored; a cleared value sends the
        // request without it.
        getBidFloorValue()?.let { builder.addCustomTargeting(BID_FLOOR_TEST_KEY, it) }

        logger.info("load ad, region=$locale")

        InterstitialAd.load(activity, AD_UNIT_PRODUCTION, builder.build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // The loaded ad is kept until show uses it; a later successful load replaces
                    // it.
                    interstitialAd = ad

                    firebaseAnalyticsEventsLogger.logEvent(
                        "adRequest",
                        Bundle().apply {
                            putString("source", "interstitial")
                            putString("filled", "yes")
                            putString("network", ad.responseInfo.mediationAdapterClassName)
                        }
                    )
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // After MAX_RETRIES failures nothing more is scheduled, and the failure is not
                    // logged, until show resets the count.
                    if (retryCount >= MAX_RETRIES)
                        return

                    // log each attempt that failed
                    firebaseAnalyticsEventsLogger.logEvent(
                        "adRequest",
                        Bundle().apply {
                            putString("source", "interstitial")
                            putString("filled", "no")
                        }
                    )

                    retryCount++
                    // back off linearly, 30 seconds per attempt
                    retryHandler.postDelayed({ load() }, 30_000 * retryCount)
                }
            })
    }

    /**
     * @return True when AD was shown, otherwise false.
     */
    fun show(): Boolean {
        // Every show call resets the retry budget, so a chain of failed loads that stopped at
        // MAX_RETRIES can be started again by the next show.
        retryCount = 0

        val ad = interstitialAd

        // This is computed before the branches below so the impression event records whether an ad
        // was available, even when the call goes on to start or load.
        val shown = initialized && ad != null

        firebaseAnalyticsEventsLogger.logEvent(
            "adImpression",
            Bundle().apply {
                putString("source", "interstitial")
                putString("shown", if (shown) "yes" else "no")
            }
        )

        // We need to call initialize first
        if (!initialized) {
            // Showing before initialization triggers initialization and a first load; this call
            // still returns false.
            start()
            return false
        }

        if (ad == null) {
            // No ad is cached yet, so a new load is requested and this call reports nothing shown.
            load()
            return false
        }

        // An ad can be shown once only.
        interstitialAd = null
        ad.apply {
            // Revenue is forwarded for each paid event through the activity bridge, tagged with
            // the adapter that served the ad.
            onPaidEventListener = OnPaidEventListener { value: AdValue ->
                activity.bridge.sendAnalyticsEvent(
                    "ad_paid_event", AdmobImpressionRevenue(
                        "interstitial",
                        responseInfo.mediationAdapterClassName,
                        value
                    ).toJsonObject()
                )
            }

            fullScreenContentCallback = object : FullScreenContentCallback() {
                // The next ad is requested only once this one has closed or failed to show.
                override fun onAdDismissedFullScreenContent() {
                    // load next ad since current is shown
                    load()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    load()
                }
            }

            show(activity)
        }

        return true
    }
}
