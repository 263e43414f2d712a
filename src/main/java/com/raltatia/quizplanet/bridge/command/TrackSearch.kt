/*
 * Bridge command that logs a fb_mobile_search event with no parameters, ignores its JSON payload
 * and returns JSON null.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.analytics.EventsLogger
import javax.inject.Inject

class TrackSearch @Inject constructor(
    private val eventLogger: EventsLogger
) : Command {
    override suspend fun execute(element: JsonElement): JsonElement {
        eventLogger.logEvent("fb_mobile_search")
        return JsonNull.INSTANCE
    }
}
