/*
 * Returns the device information JSON built by DeviceInfo from the injected application,
 * repository and locale; the input element is ignored.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.raltatia.quizplanet.DeviceInfo
import com.raltatia.quizplanet.QPApplication
import com.raltatia.quizplanet.persistence.Repository
import java.util.Locale
import javax.inject.Inject

class GetDeviceInfo @Inject constructor(
    private val context: QPApplication,
    private val repository: Repository,
    private val locale: Locale
) : Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        // Built anew on each call rather than kept in a field.
        val infos = DeviceInfo(context, repository, locale)
        return infos.infoAsJsonElement()
    }
}
