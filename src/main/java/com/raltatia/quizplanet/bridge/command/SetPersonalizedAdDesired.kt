/*
 * Bridge command that stores a new personalized-ad preference. It then reapplies the SDK privacy
 * flags and reloads interstitials, so later ads follow the new value.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.Settings
import com.raltatia.quizplanet.ad.InterstitialAdManager
import com.raltatia.quizplanet.ad.Privacy

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetPersonalizedAdDesired @Inject constructor(
    private val settings: Settings,
    private val interstitialAdManager: InterstitialAdManager,
    private val privacy: Privacy
) : Command {
    override suspend fun execute(element: JsonElement): JsonElement {
        // The argument must be a JSON boolean primitive. An object or array makes asJsonPrimitive
        // throw, and in that case nothing is saved.
        val desired = element.asJsonPrimitive.asBoolean
        settings.isPersonalizedAdDesired = desired
        // The setting is saved first because Privacy.setup reads it back through isCcpaOptOut. The
        // SDK calls and the reload then run on the main thread, in that order.
        withContext(Dispatchers.Main) {
            privacy.setup()
            interstitialAdManager.reload()
        }
        return JsonNull.INSTANCE
    }
}
