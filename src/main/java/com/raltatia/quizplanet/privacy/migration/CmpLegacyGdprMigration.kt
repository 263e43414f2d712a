/*
 * Carries a legacy GDPR choice into the Usercentrics CMP: an explicit legacy consent that accepted
 * both analytics and personalized ads becomes an explicit accept-all for TCF, and a stored flag
 * stops later runs.
 */
package com.raltatia.quizplanet.privacy.migration

import com.raltatia.quizplanet.privacy.CmpInstanceProvider
import com.usercentrics.sdk.models.settings.UsercentricsConsentType
import com.usercentrics.sdk.services.tcf.TCFDecisionUILayer

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CmpLegacyGdprMigration @Inject constructor(
    private val cmpInstanceProvider: CmpInstanceProvider,
    private val legacyPrivacySettings: LegacyPrivacySettings
) {

    fun migrate(): CmpMigrationResult {
        if (legacyPrivacySettings.legacyGdprMigrated) {
            return CmpMigrationResult.NO_MIGRATION
        }

        val gdprConsent = legacyPrivacySettings.gdprConsent
                ?: return CmpMigrationResult.NO_MIGRATION

        // Implicit legacy consent is never carried over.
        if (!gdprConsent.explicit) {
            return CmpMigrationResult.NO_MIGRATION
        }

        // only migrate if analytics and personalized ads were both accepted
        if (gdprConsent.analytics && gdprConsent.personalizedAds) {
            cmpInstanceProvider.get.acceptAllForTCF(
                TCFDecisionUILayer.FIRST_LAYER,
                UsercentricsConsentType.EXPLICIT
            )
            legacyPrivacySettings.legacyGdprMigrated = true
        }

        // SUCCESS only when the CMP no longer asks for consent, either from the accept-all above
        // or from an earlier decision; declined choices leave the flag unset and are checked again
        // on the next call.
        return if (cmpInstanceProvider.get.shouldCollectConsent())
            CmpMigrationResult.NO_MIGRATION
        else
            CmpMigrationResult.SUCCESS
    }
}
