package com.raltatia.quizplanet.start

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.Button
import androidx.lifecycle.Lifecycle
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.raltatia.quizplanet.activity.WebViewActivity
import com.raltatia.quizplanet.service.notification.QPNotificationService
import java.time.Duration
import java.util.Collections
import java.util.IdentityHashMap
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * One run of the app as a device would run it, with the page's and the device's part read from
 * standard input (README). Run by [Start], not by surefire.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageWebView::class])
class Session {
    /**
     * launch replaces it when a tapped notification restarts a destroyed activity, so activity is
     * read through it each time.
     */
    private lateinit var controller: ActivityController<out WebViewActivity>
    private val activity get() = controller.get()
    private var service: QPNotificationService? = null
    private val notifications = RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Keyed by identity: each object prints once, and a notification posted again as a new object
     * prints again.
     */
    private val seenNotifications = Collections.newSetFromMap(IdentityHashMap<Notification, Boolean>())
    private var lastPosted: StatusBarNotification? = null
    private var forResult: ShadowActivity.IntentForResult? = null
    private var dialogsSeen = 0
    private var lastTick = System.currentTimeMillis()

    @Test
    fun run() {
        // Set before launch, so startup log lines are ordered with everything else.
        ShadowLog.stream = Events.logHook
        Events.poll = ::poll
        // An exception that no thread of the app catches ends the app on a device: here, the run.
        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            synchronized(Events) {
                e.printStackTrace()
                Events.emit("crash: $e")
                exitProcess(1)
            }
        }
        val app = RuntimeEnvironment.getApplication()
        // Starts the manifest's launcher activity, which must be a WebViewActivity because launch
        // casts to it.
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity"))
        // Settled before input is read, so all startup output comes first.
        settle()
        // Typed lines show on the terminal already; lines from a file or pipe are echoed.
        val echo = System.console() == null
        val input = System.`in`.bufferedReader()
        while (true) {
            // End of input ends the run like quit.
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            // Ticked before the echo, so work that came due while waiting for input prints before
            // the typed line.
            tick()
            if (echo) Events.emit("> $line")
            if (line == "quit") break
            // A usage error or a crash is printed and the run goes on with the next line.
            guarded { act(line) }
            // A crash in the main looper's tasks stops settle; the tasks after it still run.
            for (attempt in 1..10) if (guarded { settle() }) break
        }
    }

    /**
     * Runs [block]; a line the start cannot act on is answered with "error:", an exception that
     * the app throws (a device would end the app) with "crash:" and its stack trace on stderr.
     */
    private fun guarded(block: () -> Unit): Boolean = try {
        block()
        true
    } catch (e: Usage) {
        Events.emit("error: ${e.message}")
        // A usage error counts as done; only an app exception makes the settle loop try again, up
        // to 10 times.
        true
    } catch (e: Exception) {
        e.printStackTrace()
        Events.emit("crash: $e")
        false
    }

    private fun act(line: String) {
        // At most two parts, so a JSON argument keeps its spaces.
        val words = line.split(Regex("\\s+"), 2)
        val rest = words.getOrNull(1)
        when (words[0]) {
            "push" -> service().onMessageReceived(RemoteMessage(bundleOf(json(rest, "push {\"title\": ...}"))))
            "token" -> service().onNewToken(rest ?: usage("token needs a value"))
            "tap" -> tap()
            "back" -> current().onBackPressed()
            "pause" -> {
                if (current().lifecycle.currentState != Lifecycle.State.RESUMED) usage("the activity is not in the foreground")
                // Pause and then stop, as leaving the foreground does; resume reverses this from
                // CREATED.
                controller.pause().stop()
            }
            "resume" -> {
                if (current().lifecycle.currentState != Lifecycle.State.CREATED) usage("the activity is not in the background")
                controller.restart().resume()
            }
            "click" -> click(rest ?: usage("click needs a button's text"))
            "result" -> result(rest)
            else -> {
                // Any other line goes to the bridge as its first two words and the rest, if any.
                // Fewer than two words is a usage error.
                val call = line.split(Regex("\\s+"), 3)
                if (call.size < 2) usage("unknown action: $line")
                current().bridge.execute(call[0], call[1], call.getOrNull(2))
            }
        }
    }

    private fun launch(intent: Intent) {
        // A class that is not a WebViewActivity fails asSubclass and prints as a crash.
        val type = Class.forName(intent.component!!.className).asSubclass(WebViewActivity::class.java)
        // setup brings the activity to resumed and visible, as a launch does.
        controller = Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Actions after the activity is destroyed report an error instead of reaching it.
     */
    private fun current(): WebViewActivity =
        activity.also { if (it.isDestroyed) usage("the activity is finished") }

    /** The push service, created and started by the host when the first message or token comes. */
    private fun service() = service ?: Robolectric
        .buildService(QPNotificationService::class.java, Intent("com.google.firebase.MESSAGING_EVENT"))
        .create().startCommand(0, 1).get().also { service = it }

    /** Opens the last posted notification as the device does: the activity gets its content intent. */
    private fun tap() {
        val posted = lastPosted ?: usage("no notification to tap")
        // A notification without a content intent throws here and prints as a crash. The saved
        // intent is copied into a new Intent before delivery.
        val intent = Intent(shadowOf(checkNotNull(posted.notification.contentIntent)).savedIntent)
        if (posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) {
            // An auto-cancel notification goes away on tap, as on a device.
            notifications.cancel(posted.tag, posted.id)
        }
        // Each posted notification can be tapped once.
        lastPosted = null
        // Destroyed: launch anew. Stopped: restart with the new intent and resume. In front:
        // deliver only the new intent.
        if (activity.isDestroyed) {
            launch(intent)
        } else if (activity.lifecycle.currentState == Lifecycle.State.CREATED) {
            controller.restart().newIntent(intent).resume()
        } else {
            controller.newIntent(intent)
        }
    }

    private fun click(text: String) {
        // The most recently shown dialog that is still showing.
        val dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } ?: usage("no dialog is showing")
        // Matched by the exact button text as shown.
        val button = buttons(dialog).firstOrNull { it.text.toString() == text } ?: usage("the dialog has no button \"$text\"")
        button.performClick()
    }

    /** Answers the activity that the app last started for a result, with extras from a JSON object. */
    private fun result(rest: String?) {
        val words = rest?.split(Regex("\\s+"), 2).orEmpty()
        val code = when (words.firstOrNull()) {
            "ok" -> Activity.RESULT_OK
            "cancel" -> Activity.RESULT_CANCELED
            else -> usage("result needs ok or cancel")
        }
        val request = forResult ?: usage("no activity started for a result")
        val data = words.getOrNull(1)?.let { extras ->
            Intent().apply {
                // Arrays become string array lists and other values become strings, so the extras
                // read as strings.
                for ((key, value) in json(extras, "result ok {\"key\": \"value\"}").entrySet()) {
                    if (value.isJsonArray) {
                        putStringArrayListExtra(key, value.asJsonArray.mapTo(ArrayList()) { text(it) })
                    } else {
                        putExtra(key, text(value))
                    }
                }
            }
        }
        // Cleared before delivery, so if handling the result starts another activity for a result,
        // poll records that one.
        forResult = null
        // receiveResult finds the request code by matching this intent.
        shadowOf(current()).receiveResult(request.intent, code, data)
    }

    /**
     * Lets the app's work run until nothing new has happened for a while: the main looper's tasks
     * and what the commands on Dispatchers.IO post back to it.
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        // Capped at 30 s, so an app that never goes quiet cannot hang the run.
        val end = System.currentTimeMillis() + 30_000
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            val printed = Events.count
            // Read before tick, so work done in this tick counts as activity.
            val busy = !looper.isIdle
            tick()
            // Robolectric does not destroy a finishing activity by itself; finish does what the
            // device would.
            if (activity.isFinishing && !activity.isDestroyed) finish()
            Events.catchUp()
            val now = System.currentTimeMillis()
            if (busy || Events.count != printed) quietSince = now
            // 300 ms without looper tasks or printed lines counts as settled.
            if (now - quietSince >= 300) return
            // The pause lets commands on other threads post their results back.
            Thread.sleep(10)
        }
    }

    /** Runs the main looper's tasks, its clock following the time that passed. */
    private fun tick() {
        val now = System.currentTimeMillis()
        // The looper clock advances by the real time since the last tick. For example, after 250
        // ms the tasks due within those 250 ms run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - lastTick))
        lastTick = now
    }

    /** The device closes an activity that finished itself. */
    private fun finish() {
        val state = activity.lifecycle.currentState
        // Uses the state read before any step, so only the steps the activity still needs run, in
        // lifecycle order.
        if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
        if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
        controller.destroy()
        Events.emit("finished: ${activity.javaClass.simpleName}")
    }

    /** Prints the activities that the app started, the dialogs shown and the notifications posted. */
    private fun poll() {
        // catchUp can call poll during launch, before controller is set.
        if (::controller.isInitialized) {
            while (true) {
                val started = shadowOf(activity).nextStartedActivityForResult ?: break
                // A request code of -1 means a plain start. Only for-result starts can be
                // answered, and the latest one wins.
                if (started.requestCode >= 0) forResult = started
                val code = if (started.requestCode >= 0) " (for result ${started.requestCode})" else ""
                Events.write("start: ${describe(started.intent)}$code")
            }
        }
        val dialogs = ShadowDialog.getShownDialogs()
        // Only dialogs shown since the last poll; ShadowDialog's list only grows.
        for (dialog in dialogs.subList(dialogsSeen, dialogs.size)) {
            val title = shadowOf(dialog).title
            val message = (dialog as? AlertDialog)?.let { shadowOf(it).message }
            val buttons = buttons(dialog).joinToString(" ") { "[${it.text}]" }
            Events.write("dialog: ${quote(title)} ${quote(message)} $buttons".trimEnd())
        }
        dialogsSeen = dialogs.size
        for (posted in notifications.activeNotifications) {
            // add is false for an object already printed. lastPosted ends as the last new one
            // found.
            if (seenNotifications.add(posted.notification)) {
                lastPosted = posted
                val extras = posted.notification.extras
                Events.write("notification ${posted.id}: ${quote(extras.getCharSequence(Notification.EXTRA_TITLE))} " +
                    quote(extras.getCharSequence(Notification.EXTRA_TEXT)))
            }
        }
    }

    /**
     * Only AlertDialog has these buttons. Hidden ones are left out, and the order is positive,
     * negative, neutral.
     */
    private fun buttons(dialog: Dialog): List<Button> =
        listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)
            .mapNotNull { (dialog as? AlertDialog)?.getButton(it) }
            .filter { it.visibility == View.VISIBLE }

    private fun describe(intent: Intent): String = listOfNotNull(
        intent.action?.let { "action=$it" },
        intent.data?.let { "data=$it" },
        intent.`package`?.let { "package=$it" },
        intent.extras?.let { "extras=${describe(it)}" }
    ).joinToString(" ")

    /**
     * Bundle.get is deprecated but is the only way here to read a value of unknown type.
     */
    @Suppress("DEPRECATION")
    private fun describe(bundle: Bundle): String = bundle.keySet().joinToString(", ", "{", "}") { key ->
        when (val value = bundle.get(key)) {
            is Intent -> "$key={${describe(value)}}"
            is Bundle -> "$key=${describe(value)}"
            is Array<*> -> "$key=${value.contentToString()}"
            else -> "$key=$value"
        }
    }

    /**
     * JSON quoting escapes quotes and newlines, so the output stays one line; a null prints as
     * bare null.
     */
    private fun quote(text: CharSequence?) = text?.let { JsonPrimitive(it.toString()).toString() } ?: "null"

    private fun json(text: String?, example: String): JsonObject {
        val element = try {
            JsonParser.parseString(text ?: usage("a JSON object is needed: $example"))
        } catch (e: JsonParseException) {
            // A parse error becomes a usage error, not a crash.
            usage("${e.message}")
        }
        return if (element.isJsonObject) element.asJsonObject else usage("a JSON object is needed: $example")
    }

    /** A JSON value as a string: strings as they are, other values as their JSON text. */
    private fun text(value: JsonElement) = if (value.isJsonPrimitive) value.asString else value.toString()

    /** A push message's data: the object's entries as strings, objects and arrays as their JSON text. */
    private fun bundleOf(data: JsonObject) = Bundle().apply {
        for ((key, value) in data.entrySet()) {
            // JSON null entries are left out of the message data.
            if (!value.isJsonNull) putString(key, text(value))
        }
    }

    private class Usage(message: String) : Exception(message)

    /**
     * Returns Nothing, so a call can end an expression, as in `?: usage(...)`.
     */
    private fun usage(message: String): Nothing = throw Usage(message)
}
