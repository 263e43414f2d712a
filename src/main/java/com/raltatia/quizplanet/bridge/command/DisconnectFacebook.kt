/*
 * Logs the current user out of the Facebook SDK and answers the bridge with an empty JSON object,
 * ignoring the input element.
 */
package com.raltatia.quizplanet.bridge.command

import com.facebook.login.LoginManager
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject
import kotlin.coroutines.resume

class DisconnectFacebook @Inject constructor() : Command {

    override suspend fun execute(element: JsonElement): JsonElement = suspendCancellableCoroutine<JsonElement> { continuation ->
        LoginManager.getInstance().logOut()

        // The coroutine resumes as soon as logOut returns, so the caller waits on no callback.
        continuation.resume(JsonObject())
    }
}
