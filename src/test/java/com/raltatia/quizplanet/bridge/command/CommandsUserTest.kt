/*
 * Checks the bridge commands that store the user and free-form data, read the push token, and set
 * analytics identity, user properties and consent. Storage is checked straight through the
 * activity's repository, and analytics calls through the lines that the analytics loggers write to
 * ShadowLog under their tags. Analytics tests first accept the consent banner shown at first start
 * through acceptConsent, and the consent tests answer that banner's buttons themselves.
 */
package com.raltatia.quizplanet.bridge.command

import android.app.AlertDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.raltatia.quizplanet.RecordingWebView
import com.raltatia.quizplanet.TestApp
import com.raltatia.quizplanet.persistence.Repository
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
class CommandsUserTest {

    @Test
    fun setUserStoresTheUserAndNullRemovesIt() {
        val app = TestApp()
        app.ready()
        // setUser takes a JSON string and stores it raw; a JSON null removes the key, and both
        // calls answer true.
        assertEquals("window.androidCaller.onCompleted('r2', true)", app.execute("setUser", "\"player-7\""))
        assertEquals("player-7", app.activity.repository[Repository.KEY_USER])
        assertEquals("window.androidCaller.onCompleted('r3', true)", app.execute("setUser", "null"))
        assertNull(app.activity.repository[Repository.KEY_USER])
    }

    @Test
    fun setDataStoresTheValueUnderTheKeyAndFailsWithoutAValue() {
        val app = TestApp()
        app.ready()
        assertEquals(
            "window.androidCaller.onCompleted('r2', null)",
            app.execute("setData", """{"key":"highscore","value":"42"}""")
        )
        assertEquals("42", app.activity.repository["highscore"])
        // A missing value fails and leaves the key unset instead of storing null.
        assertEquals(
            "window.androidCaller.onFailed('r3', \"missing value\")",
            app.execute("setData", """{"key":"level"}""")
        )
        assertNull(app.activity.repository["level"])
    }

    @Test
    fun requestPushTokenAnswersTheTokenStoredAtStart() {
        val app = TestApp()
        app.ready()
        // Reads the token from the same messaging instance, so the test holds whatever its value
        // is.
        val token = FirebaseMessaging.getInstance().token.result
        assertEquals("window.androidCaller.onCompleted('r2', \"$token\")", app.execute("requestPushToken"))
    }

    @Test
    fun setUserIDSetsTheAnalyticsUserIdAndFailsWithoutIt() {
        val app = TestApp()
        app.acceptConsent()
        assertEquals("window.androidCaller.onCompleted('r2', null)", app.execute("setUserID", """{"hashedID":"a1b2c3"}"""))
        // The analytics log records the hashed id exactly as given.
        assertTrue(analyticsLog().toString(), analyticsLog().contains("user id=a1b2c3"))
        assertEquals("window.androidCaller.onFailed('r3', \"missing hashedID\")", app.execute("setUserID", "{}"))
    }

    @Test
    fun updateUserPropertiesSetsThePrimitiveValuesAndSkipsOthers() {
        val app = TestApp()
        app.acceptConsent()
        assertEquals(
            "window.androidCaller.onCompleted('r2', null)",
            app.execute("updateUserProperties", """{"level":3,"league":"gold","stats":{"won":1}}""")
        )
        // The number and the string are set, and the logged line shows the whole property map
        // after league; the object stats is skipped and reported under a separate logger tag.
        assertTrue(analyticsLog().toString(), analyticsLog().contains("user property league=gold, user properties now {level=3, league=gold}"))
        assertTrue(
            ShadowLog.getLogsForTag("FirebaseAnalyticsEventsLogger")
                .any { it.msg.startsWith("unsupported user property stats") }
        )
    }

    @Test
    fun removeUserPropertyClearsThePropertyThatUpdateUserPropertiesSet() {
        val app = TestApp()
        app.acceptConsent()
        app.execute("updateUserProperties", """{"league":"gold"}""")
        // The update call used r2, so the removal answers as r3; the property is set to null,
        // leaving the map empty.
        assertEquals(
            "window.androidCaller.onCompleted('r3', null)",
            app.execute("removeUserProperty", """{"property":"league"}""")
        )
        assertTrue(analyticsLog().toString(), analyticsLog().contains("user property league=null, user properties now {}"))
    }

    @Test
    fun privacyOptionsReadsTheFacebookConsentAfresh() {
        val app = TestApp()
        app.ready()
        // Before a decision the US rules count as consent; denying withdraws it.
        assertEquals("window.androidCaller.onCompleted('r2', {\"isFbConsentGranted\":true})", app.execute("privacyOptions"))
        app.dialog("Privacy settings").getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The dialog delivers the click through the main looper.
        app.idle()
        // Each call reads the consent again, so r3 reflects the denial instead of the first
        // answer.
        assertEquals("window.androidCaller.onCompleted('r3', {\"isFbConsentGranted\":false})", app.execute("privacyOptions"))
    }

    @Test
    fun showCmpConsentDialogAnswersTheFacebookConsentChangeOnceTheUserDecided() {
        val app = TestApp()
        app.ready()
        // Denying first makes accepting in the dialog opened by send() a change from false to
        // true, and the r2 answer waits for that decision.
        app.dialog("Privacy settings").getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        app.idle()
        app.send("showCmpConsentDialog")
        app.dialog("Privacy settings").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(
            "window.androidCaller.onCompleted('r2', {\"fbConsentChanged\":{\"oldValue\":false,\"newValue\":true}})",
            app.awaitScript("('r2'")
        )
    }

    /**
     * Messages logged under the FirebaseAnalytics tag, in order.
     */
    private fun analyticsLog() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    /** The page gets ready and the user accepts all on the consent banner shown at first start. */
    private fun TestApp.acceptConsent() {
        ready()
        dialog("Privacy settings").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }
}
