/*
 * Bridge command that suspends until Usercentrics calls one of its two readiness callbacks, then
 * answers with primitiveOrNull of true or false.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.raltatia.quizplanet.utils.primitiveOrNull
import com.usercentrics.sdk.Usercentrics
import java.util.logging.Logger
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CmpReady @Inject constructor() : Command {

    override suspend fun execute(data: JsonElement) =
        suspendCancellableCoroutine { continuation ->
            Usercentrics.isReady({ continuation.resume(primitiveOrNull(true)) },
                {
                    // The failure callback also resumes, with false, so a failed check still
                    // answers the caller instead of leaving it suspended.
                    logger.info("Usercentrics isReady failed")
                    continuation.resume(primitiveOrNull(false))
                }
            )
        }

    companion object {
        private val logger = Logger.getLogger("CmpReady")
    }

}
