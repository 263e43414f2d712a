/*
 * Checks what starting the application does before any activity opens. The consent platform is
 * initialised during this start and reports that consent should be collected. The notification
 * channel exists. The application object comes straight from Robolectric's environment, so no
 * TestApp is built.
 */
package com.raltatia.quizplanet

import android.app.NotificationManager
import android.os.Looper
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsReadyStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class AppStartTest {

    @Test
    fun startInitialisesTheCmpAndCreatesTheNotificationChannel() {
        val app = RuntimeEnvironment.getApplication() as QPApplication
        // The CMP keeps its state across tests, so the log shows that this start initialised it.
        assertTrue(ShadowLog.getLogsForTag("Usercentrics").any { it.msg.startsWith("initialize:") })
        var status: UsercentricsReadyStatus? = null
        // The error callback rethrows, so a failed readiness check fails the test instead of
        // leaving status null.
        Usercentrics.isReady({ status = it }, { throw it })
        // isReady answers through a posted callback, so the main looper must run before status is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(status!!.shouldCollectConsent)
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("Quiz Planet")
        assertEquals("Quiz Planet", channel.name)
    }
}
