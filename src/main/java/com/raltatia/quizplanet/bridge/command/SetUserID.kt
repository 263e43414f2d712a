/*
 * Hands the command's hashedID to the analytics logger as the user ID and replies JSON null.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.analytics.FirebaseAnalyticsEventsLogger
import com.raltatia.quizplanet.utils.mustGet
import javax.inject.Inject

class SetUserID @Inject constructor(private val firebaseAnalyticsEventsLogger: FirebaseAnalyticsEventsLogger) : Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        val params = element.asJsonObject
        // asString also accepts a JSON number and passes on its decimal text.
        val hashedID = params.mustGet("hashedID").asString
        firebaseAnalyticsEventsLogger.setUserID(hashedID)
        return JsonNull.INSTANCE
    }
}
