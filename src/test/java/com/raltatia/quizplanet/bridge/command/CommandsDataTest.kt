/*
 * Checks the bridge commands that read stored data, the environment and last event values, log
 * analytics events, or crash the app, each by driving a TestApp whose WebView is recorded by
 * RecordingWebView. Every test first calls ready(), which takes request id r1, so the commands
 * that follow answer as r2, r3 and so on, through window.androidCaller.onCompleted or onFailed
 * scripts. Arguments go in as JSON text, and a missing argument gives an onFailed answer under
 * that request's id.
 */
package com.raltatia.quizplanet.bridge.command

import com.raltatia.quizplanet.RecordingWebView
import com.raltatia.quizplanet.TestApp
import com.raltatia.quizplanet.bridge.FatalError
import com.raltatia.quizplanet.persistence.Repository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class CommandsDataTest {

    @Test
    fun getDataAnswersTheStoredValueNullWhenUnsetAndFailsWithoutKey() {
        val app = TestApp()
        app.ready()
        app.activity.repository["best_score"] = "42"
        // The stored string comes back JSON-quoted, an unset key answers null, and a call with no
        // argument at all fails under the next id, r4.
        assertEquals("window.androidCaller.onCompleted('r2', \"42\")", app.execute("getData", "\"best_score\""))
        assertEquals("window.androidCaller.onCompleted('r3', null)", app.execute("getData", "\"never_set\""))
        assertTrue(app.execute("getData").startsWith("window.androidCaller.onFailed('r4', "))
    }

    @Test
    fun getEnvAnswersProd() {
        val app = TestApp()
        app.ready()
        // The argument asks for dev, yet the answer is prod, so the command does not follow what
        // it is given.
        assertEquals("window.androidCaller.onCompleted('r2', \"prod\")", app.execute("getEnv", "{\"env\":\"dev\"}"))
    }

    @Test
    fun getEventValueAnswersTheLastStateOfAnEvent() {
        val app = TestApp()
        app.ready()
        // The activity's resume sent the lifecycle event; no deeplink came.
        assertEquals("window.androidCaller.onCompleted('r2', \"active\")", app.execute("getEventValue", "\"lifecycle\""))
        assertEquals("window.androidCaller.onCompleted('r3', null)", app.execute("getEventValue", "\"deeplink\""))
    }

    @Test
    fun getUserAnswersTheStoredUser() {
        val app = TestApp()
        app.ready()
        // Before any user is stored the answer is null; after raw JSON text is stored under
        // KEY_USER it returns as one JSON string, so its quotes are escaped once more inside the
        // script.
        assertEquals("window.androidCaller.onCompleted('r2', null)", app.execute("getUser"))
        app.activity.repository[Repository.KEY_USER] = "{\"id\":7}"
        assertEquals("window.androidCaller.onCompleted('r3', \"{\\\"id\\\":7}\")", app.execute("getUser"))
    }

    @Test
    fun logAnalyticsEventLogsTheEventWithItsParametersAndNeedsAName() {
        val app = TestApp()
        app.ready()
        val event = """{"name":"quiz_won","parameters":{"round":3,"mode":"duel","perfect":true,"tags":["a"]}}"""
        assertEquals("window.androidCaller.onCompleted('r2', null)", app.execute("logAnalyticsEvent", event))
        // single() fails the test if the event was logged zero times or more than once; the spaces
        // around the name keep a longer event name from matching.
        val logged = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.single { it.contains(" quiz_won ") }
        // The parameters appear sorted by name, the integer round is read as 3.0, and a
        // session_start_ts entry that the page never sent is added.
        assertTrue(logged, logged.contains("mode=duel, perfect=true, round=3.0, session_start_ts="))
        assertEquals("window.androidCaller.onFailed('r3', \"missing name\")", app.execute("logAnalyticsEvent", "{}"))
    }

    @Test
    fun fatalCrashesWithThePagesMessageInsteadOfAnswering() {
        val app = TestApp()
        app.ready()
        val crashes = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // The fatal command's error surfaces on another thread, so the test catches it through the
        // default uncaught-exception handler and guards the list because that thread writes to it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes.add(e) } }
        try {
            val id = app.send("fatal", "\"page state lost\"")
            // Polls for up to ten seconds in 5 ms steps; if no crash arrives, crashes.single()
            // below fails.
            val deadline = System.currentTimeMillis() + 10_000
            while (synchronized(crashes) { crashes.isEmpty() } && System.currentTimeMillis() < deadline) Thread.sleep(5)
            app.idle()
            // No script carries this request's id: the crash takes the place of a reply.
            assertTrue(app.scripts().none { it.contains("('$id'") })
        } finally {
            // Restores the previous handler so later tests get it back.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        val crash = crashes.single()
        assertTrue(crash is FatalError)
        assertEquals("page state lost", crash.message)
    }
}
