/*
 * Saves or clears the stored user from the whole argument and always replies true.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.raltatia.quizplanet.persistence.Repository
import javax.inject.Inject

class SetUser @Inject constructor(private val repository: Repository) : Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        // JSON null clears it; anything else must be a primitive, or asJsonPrimitive throws.
        if (element.isJsonNull) {
            repository.remove(Repository.KEY_USER)
        } else {
            val user = element.asJsonPrimitive
            repository.set(Repository.KEY_USER, user.asString)
        }
        return JsonPrimitive(true)
    }
}
