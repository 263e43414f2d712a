package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement

/**
 * One action callable from the web bridge; data is the JSON payload (JsonNull when none), and a
 * null result means no value.
 */
interface Command {

    suspend fun execute(data: JsonElement): JsonElement?

}
