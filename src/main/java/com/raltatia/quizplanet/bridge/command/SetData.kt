/*
 * Saves the command's key and value to the repository as strings, replying JSON null.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.persistence.Repository
import com.raltatia.quizplanet.utils.mustGet
import javax.inject.Inject

class SetData @Inject constructor(private val repository: Repository) : Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        val params = element.asJsonObject
        val key = params.mustGet("key").asString
        // asString turns a JSON number such as 5 into "5", while an object or array value throws.
        val value = params.mustGet("value").asString
        repository.set(key, value)
        return JsonNull.INSTANCE
    }
}
