package com.raltatia.quizplanet

import android.app.AlertDialog
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.raltatia.quizplanet.activity.WebViewActivity
import java.util.Collections
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowWebView

/**
 * Records every JavaScript that the app evaluates on the page (Robolectric's WebView runs none).
 * Test classes name it in @Config(shadows = [RecordingWebView::class]).
 */
@Implements(WebView::class)
class RecordingWebView : ShadowWebView() {

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        // Recorded before delegating, so every script evaluated is listed.
        scripts.add(script)
        super.evaluateJavascript(script, callback)
    }

    companion object {
        /**
         * One list shared by all WebViews; tests read it while app work adds to it, so reads copy
         * it under its lock, as scripts() does.
         */
        val scripts: MutableList<String> = Collections.synchronizedList(mutableListOf())
    }
}

/**
 * WebViewActivity launched as a device would, with the page's part: bridge calls and their answers.
 */
class TestApp {
    init {
        // Runs before the activity is built by the property below (init blocks and property
        // initialisers run in order), so each TestApp sees only its own scripts.
        RecordingWebView.scripts.clear()
    }

    val controller = Robolectric.buildActivity(WebViewActivity::class.java).setup()
    val activity: WebViewActivity get() = controller.get()
    private var requests = 0

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun scripts(): List<String> = synchronized(RecordingWebView.scripts) { RecordingWebView.scripts.toList() }

    /** Sends the command as the page's androidBridge.execute does, without waiting. Returns the request id. */
    fun send(command: String, json: String? = null): String {
        // Ids run r1, r2, ... for each TestApp; tests that call ready() first expect their next
        // command to be r2.
        val id = "r${++requests}"
        activity.bridge.execute(id, command, json)
        return id
    }

    /** Sends the command and waits for its answer: the onCompleted or onFailed script. */
    fun execute(command: String, json: String? = null): String = awaitScript("('${send(command, json)}'")

    /** Lets the app's work (main looper and background commands) run until [condition] holds. */
    fun until(what: String, condition: () -> Boolean) {
        // Gives up after 10 seconds with "no <what>".
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling on each turn lets results that background work posts to the main looper run.
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "no $what" }
            Thread.sleep(5)
        }
    }

    /** Waits until a script holding [part] is evaluated, and returns the last such script. */
    fun awaitScript(part: String): String {
        until("script with $part in ${scripts()}") { scripts().any { it.contains(part) } }
        // The last match, so a repeated script gives the newest one.
        return scripts().last { it.contains(part) }
    }

    /** Waits for the dialog titled [title] to show, and returns it. */
    fun dialog(title: String): AlertDialog {
        until("dialog $title") {
            ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && shadowOf(it).title == title } == true
        }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    fun ready() = execute("readyToReceiveEventsFromBridge")
}

/** The value the page receives: the second argument of onCompleted / onFailed. */
fun answerOf(script: String): JsonElement = JsonParser.parseString(script.substringAfter("', ").removeSuffix(")"))
