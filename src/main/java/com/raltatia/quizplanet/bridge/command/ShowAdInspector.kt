/*
 * Bridge command that opens the Mobile Ads inspector over the hosting activity. The incoming JSON
 * is ignored and the answer is always JSON null.
 */
package com.raltatia.quizplanet.bridge.command

import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.activity.WebViewActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the AdInspector on the main thread
 */
class ShowAdInspector @Inject constructor(
    private val activity: WebViewActivity
) : Command {
    override suspend fun execute(element: JsonElement): JsonElement {
        withContext(Dispatchers.Main) {
            // Errors are only logged, and the returned value does not depend on whether the
            // inspector opened.
            MobileAds.openAdInspector(activity) { error ->
                Log.w("adInspector", "openAdInspector error: $error")
            }
        }

        return JsonNull.INSTANCE
    }
}
