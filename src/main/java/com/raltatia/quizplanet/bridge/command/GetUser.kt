/*
 * Returns the user record stored under Repository.KEY_USER through primitiveOrNull, ignoring the
 * input element.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.raltatia.quizplanet.persistence.Repository
import com.raltatia.quizplanet.utils.primitiveOrNull
import javax.inject.Inject

class GetUser @Inject constructor(private val repository: Repository) : Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        // Same lookup as GetData, with the key fixed instead of read from the request.
        return primitiveOrNull(repository.get(Repository.KEY_USER))
    }
}
