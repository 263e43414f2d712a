/*
 * Feeds messages to QPNotificationService and reads the posted notifications back from the shadow
 * NotificationManager. The payload's type picks the notification id: pushParty uses 10 with a
 * fifteen-minute timeout, and game-over uses 0 with none. A missing type and an unrecognised one,
 * including a different letter case, share 11. A newer message of the same kind therefore replaces
 * the older notification and its tap intent. Tapping a notification delivers its intent to
 * WebViewActivity, which dispatches the payload to the page as a push event. This also happens
 * when the tap starts the app, and then no cold-start event is sent. A new token becomes
 * requestPushToken's answer.
 */
package com.raltatia.quizplanet

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.raltatia.quizplanet.activity.WebViewActivity
import com.raltatia.quizplanet.service.notification.QPNotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class PushServiceTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own service.
     */
    private val service = Robolectric.buildService(QPNotificationService::class.java).create().get()
    private val notifications =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
    private val partyPayload = """{"type":"pushParty","gameId":"g1"}"""

    /**
     * The message text is derived from the title, for example "Party" gives "Party text". A null
     * payload leaves the key out of the bundle entirely.
     */
    private fun receive(title: String, payload: String?) = service.onMessageReceived(RemoteMessage(Bundle().apply {
        putString("title", title)
        putString("message", "$title text")
        payload?.let { putString("payload", it) }
    }))

    /**
     * The shadow of the content PendingIntent gives back the Intent it wraps, which is what a tap
     * would deliver.
     */
    private fun tapIntent(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    @Test
    fun messageBecomesANotificationWhoseTapSendsThePushEvent() {
        val app = TestApp()
        app.ready()
        receive("Party", partyPayload)
        val notification = notifications.getNotification(10)
        assertEquals("Party", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Party text", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("Quiz Planet", notification.channelId)
        // Fifteen minutes in milliseconds: 15 × 60 × 1000 = 900000.
        assertEquals(15 * 60 * 1000L, notification.timeoutAfter)
        app.controller.newIntent(tapIntent(notification))
        assertEquals(
            "window.androidCaller.dispatchEvent('push', $partyPayload)",
            app.awaitScript("dispatchEvent('push'")
        )
    }

    @Test
    fun tapOnAClosedAppStartsItWithThePushEventInsteadOfAColdStart() {
        // The message arrives before any activity exists, as it would while the app is closed.
        receive("Party", partyPayload)
        val tap = tapIntent(notifications.getNotification(10))
        // Records the page's scripts; its own activity is never made ready, so it evaluates none.
        val page = TestApp()
        // This activity starts from the tap intent. The recorded script list is shared, so
        // page.scripts() also sees this activity's scripts.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, tap).setup().get()
        // Sends ready under the request id "ready" straight through this activity's bridge.
        activity.bridge.execute("ready", "readyToReceiveEventsFromBridge", null)
        page.awaitScript("onCompleted('ready'")
        assertTrue(page.scripts().contains("window.androidCaller.dispatchEvent('push', $partyPayload)"))
        assertTrue(page.scripts().none { it.contains("entry_point_cold_start") })
    }

    @Test
    fun typePicksTheIdSoOnlyANewerMessageOfTheSameTypeReplacesANotificationAndItsTap() {
        receive("First", """{"type":"game-over","n":1}""")
        receive("Second", """{"type":"game-over","n":2}""")
        receive("Plain", null)
        receive("Odd", """{"type":"GAME-OVER"}""")
        // Trace: First and Second both go to id 0, with Second replacing First. Plain goes to 11
        // and is replaced by Odd, which leaves two notifications.
        assertEquals(2, notifications.size())
        val gameOver = notifications.getNotification(0)
        assertEquals("Second", gameOver.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // A timeout of 0 means none was set, unlike the party notification.
        assertEquals(0L, gameOver.timeoutAfter)
        assertEquals("""{"type":"game-over","n":2}""", tapIntent(gameOver).getStringExtra("payload"))
        val unknown = notifications.getNotification(11)
        assertEquals("Odd", unknown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("""{"type":"GAME-OVER"}""", tapIntent(unknown).getStringExtra("payload"))
    }

    @Test
    fun newTokenIsWhatRequestPushTokenAnswers() {
        val app = TestApp()
        app.idle()
        // The new token arrives after start but before ready, and it is still what the later
        // answer carries.
        service.onNewToken("token-2")
        app.ready()
        val id = app.send("requestPushToken")
        assertEquals("window.androidCaller.onCompleted('$id', \"token-2\")", app.awaitScript("('$id'"))
    }
}
