/*
 * Asks the rewarded video manager to preload, ignores the argument, and replies JSON null once
 * that call returns.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.ad.RewardedVideoManager
import javax.inject.Inject

class PreloadRewardedVideo @Inject constructor(private val manager: RewardedVideoManager) : Command {

	override suspend fun execute(element: JsonElement): JsonElement {
		manager.preload()
		return JsonNull.INSTANCE
	}
}
