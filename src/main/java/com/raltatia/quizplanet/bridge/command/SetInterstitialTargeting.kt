/*
 * Forwards the "value" field to the interstitial manager as its bid floor, replying JSON null.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.ad.InterstitialAdManager
import javax.inject.Inject

class SetInterstitialTargeting @Inject constructor(private val manager: InterstitialAdManager) : Command {

	override suspend fun execute(element: JsonElement): JsonElement {
		// A missing field and a JSON null both become Kotlin null here instead of throwing.
		val bidFloorValue = element.asJsonObject.get("value")?.takeIf { !it.isJsonNull }?.asString
		manager.setBidFloorValue(bidFloorValue)
		return JsonNull.INSTANCE
	}
}
