/*
 * Tests the consent and Facebook bridge commands. Three helpers play the user. answerBanner
 * presses a button on the latest dialog and runs the main looper. awaitSignInRequest polls the
 * activity's started intents for LoginManager's login action. connectWithFacebook sends the
 * command, answers the sign-in screen through the shadow activity's receiveResult with user 1001
 * and two friend ids, and returns the login intent together with the page's answer. Around them,
 * the tests cover cmpReady before ready, reporting of a failed consent setup, showing the banner
 * again, clearing stored consent, the analytics consent that follows the user's choice, and
 * signing in and out with the profile answer.
 */
package com.raltatia.quizplanet.bridge.command

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.gson.JsonParser
import com.raltatia.quizplanet.RecordingWebView
import com.raltatia.quizplanet.TestApp
import com.raltatia.quizplanet.answerOf
import com.raltatia.quizplanet.privacy.CmpStore
import com.raltatia.quizplanet.privacy.migration.LegacyPrivacySettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Answers the consent banner on screen as the user would. */
private fun TestApp.answerBanner(button: Int): AlertDialog {
    // Takes the latest dialog to be the banner. The cast fails if another kind of dialog came
    // last.
    val banner = ShadowDialog.getLatestDialog() as AlertDialog
    banner.getButton(button).performClick()
    // Running the looper lets the click's effects settle before the caller inspects them.
    idle()
    return banner
}

/** Waits for the sign-in screen that LoginManager starts for a result. */
private fun TestApp.awaitSignInRequest(): ShadowActivity.IntentForResult {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        idle()
        // Skips what else the activity started, such as the notification permission request.
        shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.action == LoginManager.ACTION_LOGIN }?.let { return it }
        check(System.currentTimeMillis() < deadline) { "no sign-in screen started" }
        Thread.sleep(5)
    }
}

/** Runs connectWithFacebook with the sign-in screen answering [resultCode] for user 1001; returns the request and the answer. */
private fun TestApp.connectWithFacebook(resultCode: Int = Activity.RESULT_OK): Pair<Intent, String> {
    val id = send("connectWithFacebook")
    val request = awaitSignInRequest()
    val result = Intent()
        .putExtra(LoginManager.EXTRA_USER_ID, "1001")
        .putExtra(LoginManager.EXTRA_NAME, "Ada Lovelace")
        .putExtra(LoginManager.EXTRA_FIRST_NAME, "Ada")
        .putExtra(LoginManager.EXTRA_PICTURE_URL, "https://pictures.example/1001.png")
        .putStringArrayListExtra(LoginManager.EXTRA_FRIEND_IDS, arrayListOf("2001", "2002"))
    // Delivers the result to the activity as if the sign-in screen had returned it.
    shadowOf(activity).receiveResult(request.intent, resultCode, result)
    return request.intent to awaitScript("('$id'")
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class CommandsConsentTest {

    @Test
    fun cmpReadyAnswersTrueWithoutWaitingForThePage() {
        val app = TestApp()
        // Ready was never sent, so this command is r1 and still answers at once.
        assertEquals("window.androidCaller.onCompleted('r1', true)", app.execute("cmpReady"))
    }

    @Test
    fun cmpLastSetupAttemptFailedAppliesPrivacyWithoutConsentAndReportsTheFailure() {
        val app = TestApp()
        assertEquals("window.androidCaller.onCompleted('r1', null)", app.execute("cmpLastSetupAttemptFailed"))
        // A failed setup applies privacy settings without consent, which shows in the AppLovin
        // log.
        assertTrue(ShadowLog.getLogsForTag("AppLovin").any { it.msg.startsWith("has user consent=false") })
        app.ready()
        app.awaitScript("\"name\":\"cmp_setup_failed\"")
        // The failure event waits until ready and is not accompanied by a consent-changed event.
        assertTrue(app.scripts().none { it.contains("cmp_consent_changed") })
    }

    @Test
    fun collectCmpConsentShowsTheBannerAgainUntilTheUserDecides() {
        val app = TestApp()
        val launchBanner = ShadowDialog.getLatestDialog()
        // Cancelling closes the launch banner without a decision, so consent is still undecided.
        launchBanner.cancel()
        app.idle()
        assertEquals("window.androidCaller.onCompleted('r1', null)", app.execute("collectCmpConsent"))
        // A new dialog instance shows the banner was opened again and not merely left up.
        assertNotSame(launchBanner, ShadowDialog.getLatestDialog())
        app.answerBanner(DialogInterface.BUTTON_POSITIVE)
        app.ready()
        val changed = app.awaitScript("\"interaction\":\"accept_all\"")
        // The event records that the dialog was shown and that the user accepted all.
        assertTrue(changed, changed.contains("\"name\":\"cmp_consent_changed\",\"parameters\":{\"consentDialogShown\":true"))
    }

    @Test
    fun clearAllStoragesRemovesTheStoredConsentAndLegacySettings() {
        val app = TestApp()
        // Accepting stores consent data keyed by a settings id.
        app.answerBanner(DialogInterface.BUTTON_POSITIVE)
        val repository = app.activity.repository
        // A legacy consent value is planted so the test can check that clearing reaches it too.
        repository[LegacyPrivacySettings.GDPR_CONSENT_KEY] = "true"
        val settingsId = repository[CmpStore.LAST_STORED_SETTINGS_ID_KEY]
        // The data key is CMP_DATA_PREFIX, a colon and the settings id.
        assertNotNull(repository["${CmpStore.CMP_DATA_PREFIX}:$settingsId"])
        app.ready()
        assertEquals("window.androidCaller.onCompleted('r2', null)", app.execute("clearAllStorages"))
        assertNull(repository[CmpStore.LAST_STORED_SETTINGS_ID_KEY])
        assertNull(repository["${CmpStore.CMP_DATA_PREFIX}:$settingsId"])
        assertNull(repository[LegacyPrivacySettings.GDPR_CONSENT_KEY])
    }

    @Test
    fun getAnalyticsConsentAndDeviceInfosFollowsTheCurrentConsent() {
        val app = TestApp()
        app.ready()
        // The device is in the US, where services run until the user opts out.
        val before = answerOf(app.execute("getAnalyticsConsentAndDeviceInfos")).asJsonObject
        // consentGiven is true before any decision because the device counts as a US one.
        assertTrue(before["consentGiven"].asBoolean)
        assertEquals("Android", before["deviceInfos"].asJsonObject["platform"].asString)
        // Denying on the banner turns consentGiven false in the next answer.
        app.answerBanner(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(answerOf(app.execute("getAnalyticsConsentAndDeviceInfos")).asJsonObject["consentGiven"].asBoolean)
    }

    @Test
    fun connectWithFacebookSignsInAnswersTheUserIdAndGrantsFacebookConsent() {
        val app = TestApp()
        // Signing out first makes the test start without an access token.
        LoginManager.getInstance().logOut()
        app.answerBanner(DialogInterface.BUTTON_NEGATIVE)
        app.ready()
        val (request, answer) = app.connectWithFacebook()
        assertEquals(listOf("user_friends", "gaming_user_picture"), request.getStringArrayListExtra(LoginManager.EXTRA_PERMISSIONS))
        assertEquals("window.androidCaller.onCompleted('r2', \"1001\")", answer)
        // After sign-in the consent event reports fbGranted as true, even though the banner was
        // denied earlier.
        app.awaitScript("\"fbGranted\":true")
    }

    @Test
    fun connectWithFacebookCancelledAnswersNull() {
        val app = TestApp()
        LoginManager.getInstance().logOut()
        app.ready()
        // A cancelled sign-in answers null and leaves no access token behind.
        assertEquals("window.androidCaller.onCompleted('r2', null)", app.connectWithFacebook(Activity.RESULT_CANCELED).second)
        assertNull(AccessToken.getCurrentAccessToken())
    }

    @Test
    fun disconnectFacebookSignsOut() {
        val app = TestApp()
        app.ready()
        app.connectWithFacebook()
        // Signing out answers an empty object, not null.
        assertEquals("window.androidCaller.onCompleted('r3', {})", app.execute("disconnectFacebook"))
        assertNull(AccessToken.getCurrentAccessToken())
    }

    @Test
    fun getFacebookInfoAnswersTheSignedInProfileOrNull() {
        val app = TestApp()
        LoginManager.getInstance().logOut()
        app.ready()
        assertEquals("window.androidCaller.onCompleted('r2', null)", app.execute("getFacebookInfo"))
        app.connectWithFacebook()
        // The answer is a JSON string that holds an object, so it is parsed twice.
        val info = JsonParser.parseString(answerOf(app.execute("getFacebookInfo")).asString).asJsonObject
        assertEquals("1001", info["id"].asString)
        assertEquals("Ada", info["firstname"].asString)
        assertEquals("Ada Lovelace", info["name"].asString)
        assertEquals("https://pictures.example/1001.png", info["picture"].asString)
        assertEquals(AccessToken.getCurrentAccessToken()!!.token, info["token"].asString)
        // The friend ids from the sign-in result come back as a JSON array.
        assertEquals("[\"2001\",\"2002\"]", info["friendIDs"].toString())
    }
}
