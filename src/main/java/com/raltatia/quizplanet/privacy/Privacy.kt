package com.raltatia.quizplanet.privacy

import android.content.Context

import com.applovin.sdk.AppLovinPrivacySettings
import com.facebook.FacebookSdk
import com.facebook.ads.AdSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ironsource.mediationsdk.IronSource
import com.raltatia.quizplanet.persistence.Repository
import com.raltatia.quizplanet.privacy.migration.LegacyPrivacySettings
import com.unity3d.ads.metadata.MetaData

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Passes the CMP's consents on to the ad networks' own privacy settings.
 */
@Singleton
class Privacy @Inject constructor(
    @Named("application") private val context: Context,
    private val consentProvider: ConsentProvider,
    private val repository: Repository,
    private val crashlytics: FirebaseCrashlytics
) {
    /**
     * The Facebook SDK template is the one ad service the CMP config names, so its grant stands
     * for every network. In the CCPA region a missing grant means opt-out of the sale of data;
     * elsewhere it is passed on as the consent. A failure is recorded and leaves the rest unset.
     */
    fun setup() {
        try {
            // Read once, so every network gets the same answer within one call.
            val granted = consentProvider.isFbGranted
            if (consentProvider.isConsentRequiredOtherRegion()) {
                val optOut = granted.not()
                if (optOut) {
                    // Limited data use; the two zeros let Facebook work out country and state.
                    FacebookSdk.setDataProcessingOptions(arrayOf("LDU"), 0, 0)
                    // The Audience Network side gets the same options, so both Facebook SDKs
                    // agree.
                    AdSettings.setDataProcessingOptions(arrayOf("LDU"), 0, 0)
                } else {
                    // An empty array clears LDU, so a later grant undoes an earlier opt-out.
                    FacebookSdk.setDataProcessingOptions(arrayOf())
                    AdSettings.setDataProcessingOptions(arrayOf())
                }
                AppLovinPrivacySettings.setDoNotSell(optOut, context)
                updateUnityAdsMetaData("privacy.consent", granted)
                // In this branch gdpr.consent is always true; only privacy.consent carries the
                // user's choice.
                updateUnityAdsMetaData("gdpr.consent", true)
                // IronSource takes this value as the strings "true" and "false".
                IronSource.setMetaData("do_not_sell", if (optOut) "true" else "false")
            } else {
                // Cleared here too, so LDU set by an earlier call in the CCPA branch does not
                // remain.
                FacebookSdk.setDataProcessingOptions(arrayOf())
                AdSettings.setDataProcessingOptions(arrayOf())
                AppLovinPrivacySettings.setHasUserConsent(granted, context)
                updateUnityAdsMetaData("gdpr.consent", granted)
                IronSource.setConsent(granted)
            }
        } catch (e: Exception) {
            // setup never throws. Networks after the failing call keep whatever they had before.
            crashlytics.recordException(e)
        }
    }

    /**
     * Removes what CmpStore and LegacyPrivacySettings keep in the repository: the last stored
     * consent record with its pointer, and the legacy privacy values.
     */
    fun reset() {
        // The record's key is built from the stored id, so the id is read before it is removed;
        // otherwise the record could not be found.
        repository[CmpStore.LAST_STORED_SETTINGS_ID_KEY]?.let {
            repository.remove("${CmpStore.CMP_DATA_PREFIX}:$it")
        }
        repository.remove(CmpStore.LAST_STORED_SETTINGS_ID_KEY)
        repository.remove(LegacyPrivacySettings.CCPA_MIGRATION_KEY)
        repository.remove(LegacyPrivacySettings.CCPA_PERSONALIZED_ADS_KEY)
        repository.remove(LegacyPrivacySettings.GDPR_CONSENT_KEY)
        repository.remove(LegacyPrivacySettings.GDPR_MIGRATION_KEY)
    }

    /**
     * Each call commits its own MetaData object, so every key is saved separately.
     */
    private fun updateUnityAdsMetaData(key: String, value: Boolean) {
        val data = MetaData(context)
        data[key] = value
        data.commit()
    }
}
