/*
 * Checks the bridge commands that tie the page to the app's lifecycle: the ready handshake, back,
 * mail, notification settings, sharing and the rating prompt. Commands that wait for the user are
 * sent with send() instead of execute(); the test then waits with until() for the activity to be
 * started and reads the answer with awaitScript() once the result or resume arrives. Starting the
 * activity also requests notification permission, so tests that inspect started intents clear that
 * request first.
 */
package com.raltatia.quizplanet.bridge.command

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.raltatia.quizplanet.RecordingWebView
import com.raltatia.quizplanet.TestApp
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class CommandsSystemTest {

    @Test
    fun readyToReceiveEventsFromBridgeReleasesTheQueuedEventsBeforeItsAnswer() {
        val app = TestApp()
        // Events raised before the page is ready are held back: after start and an idle looper, no
        // script has run yet.
        app.idle()
        assertTrue(app.scripts().isEmpty())
        assertEquals("window.androidCaller.onCompleted('r1', null)", app.ready())
        val scripts = app.scripts()
        assertTrue(scripts.contains("window.androidCaller.dispatchEvent('lifecycle', \"active\")"))
        assertTrue(scripts.contains("window.androidCaller.dispatchEvent('analyticsEvent', {\"name\":\"entry_point_cold_start\"})"))
        // The queued lifecycle and analytics events go out first and the r1 answer last, so the
        // page has them before its ready call completes.
        assertEquals("window.androidCaller.onCompleted('r1', null)", scripts.last())
    }

    @Test
    fun triggerNativeBackActionFinishesTheActivity() {
        val app = TestApp()
        app.ready()
        assertEquals("window.androidCaller.onCompleted('r2', null)", app.execute("triggerNativeBackAction"))
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun sendMailOpensAMailComposerChoiceAndFailsWithoutASubject() {
        val app = TestApp()
        app.ready()
        shadowOf(app.activity).clearNextStartedActivities() // the notification permission request
        assertEquals(
            "window.androidCaller.onCompleted('r2', null)",
            app.execute("sendMail", """{"recipient":"quiz@example.com","subject":"Hello"}""")
        )
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual mail intent in EXTRA_INTENT.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The address travels in EXTRA_EMAIL, while the mailto: URI stays bare.
        assertEquals("mailto:", mail.dataString)
        assertArrayEquals(arrayOf("quiz@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        assertEquals(
            "window.androidCaller.onFailed('r3', \"missing subject\")",
            app.execute("sendMail", """{"recipient":"quiz@example.com"}""")
        )
        // Failing on the missing subject starts no activity.
        assertNull(shadowOf(app.activity).nextStartedActivity)
    }

    @Test
    fun requestPermissionAfterwardsOpensNotificationSettingsAndAnswersTheirResult() {
        val app = TestApp()
        app.ready()
        shadowOf(app.activity).clearNextStartedActivities() // the notification permission request
        app.send("requestPermissionAfterwards")
        // Waits until the command has started the notification settings screen for a result.
        app.until("settings started") { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.intent.action)
        assertEquals(app.activity.packageName, started.intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        app.idle()
        // While the screen is open no answer for r2 exists yet.
        assertTrue(app.scripts().none { it.contains("('r2'") })

        // The user comes back from the settings screen with the back button.
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        // The answer is the result code itself; RESULT_CANCELED is 0.
        assertEquals("window.androidCaller.onCompleted('r2', 0)", app.awaitScript("('r2'"))
    }

    @Test
    fun shareOpensTheShareSheetAndAnswersOnReturnAndFailsWithoutAChannel() {
        val app = TestApp()
        app.ready()
        shadowOf(app.activity).clearNextStartedActivities() // the notification permission request
        app.send("share", """{"text":"Play with me","link":"https://quiz.example/duel","shareChannel":"native"}""")
        app.until("share sheet started") { shadowOf(app.activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, text.action)
        // Text and link are joined with one space into EXTRA_TEXT.
        assertEquals("Play with me https://quiz.example/duel", text.getStringExtra(Intent.EXTRA_TEXT))
        app.idle()
        assertTrue(app.scripts().none { it.contains("('r2'") })

        // The share sheet covers the activity; leaving it resumes the activity.
        app.controller.pause().stop().restart().resume()
        assertEquals("window.androidCaller.onCompleted('r2', true)", app.awaitScript("('r2'"))

        // Without shareChannel the call fails with one message naming all three required fields.
        assertEquals(
            "window.androidCaller.onFailed('r3', \"text,link,shareChannel required\")",
            app.execute("share", """{"text":"Play with me","link":"https://quiz.example/duel"}""")
        )
    }

    @Test
    fun showAppRateRequestAnswersTheFailureWhereThereIsNoPlayStore() {
        val app = TestApp()
        app.ready()
        // Robolectric has no store app, so the review flow fails and its error message is passed
        // through in the onFailed answer.
        val answer = app.execute("showAppRateRequest")
        assertTrue(answer, answer.startsWith("window.androidCaller.onFailed('r2', "))
        assertTrue(answer, answer.contains("The Play Store app is either not installed"))
    }
}
