/*
 * Bridge command that tells CmpConsent the last setup attempt failed, then answers with JSON null;
 * the payload is not read.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.privacy.CmpConsent
import javax.inject.Inject

class CmpLastSetupAttemptFailed @Inject constructor(private val cmpConsent: CmpConsent) :
    Command {
    override suspend fun execute(data: JsonElement): JsonElement {
        cmpConsent.lastSetupAttemptFailed()
        return JsonNull.INSTANCE
    }
}
