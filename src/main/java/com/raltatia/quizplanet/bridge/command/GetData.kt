/*
 * Reads the repository value stored under a key sent as a JSON primitive and returns it through
 * primitiveOrNull.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.raltatia.quizplanet.persistence.Repository
import com.raltatia.quizplanet.utils.primitiveOrNull
import javax.inject.Inject

class GetData @Inject constructor(private val repository: Repository) : Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        // A numeric key is accepted and turned into its string form by asString.
        val key = element.asJsonPrimitive.asString
        return primitiveOrNull(repository.get(key))
    }
}
