/*
 * Shows a rewarded video over the activity and wraps the manager's result in a JSON primitive. The
 * input is ignored and the dispatcher is left unchanged.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.raltatia.quizplanet.activity.WebViewActivity
import com.raltatia.quizplanet.ad.RewardedVideoManager
import javax.inject.Inject

class ShowRewardedVideo @Inject constructor(
    private val manager: RewardedVideoManager,
    private val activity: WebViewActivity
) : Command {
    override suspend fun execute(element: JsonElement) = JsonPrimitive(manager.show(activity))
}
