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
        Thread.sleep(200)
        app.idle()
        assertTrue(app.scripts().none { it.contains("onCompleted('$id'") })
        app.ready()
        assertEquals("window.androidCaller.onCompleted('$id', \"prod\")", app.awaitScript("onCompleted('$id'"))
    }
}
