/*
 * Reads seven tracking fields from a JSON object payload, passes them in a fixed order to the
 * events logger as user properties, and answers with JSON null.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.analytics.EventsLogger
import com.raltatia.quizplanet.utils.mustGet
import javax.inject.Inject

class SetTrackingUserProperties @Inject constructor(
    private val eventsLogger: EventsLogger
) : Command {
    override suspend fun execute(element: JsonElement): JsonElement {
        // Gson throws IllegalStateException here if the payload is not a JSON object.
        val json = element.asJsonObject
        // Each "connections" entry is read as a string.
        eventsLogger.setUserProperties(
            json.mustGet("hashedID").asString,
            json.mustGet("userCreatedAt").asInt,
            json.mustGet("score").asInt,
            json.mustGet("connections").asJsonArray.map { it.asString },
            json.mustGet("friends").asInt,
            json.mustGet("language").asString,
            json.mustGet("region").asString
        )
        return JsonNull.INSTANCE
    }
}
