/*
 * Shows an interstitial ad through the manager on the main thread and returns show()'s result
 * wrapped in a JSON primitive. The input element is ignored.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.raltatia.quizplanet.ad.InterstitialAdManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowInterstitialAd @Inject constructor(
    private val manager: InterstitialAdManager
) : Command {
    override suspend fun execute(element: JsonElement): JsonElement {
        return withContext(Dispatchers.Main) {
            JsonPrimitive(manager.show())
        }
    }
}
