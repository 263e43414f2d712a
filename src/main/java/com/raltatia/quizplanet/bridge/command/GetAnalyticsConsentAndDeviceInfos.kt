/*
 * Answers a bridge call with one JSON object combining the analytics consent flag and the device
 * information; the input element is ignored.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.raltatia.quizplanet.DeviceInfo
import com.raltatia.quizplanet.QPApplication
import com.raltatia.quizplanet.persistence.Repository
import com.raltatia.quizplanet.privacy.ConsentProvider
import java.util.Locale
import javax.inject.Inject

class GetAnalyticsConsentAndDeviceInfos @Inject constructor(
    private val context: QPApplication,
    private val repository: Repository,
    private val locale: Locale,
    private val consentProvider: ConsentProvider
) : Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        val result = JsonObject()
        // Result shape: {"consentGiven": boolean, "deviceInfos": the DeviceInfo JSON}.
        result.addProperty("consentGiven", consentProvider.isAnalyticsGranted())
        // Built the same way as in GetDeviceInfo, so both commands report the same device fields.
        val infos = DeviceInfo(context, repository, locale)
        result.add("deviceInfos", infos.infoAsJsonElement())
        return result
    }
}
