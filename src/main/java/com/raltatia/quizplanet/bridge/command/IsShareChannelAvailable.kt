/*
 * Maps a share channel name to an Android package id and reports, as a JSON boolean, whether that
 * app is installed.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.raltatia.quizplanet.activity.WebViewActivity
import com.raltatia.quizplanet.utils.isAppInstalled
import javax.inject.Inject

class IsShareChannelAvailable @Inject constructor(private val activity: WebViewActivity) : Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        // Names must match exactly and in lower case: "whatsapp" checks com.whatsapp, while
        // "WhatsApp" or any unknown name returns false without an install lookup.
        val packageId = when (element.asJsonPrimitive.asString) {
            "telegram" -> "org.telegram.messenger"
            "whatsapp" -> "com.whatsapp"
            "vkontakte" -> "com.vkontakte.android"
            else -> return JsonPrimitive(false)
        }

        return JsonPrimitive(isAppInstalled(packageId, activity))
    }
}
