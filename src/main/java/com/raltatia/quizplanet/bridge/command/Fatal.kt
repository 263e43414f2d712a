/*
 * Turns a bridge call into a thrown FatalError whose message is the element read as a string.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.raltatia.quizplanet.bridge.FatalError
import javax.inject.Inject

/**
 * Throws a [FatalError] carrying the given message
 *
 */
class Fatal @Inject constructor() : Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        // An object element fails inside asString before the FatalError is built.
        throw FatalError(element.asString)
    }
}
