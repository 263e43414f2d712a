/*
 * Looks up stored JSON text by key and returns it parsed, or JSON null when nothing is stored.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.raltatia.quizplanet.persistence.Repository
import javax.inject.Inject

class GetEventValue @Inject constructor(private val repository: Repository) : Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        val key = element.asJsonPrimitive.asString
        val value = repository.get(key)
        // Unlike GetData, the stored text is parsed back into structure, and text that is not
        // valid JSON makes parseString throw.
        return if(value != null) JsonParser.parseString(value) else JsonNull.INSTANCE
    }
}
