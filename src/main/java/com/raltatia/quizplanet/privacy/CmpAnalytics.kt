/*
 * Each public method builds an event's parameters and hands them to send, which adds the legacy
 * region and the CCPA ad choice before passing the event to the bridge. showLayer and setupFailed
 * start from an empty object; consentChanged also records the CMP strings and the current grants.
 */
package com.raltatia.quizplanet.privacy

import com.google.gson.JsonObject
import com.raltatia.quizplanet.activity.WebViewActivity
import com.raltatia.quizplanet.privacy.migration.LegacyPrivacyCountries
import com.raltatia.quizplanet.privacy.migration.LegacyPrivacySettings

import javax.inject.Inject

/**
 * Sends the CMP's steps to the page as analytics events through the activity's bridge, each with
 * the legacy privacy group of the user's region.
 */
class CmpAnalytics @Inject constructor(
    private val activity: WebViewActivity,
    private val consentProvider: ConsentProvider,
    private val legacyPrivacyCountries: LegacyPrivacyCountries,
    private val legacyPrivacySettings: LegacyPrivacySettings
) {

    fun showLayer() {
        send("cmp_show_layer", JsonObject())
    }

    fun setupFailed() {
        send("cmp_setup_failed", JsonObject())
    }

    fun consentChanged(
        consentDialogShown: Boolean,
        interaction: String?,
        tcString: String?,
        acString: String?,
        uspString: String?
    ) {
        send("cmp_consent_changed", JsonObject().apply {
            addProperty("consentDialogShown", consentDialogShown)
            // A null string is stored as a JSON null, so the key is still sent.
            addProperty("interaction", interaction)
            addProperty("tcString", tcString)
            addProperty("acString", acString)
            addProperty("uspString", uspString)
            // Grants are read when the event is sent and stay false until CMP setup has completed
            // successfully.
            addProperty("analyticsGranted", consentProvider.isAnalyticsGranted())
            addProperty("fbGranted", consentProvider.isFbGranted)
        })
    }

    private fun send(eventName: String, parameters: JsonObject) {
        // Adds to the caller's object, so these keys replace any of the same name.
        parameters.addProperty("legacyRegion", legacyRegion())
        parameters.addProperty("legacyCcpaPersonalizedAdDesired", legacyPrivacySettings.isCcpaPersonalizedAdDesired)
        activity.bridge.sendAnalyticsEvent(eventName, parameters)
    }

    /**
     * The first matching group wins, so a country on both the CCPA and GDPR lists reports ccpa.
     */
    private fun legacyRegion(): String = when {
        legacyPrivacyCountries.isCcpaCountry -> "ccpa"
        legacyPrivacyCountries.isGdprCountry -> "gdpr"
        legacyPrivacyCountries.isLgpdCountry -> "lgpd"
        else -> "other"
    }
}
