/*
 * Bridge command that shows the consent layer on the main thread and suspends until the layer's
 * callback runs. It reads the provider's isFbGranted flag before showing and again inside the
 * callback, and createResponse turns the two readings into the reply.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.raltatia.quizplanet.privacy.CmpConsent
import com.raltatia.quizplanet.privacy.ConsentProvider
import com.raltatia.quizplanet.utils.suspendCoroutineInMainThread
import javax.inject.Inject
import kotlin.coroutines.resume

class ShowCmpConsentDialog @Inject constructor(
    private val cmpConsent: CmpConsent,
    private val consentProvider: ConsentProvider
) : Command {
    override suspend fun execute(element: JsonElement): JsonElement {
        return suspendCoroutineInMainThread { continuation ->
            val fbConsentBeforeDialog = consentProvider.isFbGranted
            cmpConsent.showConsentLayer {
                val fbConsentAfterDialog = consentProvider.isFbGranted
                // The coroutine resumes only here, so if the layer never calls back, execute stays
                // suspended.
                continuation.resume(createResponse(fbConsentBeforeDialog, fbConsentAfterDialog))
            }
        }
    }

    private fun createResponse(
        fbConsentBeforeDialog: Boolean,
        fbConsentAfterDialog: Boolean
    ): JsonObject {
        // Example: true before and false after yields
        // {"fbConsentChanged":{"oldValue":true,"newValue":false}}, while equal readings yield an
        // empty object.
        return when (fbConsentBeforeDialog == fbConsentAfterDialog) {
            true -> JsonObject()
            else -> JsonObject().apply {
                add(
                    "fbConsentChanged",
                    JsonObject().apply {
                        addProperty("oldValue", fbConsentBeforeDialog)
                        addProperty("newValue", fbConsentAfterDialog)
                    }
                )
            }
        }
    }
}
