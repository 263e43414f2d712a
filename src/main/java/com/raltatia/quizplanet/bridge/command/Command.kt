package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement

/**
 * One action callable from the web bridge; data is the optional JSON payload, and a null result
 * means no value.
 */
interface Command {

    suspend fun execute(data: JsonElement?): JsonElement?

}
