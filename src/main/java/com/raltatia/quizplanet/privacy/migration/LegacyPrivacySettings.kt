package com.raltatia.quizplanet.privacy.migration

import com.google.gson.Gson
import com.raltatia.quizplanet.persistence.Repository

import javax.inject.Inject

/**
 * Manages repository values saved by legacy privacy settings for migration to CMP
 */
class LegacyPrivacySettings @Inject constructor(private val repository: Repository) {

    /**
     * CCPA - will display setting screen once if the user has
     * not explicitly provided a preference earlier (now overridden by CMP)
     */
    companion object {
        /**
         * Stores a revision string rather than a boolean; changing CCPA_MIGRATION_REVISION makes
         * every earlier stored value read as not handled.
         */
        const val CCPA_MIGRATION_KEY = "LegacyCcpaHandled"

        // when to show CCPA settings screen again, modify to increase revision
        const val CCPA_MIGRATION_REVISION = "v1"

        const val CCPA_PERSONALIZED_ADS_KEY = "isPersonalizedAdDesired"

        const val GDPR_CONSENT_KEY = "GdprConsent"

        const val GDPR_MIGRATION_KEY = "LegacyGdprConsentMigration"

        // when to override legacy consent to CMP, modify to increase revision
        const val GDPR_MIGRATION_REVISION = "v1"
    }

    private val gson = Gson()

    /**
     * True only when the stored value equals the current revision; a missing key or an older
     * revision reads false.
     */
    var legacyCcpaHandled: Boolean
        get() = repository.get(CCPA_MIGRATION_KEY)?.let { it == CCPA_MIGRATION_REVISION }
                ?: false
        set(value) = if (value) {
            repository.set(CCPA_MIGRATION_KEY, CCPA_MIGRATION_REVISION)
        } else {
            // Setting false removes the key instead of storing a value.
            repository.remove(CCPA_MIGRATION_KEY)
        }

    /**
     * A value other than "true" (ignoring case) reads as false via toBoolean.
     */
    val isCcpaPersonalizedAdDesired: Boolean
        // defaults to including personalized ads when no preference was stored
        get() = repository.get(CCPA_PERSONALIZED_ADS_KEY)?.toBoolean() ?: true

    /**
     * Same revision scheme as legacyCcpaHandled, keyed by GDPR_MIGRATION_KEY.
     */
    var legacyGdprMigrated: Boolean
        get() = repository.get(GDPR_MIGRATION_KEY)?.let { it == GDPR_MIGRATION_REVISION }
            ?: false
        set(value) = if (value) {
            repository.set(GDPR_MIGRATION_KEY, GDPR_MIGRATION_REVISION)
        } else {
            repository.remove(GDPR_MIGRATION_KEY)
        }

    /**
     * Null when nothing is stored.
     */
    val gdprConsent: LegacyGdprConsent?
        get() = repository.get(GDPR_CONSENT_KEY)?.let {
            gson.fromJson(it, LegacyGdprConsent::class.java)
        }
}
