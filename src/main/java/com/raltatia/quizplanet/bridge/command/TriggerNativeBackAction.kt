package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.activity.WebViewActivity
import javax.inject.Inject

/**
 * Command finishes the WebViewActivity, triggered by js api of the web part.
 */
class TriggerNativeBackAction @Inject constructor(
    private val activity: WebViewActivity
) : Command {
    /**
     * Finishing the activity closes the web view screen. JsonNull is still returned after finish()
     * is requested.
     */
    override suspend fun execute(element: JsonElement): JsonElement {
        activity.finish()
        return JsonNull.INSTANCE
    }
}
