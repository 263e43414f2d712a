/*
 * Replies with an object holding one boolean, isFbConsentGranted, read from the consent provider
 * on each call; the argument is ignored.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.raltatia.quizplanet.privacy.ConsentProvider
import javax.inject.Inject

class PrivacyOptions @Inject constructor(private val consentProvider: ConsentProvider) : Command {
	override suspend fun execute(element: JsonElement): JsonElement = JsonObject().apply {
		addProperty("isFbConsentGranted", consentProvider.isFbGranted)
	}
}
