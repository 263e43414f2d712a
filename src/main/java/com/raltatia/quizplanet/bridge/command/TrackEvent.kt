/*
 * Bridge command that logs an analytics event through EventsLogger and returns JSON null. It takes
 * the event name from the payload and merges any optional parameters into a Bundle.
 */
package com.raltatia.quizplanet.bridge.command

import android.os.Bundle
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.analytics.EventsLogger
import com.raltatia.quizplanet.utils.mustGet
import com.raltatia.quizplanet.utils.toBundle
import javax.inject.Inject

class TrackEvent @Inject constructor(
    private val eventsLogger: EventsLogger
) : Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        val paramsObject = element.asJsonObject
        val eventName = paramsObject.mustGet("name").asString
        val bundle = Bundle()

        // The merge is skipped only when the key is absent. Any present value, even JSON null, is
        // turned into text with toString and passed to toBundle.
        paramsObject["parameters"]?.run {
            bundle.putAll(toBundle(this.toString()))
        }

        eventsLogger.logEvent(eventName, bundle)
        return JsonNull.INSTANCE
    }

}
