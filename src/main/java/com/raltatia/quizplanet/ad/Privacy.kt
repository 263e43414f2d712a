/*
 * Pushes privacy flags into the ad network SDKs. The flags depend on the device's default locale
 * and the stored personalized-ad preference. setup picks exactly one of three branches using
 * PersonalizeAds' country sets. US locales send the preference as a limited-data-use and
 * do-not-sell signal. GDPR and LGPD locales are marked as not consenting. All other locales get
 * empty data processing options and Unity GDPR consent.
 */
package com.raltatia.quizplanet.ad

import android.content.Context

import com.applovin.sdk.AppLovinPrivacySettings
import com.facebook.FacebookSdk
import com.facebook.ads.AdSettings
import com.ironsource.mediationsdk.IronSource
import com.raltatia.quizplanet.Settings
import com.unity3d.ads.metadata.MetaData

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

class Privacy @Inject constructor(
    private val personalizeAds: PersonalizeAds,
    private val settings: Settings,
    @Named("application") private val context: Context
) {
    /**
     * SetPersonalizedAdDesired calls this on the main dispatcher after saving a new preference.
     * The locale is read on every call.
     */
    fun setup() {
        val locale = Locale.getDefault()

        if (personalizeAds.isCcpaCountry(locale)) {
            // Opt-out is the inverse of the preference. A stored preference of false gives opt-out
            // true, which enables LDU for both Facebook classes and do-not-sell for AppLovin and
            // IronSource. It also sets Unity privacy consent to false.
            val ccpaOptOut = isCcpaOptOut()
            if (ccpaOptOut) {
                FacebookSdk.setDataProcessingOptions(arrayOf("LDU"), 0, 0)
                AdSettings.setDataProcessingOptions(arrayOf("LDU"), 0, 0)
            } else {
                FacebookSdk.setDataProcessingOptions(arrayOf())
                AdSettings.setDataProcessingOptions(arrayOf())
            }
            AppLovinPrivacySettings.setDoNotSell(ccpaOptOut, context)
            updateUnityAdsMetaData("privacy.consent", ccpaOptOut.not())
            // These locales are not in the GDPR set, so Unity's GDPR consent flag is set to true.
            updateUnityAdsMetaData("gdpr.consent", true)
            IronSource.setMetaData("do_not_sell", if (ccpaOptOut) "true" else "false")
        } else if (personalizeAds.isGdprCountry(locale) || personalizeAds.isLgpdCountry(locale)) {
            FacebookSdk.setDataProcessingOptions(arrayOf())
            AdSettings.setDataProcessingOptions(arrayOf())
            AppLovinPrivacySettings.setHasUserConsent(false, context)
            updateUnityAdsMetaData("gdpr.consent", false)
            IronSource.setConsent(false)
        } else {
            FacebookSdk.setDataProcessingOptions(arrayOf())
            AdSettings.setDataProcessingOptions(arrayOf())
            updateUnityAdsMetaData("gdpr.consent", true)
        }
    }

    /**
     * Each call builds and commits its own MetaData, so each key is written in a separate commit.
     */
    private fun updateUnityAdsMetaData(key: String, value: Boolean) {
        val data = MetaData(context)
        data[key] = value
        data.commit()
    }

    private fun isCcpaOptOut(): Boolean = settings.isPersonalizedAdDesired.not()
}
