/*
 * Persists a JSON snapshot of each consent decision in the Repository by flattening Usercentrics
 * service consents, TCF data and ad tech providers into CmpConsentData. Records are keyed by
 * settings ID, so a new decision under the same settings replaces the earlier one. The most
 * recently written settings ID is kept under its own key. To read a record back, pass a settings
 * ID (for example from getLastStoredSettingsId) and get the decoded record, or null.
 */
package com.raltatia.quizplanet.privacy

import com.google.gson.Gson
import com.raltatia.quizplanet.persistence.Repository
import com.raltatia.quizplanet.privacy.CmpConsentData.ServiceConsent
import com.raltatia.quizplanet.privacy.CmpConsentData.TcfConsent
import com.raltatia.quizplanet.privacy.CmpConsentData.TcfConsent.Feature
import com.raltatia.quizplanet.privacy.CmpConsentData.TcfConsent.Purpose
import com.raltatia.quizplanet.privacy.CmpConsentData.TcfConsent.SpecialFeature
import com.raltatia.quizplanet.privacy.CmpConsentData.TcfConsent.SpecialPurpose
import com.raltatia.quizplanet.privacy.CmpConsentData.TcfConsent.Vendor
import com.usercentrics.sdk.AdTechProvider
import com.usercentrics.sdk.UsercentricsCMPData
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.services.tcf.interfaces.TCFData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CmpStore @Inject constructor(
		private val repository: Repository,
		private val serializer: CmpSerializer
) {

	/**
	 * The prefix and the last-ID key are separate, so the pointer never collides with a data key.
	 */
	companion object {
		const val CMP_DATA_PREFIX = "cmp.data"
		const val LAST_STORED_SETTINGS_ID_KEY = "cmp.last_settings_id"
	}

	private val gson = Gson()

	fun store(controllerId: String,
	          interaction: String,
	          consents: List<UsercentricsServiceConsent>,
	          cmpData: UsercentricsCMPData,
	          tcfData: TCFData,
			  adTechProviders: List<AdTechProvider>) {

		// dataVersion is fixed at 1 for this record layout; timestamp is the write time in epoch
		// milliseconds.
		val consentData = CmpConsentData(
				dataVersion = 1,
				settingsVersion = cmpData.settings.version,
				controllerId = controllerId,
				interaction = interaction,
				country = cmpData.userLocation.countryCode,
				region = cmpData.userLocation.regionCode,
				activeVariant = serializer.serializeActiveVariant(cmpData.activeVariant),
				settingsId = cmpData.settings.settingsId,
				timestamp = System.currentTimeMillis(),
				serviceConsents = consents.map {
					ServiceConsent(
							templateId = it.templateId,
							status = it.status,
							type = serializer.serializeConsentType(it.type)
					)
				},
				tcfConsent = TcfConsent(
						tcString = tcfData.tcString,
						purposes = tcfData.purposes.map { Purpose(it.id, it.consent, it.legitimateInterestConsent) },
						features = tcfData.features.map { Feature(it.id, it.name, it.illustrations.joinToString(",")) },
						specialFeatures = tcfData.specialFeatures.map { SpecialFeature(it.id, it.consent) },
						specialPurposes = tcfData.specialPurposes.map { SpecialPurpose(it.id, it.name, it.illustrations.joinToString(",")) },
						vendors = tcfData.vendors.map { Vendor(it.id, it.consent, it.legitimateInterestConsent) },
				),
				adTechProviders = adTechProviders.map {
					CmpConsentData.AdTechProvider(
							id = it.id,
							consent = it.consent
					)
				}
		)

		// For settingsId "abc" the key is "cmp.data:abc"; the record is written before the last-ID
		// pointer is updated.
		repository[dataKey(consentData.settingsId)] = gson.toJson(consentData)
		repository[LAST_STORED_SETTINGS_ID_KEY] = consentData.settingsId
	}

	fun getLastStoredSettingsId(): String? = repository[LAST_STORED_SETTINGS_ID_KEY]

	fun retrieveStoredConsentData(settingsId: String): CmpConsentData? {
		// A missing key returns null, and JSON that fails to decode also returns null instead of
		// throwing.
		val serialized = repository[dataKey(settingsId)] ?: return null

		return try {
			gson.fromJson(serialized, CmpConsentData::class.java)
		} catch (e: Exception) {
			null
		}
	}

	private fun dataKey(settingsId: String) = "$CMP_DATA_PREFIX:$settingsId"
}
