/*
 * Shows the CMP consent layer once to users in a region where consentProvider reports consent
 * required and who opted out of personalized ads under the legacy CCPA settings; the handled flag
 * stored by LegacyPrivacySettings keeps this to once per revision.
 */
package com.raltatia.quizplanet.privacy.migration

import com.raltatia.quizplanet.privacy.CmpConsent
import com.raltatia.quizplanet.privacy.ConsentProvider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CmpLegacyCcpaShowAgain @Inject constructor(
    private val consentProvider: ConsentProvider,
    private val legacyPrivacySettings: LegacyPrivacySettings
) {

    fun showLayerIfRequired(cmpConsent: CmpConsent): CmpMigrationResult {
        if (consentProvider.isConsentRequiredOtherRegion() && !legacyPrivacySettings.legacyCcpaHandled) {
            // override consent only if personalized ad is not desired, using new logic
            // otherwise, migrate user as is
            if (legacyPrivacySettings.isCcpaPersonalizedAdDesired) {
                // No flag is stored here, so this check repeats on every call.
                return CmpMigrationResult.NO_MIGRATION
            }
            legacyPrivacySettings.legacyCcpaHandled = true
            cmpConsent.showConsentLayer()
            return CmpMigrationResult.SUCCESS
        }
        return CmpMigrationResult.NO_MIGRATION
    }
}
