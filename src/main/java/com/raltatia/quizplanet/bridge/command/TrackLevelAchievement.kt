/*
 * Bridge command that logs the fb_mobile_level_achieved event with the payload's "level" value
 * under fb_level, then returns JSON null.
 */
package com.raltatia.quizplanet.bridge.command

import androidx.core.os.bundleOf
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.analytics.EventsLogger
import javax.inject.Inject

class TrackLevelAchievement @Inject constructor(
    private val eventLogger: EventsLogger
) : Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        // The level is read with asString, so a numeric level such as 3 is logged as the string
        // "3".
        val bundle =
            bundleOf("fb_level" to element.asJsonObject.get(ParamsLevelKey).asString)

        eventLogger.logEvent("fb_mobile_level_achieved", bundle)
        return JsonNull.INSTANCE
    }

    companion object {
        private const val ParamsLevelKey = "level"
    }
}
