/*
 * Bridge command that returns the stored personalized-ad preference as a JSON boolean and ignores
 * its argument.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.raltatia.quizplanet.Settings

import javax.inject.Inject

class IsPersonalizedAdDesired @Inject constructor(
    private val settings: Settings
) : Command {
    override suspend fun execute(element: JsonElement): JsonElement = JsonPrimitive(settings.isPersonalizedAdDesired)
}
