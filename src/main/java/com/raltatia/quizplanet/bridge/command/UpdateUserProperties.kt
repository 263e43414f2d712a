/*
 * Passes the entries of the incoming JSON object to the analytics logger as user properties and
 * answers with JSON null.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.analytics.FirebaseAnalyticsEventsLogger
import javax.inject.Inject

class UpdateUserProperties @Inject constructor(
    private val firebaseAnalyticsEventsLogger: FirebaseAnalyticsEventsLogger
) : Command {
    override suspend fun execute(element: JsonElement): JsonElement {
        // asJsonObject throws if the element is not a JSON object, such as JSON null or an array.
        val props = element.asJsonObject.asMap()
        firebaseAnalyticsEventsLogger.updateUserProperties(props)
        return JsonNull.INSTANCE
    }
}
