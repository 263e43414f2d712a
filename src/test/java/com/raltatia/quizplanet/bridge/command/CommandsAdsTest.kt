/*
 * Covers the ad bridge commands through TestApp: preloadRewardedVideo, showRewardedVideo,
 * showInterstitialAd, setInterstitialTargeting and showAdInspector. Ready is always request r1, so
 * the commands that follow are r2, r3 and so on, and the expected scripts rely on that numbering.
 * What the ad SDK did is read from MobileAds log messages by their start. Ads appear as dialogs
 * whose buttons stand for watching or closing them.
 */
package com.raltatia.quizplanet.bridge.command

import android.app.AlertDialog
import com.raltatia.quizplanet.RecordingWebView
import com.raltatia.quizplanet.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class CommandsAdsTest {

    @Test
    fun preloadRewardedVideoLoadsTheAdThatTheNextShowUses() {
        val app = TestApp()
        app.ready()
        // Preloading answers null once the load has been started.
        assertEquals("window.androidCaller.onCompleted('r2', null)", app.execute("preloadRewardedVideo"))
        assertEquals(1, adsLog("rewarded load").size)
        assertTrue(adsLog("rewarded ca-app-pub-0000000000000000/0000000000 filled").isNotEmpty())

        app.send("showRewardedVideo")
        app.dialog("Rewarded ad").getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        app.awaitScript("('r3'")
        // The count stays at one, so the show used the preloaded ad and did not load another.
        assertEquals(1, adsLog("rewarded load").size)
    }

    @Test
    fun showRewardedVideoAnswersWatchedAfterTheRewardAndSkippedWhenClosedEarly() {
        val app = TestApp()
        app.ready()
        app.send("showRewardedVideo")
        // The positive button earns the reward, so the answer is "watched". The paid event reports
        // the format as rewarded_ad.
        app.dialog("Rewarded ad").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("window.androidCaller.onCompleted('r2', \"watched\")", app.awaitScript("('r2'"))
        assertTrue(app.scripts().any { it.contains("\"ad_paid_event\"") && it.contains("\"ad_format\":\"rewarded_ad\"") })

        app.send("showRewardedVideo")
        app.dialog("Rewarded ad").getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertEquals("window.androidCaller.onCompleted('r3', \"skipped\")", app.awaitScript("('r3'"))
        // A shown ad is not reused: the second show loaded a fresh one.
        assertEquals(2, adsLog("rewarded load").size)
    }

    @Test
    fun showInterstitialAdStartsTheAdsWhenNotStartedThenShowsTheLoadedAd() {
        val app = TestApp()
        app.ready()
        // The consent banner is still open, so the ads have not been started yet.
        assertEquals("window.androidCaller.onCompleted('r2', false)", app.execute("showInterstitialAd"))
        app.until("interstitial filled") { adsLog("interstitial ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX filled").isNotEmpty() }

        assertEquals("window.androidCaller.onCompleted('r3', true)", app.execute("showInterstitialAd"))
        app.dialog("Interstitial ad").getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Closing the shown ad starts the second load.
        app.until("next interstitial loaded") { adsLog("interstitial load").size == 2 }
        assertTrue(app.scripts().any { it.contains("\"ad_paid_event\"") && it.contains("\"ad_format\":\"interstitial\"") })
    }

    @Test
    fun setInterstitialTargetingStoresTheBidFloorThatAdRequestsCarryAndNullClearsIt() {
        val app = TestApp()
        app.ready()
        assertEquals(
            "window.androidCaller.onCompleted('r2', null)",
            app.execute("setInterstitialTargeting", """{"value":"1.5"}""")
        )
        // The floor is stored as the string the page sent, under the repository key that ad
        // requests read.
        assertEquals("1.5", app.activity.repository["ad_interstitial_bid_floor_value"])

        // Deciding on the consent banner starts the ads, and the first request carries the floor.
        app.dialog("Privacy settings").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // There must be exactly one request, and its log ends with the floor as custom targeting.
        app.until("interstitial request") { adsLog("interstitial load").isNotEmpty() }
        assertTrue(adsLog("interstitial load").single().endsWith("custom targeting {BID_FLOOR_TEST_ANDROID=1.5}"))

        // A null value removes the stored floor and does not store "null".
        app.execute("setInterstitialTargeting", """{"value":null}""")
        assertNull(app.activity.repository["ad_interstitial_bid_floor_value"])
    }

    @Test
    fun showAdInspectorOpensTheInspector() {
        val app = TestApp()
        app.ready()
        assertEquals("window.androidCaller.onCompleted('r2', null)", app.execute("showAdInspector"))
        // dialog() waits for the inspector to show and fails after ten seconds if it never does.
        app.dialog("Ad inspector")
    }

    /**
     * Matches messages by their start, so a prefix like "interstitial load" counts every
     * interstitial request.
     */
    private fun adsLog(start: String) = ShadowLog.getLogsForTag("MobileAds").map { it.msg }.filter { it.startsWith(start) }
}
