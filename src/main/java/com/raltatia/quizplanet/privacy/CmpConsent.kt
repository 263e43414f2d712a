/*
 * Collects and applies user privacy consent for the activity through the Usercentrics SDK. Once
 * the SDK reports it is ready, collectConsent marks setup as successful and picks one of four
 * routes: a legacy CCPA re-show, applying existing consent, a legacy GDPR migration, or showing
 * the consent banner. The applying, migration and banner routes, and the setConsent and failure
 * entry points, each call applyConsent, which sets up privacy and starts interstitial ads before
 * reporting the TCF, AC and USP strings to analytics. The banner and migration routes also save a
 * snapshot through CmpStore. The SDK instance is fetched again from CmpInstanceProvider on every
 * access.
 */
package com.raltatia.quizplanet.privacy

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltatia.quizplanet.activity.ActivityScope
import com.raltatia.quizplanet.activity.WebViewActivity
import com.raltatia.quizplanet.ad.InterstitialAdManager
import com.raltatia.quizplanet.privacy.migration.CmpLegacyCcpaShowAgain
import com.raltatia.quizplanet.privacy.migration.CmpLegacyGdprMigration
import com.raltatia.quizplanet.privacy.migration.CmpMigrationResult
import com.usercentrics.sdk.BannerSettings
import com.usercentrics.sdk.GeneralStyleSettings
import com.usercentrics.sdk.UserDecision
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsSDK
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.models.common.UsercentricsVariant
import com.usercentrics.sdk.models.settings.UsercentricsConsentType

import javax.inject.Inject

@ActivityScope
class CmpConsent @Inject constructor(
        private val activity: WebViewActivity,
        private val privacy: Privacy,
        private val analytics: CmpAnalytics,
        private val cmpInstanceProvider: CmpInstanceProvider,
        private val crashlytics: FirebaseCrashlytics,
        private val interstitialAdManager: InterstitialAdManager,
        private val store: CmpStore,
        private val serializer: CmpSerializer,
        private val legacyGdprMigration: CmpLegacyGdprMigration,
        private val legacyCcpaShowAgain: CmpLegacyCcpaShowAgain,
        private val consentProvider: ConsentProvider
) {

    fun collectConsent() {
        // isReady takes a success callback and an error callback; on error the exception is only
        // recorded, the setup state is left unchanged and no consent is applied.
        Usercentrics.isReady({ status ->
            consentProvider.setSetupState(CmpSetupState.COMPLETED_SUCCESSFULLY)
            // Branches are checked top to bottom, so migrate() runs only when the CCPA check did
            // not succeed and the SDK says consent must be collected. For example, if
            // shouldCollectConsent is false, applyConsent(false) runs and no migration is
            // attempted.
            when {
                // The empty branch does nothing further here; showLayerIfRequired is handed this
                // CmpConsent.
                legacyCcpaShowAgain.showLayerIfRequired(this) == CmpMigrationResult.SUCCESS -> {}
                !status.shouldCollectConsent -> applyConsent(false)
                legacyGdprMigration.migrate() == CmpMigrationResult.SUCCESS -> handleCompletedMigration("legacy_migration")
                else -> showConsentLayer()
            }
        }, { error ->
            crashlytics.recordException(error)
        })
    }

    /**
     * The callback runs after banner consent is applied, or in the catch block if building or
     * showing the banner throws, so callers are notified in either outcome.
     */
    fun showConsentLayer(afterApplyConsentCallback: () -> Unit = {}) {
        try {
            // The TCF box is enabled only when the active variant is TCF.
            val isTcf = cmpInstance.getCMPData().activeVariant == UsercentricsVariant.TCF
            val banner = UsercentricsBanner(
                    activity,
                    BannerSettings(
                            GeneralStyleSettings(tcfBoxEnabled = isTcf)
                    )
            )

            analytics.showLayer()
            banner.showFirstLayer { response ->
                applyConsent(true, serializer.serializeInteraction(response?.userInteraction))
                afterApplyConsentCallback()
                // Storing happens only for a non-null response, and an unmapped interaction is
                // stored as "unknown".
                response?.apply {
                    storeConsent(controllerId, serializer.serializeInteraction(userInteraction) ?: "unknown", consents)
                }
            }
        } catch (e: Exception) {
            crashlytics.recordException(e)
            afterApplyConsentCallback()
        }
    }

    /**
     * Saves one explicit decision for the template, then reapplies consent with no dialog and no
     * interaction label; nothing is written to CmpStore.
     */
    fun setConsent(service: CmpConfig.ServiceTemplate, value: Boolean) {
        cmpInstance.saveDecisions(
                listOf(UserDecision(service.templateId, value)),
                UsercentricsConsentType.EXPLICIT
        )
        applyConsent(false)
    }

    /**
     * Setting FAILED first makes applyConsent still run privacy setup and start ads, but return
     * before the analytics report.
     */
    fun lastSetupAttemptFailed() {
        consentProvider.setSetupState(CmpSetupState.FAILED)
        analytics.setupFailed()
        applyConsent(false, "setup_failed")
    }

    private val cmpInstance: UsercentricsSDK
        get() = cmpInstanceProvider.get

    /**
     * Privacy setup and ad start happen even after a failed setup; the analytics report is
     * asynchronous and arrives through the getTCFData callback.
     */
    private fun applyConsent(consentDialogShown: Boolean, interaction: String? = null) {
        privacy.setup()
        interstitialAdManager.start()
        if (consentProvider.setupState == CmpSetupState.FAILED) {
            return
        }
        cmpInstance.getTCFData { tcfData ->
            analytics.consentChanged(
                    consentDialogShown,
                    interaction,
                    tcfData.tcString,
                    cmpInstance.additionalConsentModeData.acString,
                    cmpInstance.getUSPData().uspString
            )
        }
    }

    /**
     * CMP data and ad tech providers are read inside the TCF callback, so the saved record
     * reflects the SDK state at that moment.
     */
    private fun storeConsent(controllerId: String, interaction: String, consents: List<UsercentricsServiceConsent>) {
        cmpInstance.getTCFData { tcfData ->
            store.store(
                    controllerId,
                    interaction,
                    consents,
                    cmpInstance.getCMPData(),
                    tcfData,
                    cmpInstance.additionalConsentModeData.adTechProviders
            )
        }
    }

    /**
     * The action string serves both as the analytics interaction label and as the stored
     * interaction.
     */
    private fun handleCompletedMigration(action: String) {
        applyConsent(false, action)
        storeConsent(
                cmpInstance.controllerId,
                action,
                cmpInstance.consents
        )
    }
}
