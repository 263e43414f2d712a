/*
 * Reports the environment name as a fixed string, whatever element is passed.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import javax.inject.Inject

class GetEnv @Inject constructor() : Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        // Hard-coded; no build setting is read.
        return JsonPrimitive("prod")
    }
}
