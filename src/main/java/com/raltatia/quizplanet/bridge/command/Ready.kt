/*
 * Bridge command that starts the bridge queue when the web side reports it is ready. It replies
 * with JSON null and ignores its argument.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.bridge.Queue

import java.util.logging.Logger

import javax.inject.Inject

class Ready @Inject constructor(
    private val queue: Queue
) : Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        queue.start()
        return JsonNull.INSTANCE
    }

    companion object {
        private val logger: Logger = Logger.getLogger("Ready")
    }
}
