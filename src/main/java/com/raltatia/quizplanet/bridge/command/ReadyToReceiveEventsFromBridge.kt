/*
 * Calls start on the bridge queue when this command arrives, ignores its argument, and replies
 * JSON null after start returns.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.bridge.Queue
import javax.inject.Inject

class ReadyToReceiveEventsFromBridge @Inject constructor(private val queue: Queue) : Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        queue.start()
        return JsonNull.INSTANCE
    }
}
