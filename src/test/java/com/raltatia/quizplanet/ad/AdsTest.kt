/*
 * Tests interstitial and rewarded ad handling by counting log lines under the MobileAds tag (what
 * the ad SDK did) and the FirebaseAnalytics tag (events sent), and by pressing buttons on the
 * dialogs that show the ads. For interstitials, a show with nothing loaded returns false, starts
 * the SDK and loads an ad. Each loaded ad is shown once, and new loads follow a show attempt and a
 * close. NoFillInterstitial and NoFillRewarded replace the SDK's companion load so that every
 * request fails. The retries those failures cause run on the main looper's clock, which the tests
 * move forward with idleFor. AdmobImpressionRevenue is also checked directly for the JSON it
 * builds.
 */
package com.raltatia.quizplanet.ad

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.raltatia.quizplanet.RecordingWebView
import com.raltatia.quizplanet.TestApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class AdsTest {

    /**
     * Counts the messages that contain every part, wherever each part appears.
     */
    private fun count(tag: String, parts: Array<out String>) =
        ShadowLog.getLogsForTag(tag).count { log -> parts.all { it in log.msg } }

    /** What the ad SDK did. */
    private fun logs(vararg parts: String) = count("MobileAds", parts)

    /** Analytics events logged. */
    private fun events(vararg parts: String) = count("FirebaseAnalytics", parts)

    /**
     * Waits for at least count matches, not exactly count, because later loads can add more lines
     * while it polls.
     */
    private fun TestApp.awaitLogs(count: Int, vararg parts: String) =
        until("$count logs with ${parts.toList()}") { logs(*parts) >= count }

    @Test
    fun interstitialShowStartsTheSdkFirstAndShowsEachLoadedAdOnce() {
        val app = TestApp()
        app.ready()
        // The consent banner is still open, so nothing has started the ads yet.
        val manager = app.activity.interstitialAdManager
        assertFalse(manager.show())
        // The failed show started the SDK, which then loads and fills a first ad.
        app.awaitLogs(1, "interstitial", " filled")

        assertTrue(manager.show())
        // The dialog titled "Interstitial ad" is how the ad appears on screen here.
        val ad = app.dialog("Interstitial ad")
        assertEquals(
            """window.androidCaller.dispatchEvent('analyticsEvent', {"name":"ad_paid_event","parameters":""" +
                """{"precision":"precise","currency":"USD","value":0.0,"ad_format":"interstitial",""" +
                """"ad_network":"${InterstitialAd::class.java.name}"}})""",
            app.awaitScript("ad_paid_event")
        )
        // The ad on screen cannot be shown again: a new one is asked for.
        assertFalse(manager.show())
        // The failed show asked for a second ad while the first is still on screen.
        app.awaitLogs(2, "interstitial", " filled")

        // Closing the ad through its negative button brings a third load.
        ad.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        app.awaitLogs(3, "interstitial", " filled")
        // No "not shown" log and a single shown=yes impression event show that only the displayed
        // ad was reported.
        assertEquals(0, logs("not shown"))
        assertEquals(1, events("adImpression", "shown=yes"))
    }

    @Test
    @Config(shadows = [NoFillInterstitial::class, NoFillRewarded::class])
    fun failedInterstitialLoadsAreRetriedFiveTimesThenAgainAfterTheNextShow() {
        // loads lives in a companion, so it keeps its count across tests unless reset here.
        NoFillInterstitial.loads = 0
        val app = TestApp()
        app.idle()
        val manager = app.activity.interstitialAdManager
        // The show starts the SDK and the first load, which fails like every later one.
        manager.show()
        app.awaitLogs(1, "initialization complete")
        val looper = shadowOf(Looper.getMainLooper())
        // Moves the clock ten minutes in one-minute steps, so each delayed retry runs when its
        // time comes.
        repeat(10) { looper.idleFor(Duration.ofMinutes(1)) }
        // Six loads are the first one plus five retries, with none beyond that within the ten
        // minutes.
        assertEquals(6, NoFillInterstitial.loads)
        assertEquals(5, events("adRequest", "filled=no"))

        assertFalse(manager.show())
        app.idle()
        // A show with nothing loaded starts loading again. Within thirty seconds two more loads
        // run (6 + 2 = 8) and two more failure events are logged (5 + 2 = 7).
        looper.idleFor(Duration.ofSeconds(30))
        assertEquals(8, NoFillInterstitial.loads)
        assertEquals(7, events("adRequest", "filled=no"))
    }

    @Test
    fun rewardedVideoIsWatchedWithTheRewardAndSkippedWithout() {
        val app = TestApp()
        app.ready()
        // Preloading first means the next show finds an ad ready, so only one load is logged.
        app.execute("preloadRewardedVideo")
        val watched = app.send("showRewardedVideo")
        app.dialog("Rewarded ad").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("window.androidCaller.onCompleted('$watched', \"watched\")", app.awaitScript("('$watched'"))
        assertEquals(1, logs("rewarded load"))

        // A shown ad is used up, so the next show loads another.
        val skipped = app.send("showRewardedVideo")
        app.dialog("Rewarded ad").getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertEquals("window.androidCaller.onCompleted('$skipped', \"skipped\")", app.awaitScript("('$skipped'"))
        // The watched ad is used up, so the skipped show needed a second load.
        assertEquals(2, logs("rewarded load"))
    }

    @Test
    @Config(shadows = [NoFillInterstitial::class, NoFillRewarded::class])
    fun rewardedVideoThatCannotLoadAnswersError() {
        val app = TestApp()
        app.ready()
        val id = app.send("showRewardedVideo")
        // When no ad can load, the show answers "error". It does not fail the request.
        assertEquals("window.androidCaller.onCompleted('$id', \"error\")", app.awaitScript("('$id'"))
        // Both events carry source=rewardedVideo, so the failed request and the missed impression
        // are reported once each.
        assertEquals(1, events("adRequest", "filled=no", "source=rewardedVideo"))
        assertEquals(1, events("adImpression", "shown=no", "source=rewardedVideo"))
    }

    @Test
    fun impressionRevenueIsInCurrencyUnitsWithTheAdapterPrefixDropped() {
        // 1_250_000 micros divided by 1,000,000 gives 1.25. ESTIMATED becomes "estimated", and
        // "GADMAdapter" is cut from the front, leaving "AppLovin".
        val revenue = AdmobImpressionRevenue("interstitial", "GADMAdapterAppLovin",
            AdValue(AdValue.PrecisionType.ESTIMATED, "EUR", 1_250_000L))
        assertEquals(
            """{"precision":"estimated","currency":"EUR","value":1.25,"ad_format":"interstitial","ad_network":"AppLovin"}""",
            revenue.toJsonObject().toString()
        )
    }

    @Test
    fun impressionRevenueLeavesOutAMissingNetworkAndNamesUnknownPrecision() {
        // 42 matches none of AdValue's precision constants, so the precision is named
        // "unsupported".
        val value = AdValue(42, "USD", 0L)
        // A null adapter and an empty one both leave ad_network out, not set to an empty value.
        for (adapter in listOf(null, "")) {
            val json = AdmobImpressionRevenue("rewarded_ad", adapter, value).toJsonObject()
            assertFalse(json.has("ad_network"))
            assertEquals("unsupported", json["precision"].asString)
        }
        // An adapter name without the prefix is passed through whole.
        assertEquals("com.example.OtherAdapter",
            AdmobImpressionRevenue("rewarded_ad", "com.example.OtherAdapter", value).toJsonObject()["ad_network"].asString)
    }
}

/** Interstitial loads that never fill, as when the network has no ad (the app calls load on the companion). */
@Implements(InterstitialAd.Companion::class)
class NoFillInterstitial {
    /**
     * Replaces the SDK's load and counts every call in loads.
     */
    @Implementation
    fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
        loads++
        Handler(Looper.getMainLooper()).post { loadCallback.onAdFailedToLoad(LoadAdError(3, "No fill", "test")) }
    }

    companion object {
        var loads = 0
    }
}

/** Rewarded loads that never fill. */
@Implements(RewardedAd.Companion::class)
class NoFillRewarded {
    @Implementation
    fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
        // Same no-fill behaviour as the interstitial version, but no loads are counted.
        Handler(Looper.getMainLooper()).post { loadCallback.onAdFailedToLoad(LoadAdError(3, "No fill", "test")) }
    }
}
