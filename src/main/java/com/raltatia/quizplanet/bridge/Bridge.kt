/*
 * Connects a WebView page to native command handlers: the page calls execute through the
 * JavaScript interface, the command runs on an IO coroutine, and its result or failure goes back
 * by evaluating a call on window.androidCaller. Native events such as lifecycle changes, pushes,
 * deeplinks, back presses and analytics events are stored in the repository and dispatched the
 * same way. Most outgoing script passes through the shared Queue, so it is held until the queue is
 * started, and nothing reaches the page until evaluate is assigned.
 */
package com.raltatia.quizplanet.bridge

import android.webkit.JavascriptInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.raltatia.quizplanet.activity.ActivityScope
import com.raltatia.quizplanet.bridge.command.Command
import com.raltatia.quizplanet.persistence.Repository
import com.raltatia.quizplanet.utils.primitiveOrNull
import java.util.logging.Level
import java.util.logging.Logger
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@ActivityScope
class Bridge(
    private val commands: Map<String, @JvmSuppressWildcards Provider<Command>>,
    private val repository: Repository,
    private val queue: Queue,
    private val crashlytics: FirebaseCrashlytics,
    private val requestExecutor: CoroutineScope
) : LifecycleObserver {
    /**
     * Injected constructor; requests run on a new IO-dispatcher scope, while the primary
     * constructor accepts any scope.
     */
    @Inject
    constructor(
        commands: Map<String, @JvmSuppressWildcards Provider<Command>>,
        repository: Repository,
        queue: Queue,
        crashlytics: FirebaseCrashlytics,
    ) : this(commands, repository, queue, crashlytics, CoroutineScope(Dispatchers.IO))

    companion object {
        const val InterfaceName = "androidBridge"

        private val logger = Logger.getLogger(Bridge::class.java.simpleName)

        // Results of these commands are evaluated immediately instead of going through the queue
        val ignoreQueueCommands = arrayOf("cmpReady", "collectCmpConsent", "cmpLastSetupAttemptFailed")
    }

    /**
     * Assigned by the owner to run script in the page; until then each call is only logged.
     */
    var evaluate: (String) -> Unit = { javascript ->
        logger.info("Evaluate function not implemented... javascript: $javascript")
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        repository.set("lifecycle", "active")
        dispatchEvent("lifecycle", JsonPrimitive("active"))
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        repository.set("lifecycle", "inactive")
        dispatchEvent("lifecycle", JsonPrimitive("inactive"))
    }

    @Suppress("unused")
    @JavascriptInterface
    fun execute(requestId: String, commandName: String, paramsJson: String?) {
        logger.info("execute requestId=$requestId, commandName=$commandName, paramsJson=$paramsJson")
        // Returns at once; the command runs on requestExecutor, so the calling JavaScript thread
        // is not blocked and the reply arrives later.
        requestExecutor.launch {
            try {
                crashlytics.log("execute command ${commandName} with paramsJson=$paramsJson")
                logger.info("commands.size=${commands.size}")
                // An unknown command name ends the coroutine with no reply to the page.
                val command = commands[commandName] ?: return@launch
                // A null paramsJson becomes JsonNull; malformed JSON throws and is reported
                // through the failure branch.
                val params = if (paramsJson == null) JsonNull.INSTANCE else JsonParser.parseString(paramsJson)
                val result = command.get().execute(params)
                logger.info("dispatching async result: method=$commandName id=$requestId, data=$result")
                // Commands in ignoreQueueCommands are evaluated at once, even before the queue is
                // started.
                dispatchResult(requestId, result, !ignoreQueueCommands.contains(commandName))
            } catch (e: FatalError) {
                throw e
            } catch (e: Exception) {
                crashlytics.log("execute failed with commandName=$commandName, paramsJson=$paramsJson")
                crashlytics.recordException(e)
                logger.log(Level.SEVERE, "execute failed with commandName=$commandName, paramsJson=$paramsJson", e)
                // The page receives the exception message, matched to the original request id.
                dispatchFailure(requestId, primitiveOrNull(e.message))
            }
        }
    }

    fun handleNotificationPayload(payload: String) {
        // The payload must be valid JSON; parse errors propagate to the caller.
        val json = JsonParser.parseString(payload)
        dispatchEvent("push", json)
    }

    fun handleDeeplink(link: String) {
        dispatchEvent("deeplink", JsonPrimitive(link))
    }

    fun notifyBackPressed() {
        dispatchEvent("backPressed", JsonNull.INSTANCE)
    }

    fun sendAnalyticsEvent(eventName: String, parameters: JsonObject? = null) {
        // Example: sendAnalyticsEvent("quiz_end") dispatches {"name":"quiz_end"}; a parameters
        // member is added only when parameters are given.
        val data = JsonObject().apply {
            addProperty("name", eventName)
            parameters?.let { add("parameters", it) }
        }
        dispatchEvent("analyticsEvent", data)
    }

    private fun dispatchEvent(event: String, state: JsonElement) {
        // The latest JSON text of each event is kept under the event's name.
        repository.set(event, state.toString())
        // State is inserted as raw JSON, e.g. the pause event yields dispatchEvent('lifecycle',
        // "inactive").
        val javascript = """window.androidCaller.dispatchEvent('$event', $state)"""
        queue.execute("dispatchEvent $javascript") { evaluate(javascript) }
    }

    private fun dispatchResult(
        requestId: String,
        data: JsonElement?,
        canBeQueued: Boolean
    ) {
        // A null result is written as the literal null.
        val javascript = "window.androidCaller.onCompleted('$requestId', $data)"
        if (!canBeQueued) {
            evaluate(javascript)
        } else {
            queue.execute("dispatchResult $javascript") { evaluate(javascript) }
        }
    }

    /**
     * Failures always go through the queue, even for commands whose results bypass it.
     */
    private fun dispatchFailure(requestId: String, data: JsonElement) {
        val javascript = "window.androidCaller.onFailed('$requestId', $data)"
        queue.execute("dispatchResult $javascript") { evaluate(javascript) }
    }
}
