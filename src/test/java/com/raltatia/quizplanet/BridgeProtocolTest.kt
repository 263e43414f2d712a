/*
 * Drives the bridge as the page would, through TestApp, and checks the protocol by reading the
 * scripts that RecordingWebView records. Ordinary answers are held in a queue until the page sends
 * readyToReceiveEventsFromBridge. Consent commands answer at once. A failing command answers
 * onFailed with its message, and an unknown one gets no answer. Lifecycle, back and deeplink
 * events are dispatched to the page. Each test builds a fresh TestApp, which clears the shared
 * script list first.
 */
package com.raltatia.quizplanet

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class BridgeProtocolTest {

    @Test
    fun answerWaitsInTheQueueUntilThePageIsReady() {
        val app = TestApp()
        val id = app.send("getEnv")
        // The sleep gives the background command time to finish, so a missing answer shows it is
        // queued and not still running.
        Thread.sleep(200)
        app.idle()
        assertTrue(app.scripts().none { it.contains("onCompleted('$id'") })
        app.ready()
        assertEquals("window.androidCaller.onCompleted('$id', \"prod\")", app.awaitScript("onCompleted('$id'"))
    }

    @Test
    fun cmpCommandsAnswerBeforeThePageIsReady() {
        val app = TestApp()
        val id = app.send("cmpReady")
        // The "('$id'" part matches either onCompleted or onFailed, so an answer of the wrong kind
        // would still be caught by the equality check.
        assertEquals("window.androidCaller.onCompleted('$id', true)", app.awaitScript("('$id'"))
        // No event has been dispatched, which shows the page is still not ready when this answer
        // goes out.
        assertTrue(app.scripts().none { it.contains("dispatchEvent") })
    }

    @Test
    fun failingCommandAnswersOnFailedWithItsMessageAndAnUnknownOneNotAtAll() {
        val app = TestApp()
        app.ready()
        val unknown = app.send("noSuchCommand")
        val failing = app.send("setData", """{"key":"k"}""")
        assertEquals("window.androidCaller.onFailed('$failing', \"missing value\")", app.awaitScript("('$failing'"))
        // The sleep and a later getEnv round trip give the unknown command time to answer, had it
        // been going to.
        Thread.sleep(200)
        app.execute("getEnv")
        assertTrue(app.scripts().none { it.contains("('$unknown'") })
    }

    @Test
    fun lifecycleBackAndDeeplinkEventsReachThePage() {
        val app = TestApp()
        app.ready()
        app.controller.pause()
        app.controller.resume()
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.activity.bridge.handleDeeplink("https://example.com/game/1")
        app.awaitScript("dispatchEvent('deeplink', \"https://example.com/game/1\")")
        // Starting the activity sends "active". Pausing then sends "inactive" and resuming sends
        // "active", so the suffixes come in that order.
        val lifecycle = "window.androidCaller.dispatchEvent('lifecycle', "
        assertEquals(
            listOf("\"active\")", "\"inactive\")", "\"active\")"),
            app.scripts().filter { it.startsWith(lifecycle) }.map { it.removePrefix(lifecycle) }
        )
        assertTrue(app.scripts().contains("window.androidCaller.dispatchEvent('backPressed', null)"))
        // Back is handed to the page as an event and does not finish the activity.
        assertTrue(!app.activity.isFinishing)
    }
}
