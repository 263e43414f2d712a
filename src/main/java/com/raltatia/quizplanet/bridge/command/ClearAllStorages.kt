/*
 * Bridge command that resets the stored privacy settings through Privacy and answers the web side
 * with JSON null, ignoring its payload.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.privacy.Privacy
import javax.inject.Inject

class ClearAllStorages @Inject constructor(private val privacy: Privacy) :
    Command {
    override suspend fun execute(data: JsonElement): JsonElement {
        resetPrivacySettings()
        return JsonNull.INSTANCE
    }

    private fun resetPrivacySettings() = privacy.reset()
}
