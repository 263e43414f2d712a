// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk): the SDK instance. It keeps the decisions in
// the app's SharedPreferences ("usercentrics") and computes the CMP, TCF, additional consent and US privacy data
// from them.
package com.usercentrics.sdk

import android.content.Context
import android.util.Log

import com.usercentrics.sdk.models.common.UsercentricsLocation
import com.usercentrics.sdk.models.common.UsercentricsVariant
import com.usercentrics.sdk.models.settings.UsercentricsConsentType
import com.usercentrics.sdk.models.settings.UsercentricsSettings
import com.usercentrics.sdk.services.tcf.TCFDecisionUILayer
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor

import java.util.Locale
import java.util.UUID

class UserDecision(
    val templateId: String,
    val consent: Boolean,
)

/**
 * type is null while no decision is stored for the service; status is then the variant's default.
 */
class UsercentricsServiceConsent(
    val templateId: String,
    val status: Boolean,
    val type: UsercentricsConsentType?,
)

class UsercentricsCMPData(
    val settings: UsercentricsSettings,
    val activeVariant: UsercentricsVariant,
    val userLocation: UsercentricsLocation,
)

class AdTechProvider(
    val id: Int,
    val consent: Boolean,
)

class AdditionalConsentModeData(
    val acString: String,
    val adTechProviders: List<AdTechProvider>,
)

class USPData(
    val uspString: String,
)

class UsercentricsSDK internal constructor(
    private val context: Context,
    internal val settings: SettingsFile
) {

    private companion object {
        const val PREFERENCES = "usercentrics"
        const val KEY_CONTROLLER_ID = "controllerId"
        const val KEY_SERVICE_STATUS = "service.status."
        const val KEY_SERVICE_TYPE = "service.type."
        const val KEY_TCF_CREATED = "tcf.created"
        const val KEY_TCF_UPDATED = "tcf.updated"
        const val KEY_PURPOSE_CONSENTS = "tcf.purposeConsents"
        const val KEY_PURPOSE_LEGITIMATE_INTERESTS = "tcf.purposeLegitimateInterests"
        const val KEY_VENDOR_CONSENTS = "tcf.vendorConsents"
        const val KEY_VENDOR_LEGITIMATE_INTERESTS = "tcf.vendorLegitimateInterests"
        const val KEY_SPECIAL_FEATURE_OPT_INS = "tcf.specialFeatureOptIns"
        const val KEY_AD_TECH_CONSENTS = "acm.consents"

        /** EU and EEA members, with the United Kingdom and Switzerland. */
        val GDPR_COUNTRIES = setOf(
                "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV",
                "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB", "CH"
        )
    }

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Made on the first start and kept in the preferences.
     */
    val controllerId: String = preferences.getString(KEY_CONTROLLER_ID, null)
            ?: UUID.randomUUID().toString().replace("-", "").also {
                preferences.edit().putString(KEY_CONTROLLER_ID, it).apply()
                Log.i(TAG, "new controller id $it")
            }

    val consents: List<UsercentricsServiceConsent>
        get() {
            val default = defaultConsent()
            return settings.services.map { service ->
                val type = preferences.getString(KEY_SERVICE_TYPE + service.templateId, null)
                        ?.let { UsercentricsConsentType.valueOf(it) }
                UsercentricsServiceConsent(
                        templateId = service.templateId,
                        status = if (type == null) default
                        else preferences.getBoolean(KEY_SERVICE_STATUS + service.templateId, false),
                        type = type
                )
            }
        }

    val additionalConsentModeData: AdditionalConsentModeData
        get() {
            val consented = idSet(KEY_AD_TECH_CONSENTS)
            val default = defaultConsent()
            val providers = settings.adTechProviders.sortedBy { it.id }.map {
                AdTechProvider(id = it.id, consent = consented?.contains(it.id) ?: default)
            }
            val consentedIds = providers.filter { it.consent }.joinToString(".") { it.id.toString() }
            val disclosedIds = providers.filterNot { it.consent }.joinToString(".") { it.id.toString() }
            return AdditionalConsentModeData(acString = "2~$consentedIds~dv.$disclosedIds", adTechProviders = providers)
        }

    /**
     * The location is the device's country, read on every call; a country in GDPR_COUNTRIES gets TCF,
     * the US gets CCPA, any other DEFAULT.
     */
    fun getCMPData(): UsercentricsCMPData {
        val country = deviceCountry()
        val variant = when (country) {
            in GDPR_COUNTRIES -> UsercentricsVariant.TCF
            "US" -> UsercentricsVariant.CCPA
            else -> UsercentricsVariant.DEFAULT
        }
        return UsercentricsCMPData(
                settings = UsercentricsSettings(settingsId = settings.settingsId, version = settings.version),
                activeVariant = variant,
                userLocation = UsercentricsLocation(countryCode = country, regionCode = "")
        )
    }

    /**
     * Template ids that the settings do not list are skipped.
     */
    fun saveDecisions(decisions: List<UserDecision>, consentType: UsercentricsConsentType) {
        // Returns nothing in this stub, unlike the Usercentrics SDK's saveDecisions, which returns
        // the resulting list of service consents; here the decisions only go into the preferences,
        // and a caller reads them back through consents.
        val editor = preferences.edit()
        decisions.forEach { decision ->
            if (settings.services.none { it.templateId == decision.templateId }) {
                Log.w(TAG, "saveDecisions: template id ${decision.templateId} is not in the settings, skipped")
                return@forEach
            }
            editor.putBoolean(KEY_SERVICE_STATUS + decision.templateId, decision.consent)
            editor.putString(KEY_SERVICE_TYPE + decision.templateId, consentType.name)
            Log.i(TAG, "saveDecisions: ${decision.templateId}=${decision.consent} ($consentType)")
        }
        editor.apply()
    }

    /**
     * Returns nothing and uses fromLayer only in the log line, unlike the Usercentrics SDK's
     * acceptAllForTCF, which returns the resulting service consents; here it stores the same
     * accept-everything decisions as the banner's "Accept all" button.
     */
    fun acceptAllForTCF(fromLayer: TCFDecisionUILayer, consentType: UsercentricsConsentType) {
        Log.i(TAG, "acceptAllForTCF from $fromLayer ($consentType)")
        saveAll(true, consentType)
    }

    /**
     * True while a service has no stored decision, or, under TCF, while no TCF decision is stored.
     */
    fun shouldCollectConsent(): Boolean =
            consents.any { it.type == null } ||
                    (getCMPData().activeVariant == UsercentricsVariant.TCF && !preferences.contains(KEY_TCF_UPDATED))

    fun getTCFData(callback: (TCFData) -> Unit) {
        val data = tcfData()
        runOnMainThread { callback(data) }
    }

    /**
     * Version 1, notice given, opted out when a stored decision denies a service, LSPA not covered.
     */
    fun getUSPData(): USPData {
        val optOut = consents.any { it.type != null && !it.status }
        return USPData(uspString = "1Y${if (optOut) "Y" else "N"}N")
    }

    /**
     * Accepts or denies every service, TCF purpose, vendor, special feature and ad tech provider.
     */
    internal fun saveAll(consent: Boolean, consentType: UsercentricsConsentType) {
        saveDecisions(settings.services.map { UserDecision(it.templateId, consent) }, consentType)
        val tcf = settings.tcf
        fun ids(all: List<Int>) = (if (consent) all else emptyList()).map { it.toString() }.toSet()
        val now = System.currentTimeMillis()
        preferences.edit()
                .putLong(KEY_TCF_CREATED, preferences.getLong(KEY_TCF_CREATED, now))
                .putLong(KEY_TCF_UPDATED, now)
                .putStringSet(KEY_PURPOSE_CONSENTS, ids(tcf.purposes.map { it.id }))
                .putStringSet(KEY_PURPOSE_LEGITIMATE_INTERESTS,
                        ids(tcf.purposes.filter { it.legitimateInterest }.map { it.id }))
                .putStringSet(KEY_VENDOR_CONSENTS, ids(tcf.vendors.map { it.id }))
                .putStringSet(KEY_VENDOR_LEGITIMATE_INTERESTS,
                        ids(tcf.vendors.filter { it.legitimateInterestPurposes.isNotEmpty() }.map { it.id }))
                .putStringSet(KEY_SPECIAL_FEATURE_OPT_INS, ids(tcf.specialFeatures.map { it.id }))
                .putStringSet(KEY_AD_TECH_CONSENTS, ids(settings.adTechProviders.map { it.id }))
                .apply()
        Log.i(TAG, "saved: all ${if (consent) "accepted" else "denied"} ($consentType)")
    }

    private fun tcfData(): TCFData {
        val tcf = settings.tcf
        val decided = preferences.contains(KEY_TCF_UPDATED)
        val purposeConsents = idSet(KEY_PURPOSE_CONSENTS).orEmpty()
        val purposeLegitimateInterests = idSet(KEY_PURPOSE_LEGITIMATE_INTERESTS).orEmpty()
        val vendorConsents = idSet(KEY_VENDOR_CONSENTS).orEmpty()
        val vendorLegitimateInterests = idSet(KEY_VENDOR_LEGITIMATE_INTERESTS).orEmpty()
        val specialFeatureOptIns = idSet(KEY_SPECIAL_FEATURE_OPT_INS).orEmpty()

        // Before a decision, a legitimate interest stands (nobody objected yet) and no consent is given.
        val purposes = tcf.purposes.map {
            TCFPurpose(
                    id = it.id,
                    consent = if (decided) it.id in purposeConsents else null,
                    legitimateInterestConsent = when {
                        !it.legitimateInterest -> null
                        decided -> it.id in purposeLegitimateInterests
                        else -> true
                    }
            )
        }
        val vendors = tcf.vendors.map {
            TCFVendor(
                    id = it.id,
                    consent = if (decided) it.id in vendorConsents else null,
                    legitimateInterestConsent = when {
                        it.legitimateInterestPurposes.isEmpty() -> null
                        decided -> it.id in vendorLegitimateInterests
                        else -> true
                    }
            )
        }
        val tcString = if (!decided) "" else TCString.encode(
                tcf = tcf,
                created = preferences.getLong(KEY_TCF_CREATED, 0L),
                lastUpdated = preferences.getLong(KEY_TCF_UPDATED, 0L),
                language = Locale.getDefault().language,
                specialFeatureOptIns = specialFeatureOptIns,
                purposeConsents = purposes.filter { it.consent == true }.map { it.id }.toSet(),
                purposeLegitimateInterests = purposes.filter { it.legitimateInterestConsent == true }.map { it.id }.toSet(),
                vendorConsents = vendors.filter { it.consent == true }.map { it.id }.toSet(),
                vendorLegitimateInterests = vendors.filter { it.legitimateInterestConsent == true }.map { it.id }.toSet()
        )
        return TCFData(
                tcString = tcString,
                purposes = purposes,
                features = tcf.features.map { TCFFeature(it.id, it.name, it.illustrations) },
                specialFeatures = tcf.specialFeatures.map {
                    TCFSpecialFeature(id = it.id, consent = if (decided) it.id in specialFeatureOptIns else null)
                },
                specialPurposes = tcf.specialPurposes.map { TCFSpecialPurpose(it.id, it.name, it.illustrations) },
                vendors = vendors
        )
    }

    /**
     * Opt-in (false) before a decision under TCF; opt-out (true) under CCPA and DEFAULT.
     */
    private fun defaultConsent(): Boolean = getCMPData().activeVariant != UsercentricsVariant.TCF

    /** Null when nothing is stored under the key. */
    private fun idSet(key: String): Set<Int>? =
            preferences.getStringSet(key, null)?.map { it.toInt() }?.toSet()

    /**
     * The country of the default locale, or else of the context's configuration; upper case, empty
     * when neither names one.
     */
    private fun deviceCountry(): String {
        val country = Locale.getDefault().country.ifEmpty {
            val locales = context.resources.configuration.locales
            if (locales.isEmpty) "" else locales[0].country
        }
        return country.uppercase(Locale.ROOT)
    }
}
