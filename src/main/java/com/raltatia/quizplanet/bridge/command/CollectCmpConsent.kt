/*
 * Bridge command that sets up CmpSetup with the hosting activity's application, then asks
 * CmpConsent to collect consent, and answers with JSON null.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.activity.WebViewActivity
import com.raltatia.quizplanet.privacy.CmpConsent
import com.raltatia.quizplanet.privacy.CmpSetup
import javax.inject.Inject

class CollectCmpConsent @Inject constructor(
    private val cmpSetup: CmpSetup,
    private val cmpConsent: CmpConsent,
    private val activity: WebViewActivity,
) : Command {

    override suspend fun execute(data: JsonElement): JsonElement {
        // Setup runs on every call and before collection; the payload is unused.
        cmpSetup.setup(activity.application)
        cmpConsent.collectConsent()
        return JsonNull.INSTANCE
    }

}
