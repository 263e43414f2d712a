/*
 * Forwards an analytics event from the bridge to FirebaseAnalyticsEventsLogger; the request object
 * carries a name and optional parameters, which are converted into a Bundle.
 */
package com.raltatia.quizplanet.bridge.command

import android.os.Bundle
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.analytics.FirebaseAnalyticsEventsLogger
import com.raltatia.quizplanet.utils.mustGet
import com.raltatia.quizplanet.utils.toBundle
import javax.inject.Inject

class LogAnalyticsEvent @Inject constructor(
    private val firebaseAnalyticsEventsLogger: FirebaseAnalyticsEventsLogger
) : Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        val json = element.asJsonObject
        val name = json.mustGet("name").asString

        val params = Bundle()
        // Parameters are serialized back to JSON text for toBundle; when the key is absent the
        // event is logged with an empty Bundle.
        json.get("parameters")?.run {
            params.putAll(toBundle(toString()))
        }

        firebaseAnalyticsEventsLogger.logEvent(name, params)
        // The JSON null reply tells the caller only that the event was handed to the logger.
        return JsonNull.INSTANCE
    }
}
