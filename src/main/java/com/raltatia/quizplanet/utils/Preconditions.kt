/*
 * Returns a Gson JsonObject unchanged when non-null with all required keys, otherwise throws.
 */
package com.raltatia.quizplanet.utils

import com.google.gson.JsonObject

fun checkJsonObject(
        value: JsonObject?,
        requiredProps: List<String> = listOf(),
        lazyMessage: () -> Any): JsonObject {

    // With the default empty requiredProps, only null fails.
    if (value == null || !value.keySet().containsAll(requiredProps)) {
        val message = lazyMessage()
        throw IllegalStateException(message.toString())
    }

    return value
}
