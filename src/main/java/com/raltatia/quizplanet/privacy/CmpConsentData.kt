/*
 * Holds one snapshot of consent state as immutable data classes with no behaviour beyond generated
 * equality and copy. The top level carries version, locale and timing fields plus three consent
 * groups: per-service decisions, a TCF block keyed by numeric ids, and ad tech provider decisions.
 */
package com.raltatia.quizplanet.privacy

data class CmpConsentData(
    val dataVersion: Int,
    val settingsVersion: String,
    val controllerId: String,
    val interaction: String,
    val country: String,
    val region: String,
    val activeVariant: String,
    val settingsId: String,
    val timestamp: Long,
    val serviceConsents: List<ServiceConsent>,
    val tcfConsent: TcfConsent,
    val adTechProviders: List<AdTechProvider>,
) {

    data class ServiceConsent(
        val templateId: String,
        val status: Boolean,
        val type: String,
    )

    data class TcfConsent(
        val tcString: String,
        val purposes: List<Purpose>,
        val features: List<Feature>,
        val specialFeatures: List<SpecialFeature>,
        val specialPurposes: List<SpecialPurpose>,
        val vendors: List<Vendor>,
    ) {

        /**
         * Both flags are nullable, so "no decision" stays distinct from false; readers must treat
         * null separately.
         */
        data class Purpose(
            val id: Int,
            val consent: Boolean?,
            val legitimateInterestConsent: Boolean?,
        )

        data class SpecialFeature(
            val id: Int,
            val consent: Boolean?,
        )

        data class Vendor(
            val id: Int,
            val consent: Boolean?,
            val legitimateInterestConsent: Boolean?,
        )

        /**
         * Unlike Purpose and Vendor, this type has no consent flag, only descriptive text.
         */
        data class SpecialPurpose(
            val id: Int,
            val name: String,
            val illustrations: String,
        )

        data class Feature(
            val id: Int,
            val name: String,
            val illustrations: String,
        )
    }

    /**
     * Consent here is non-null, unlike the nullable flags on TCF vendors.
     */
    data class AdTechProvider(
        val id: Int,
        val consent: Boolean,
    )
}
