// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk): the settings that its settings server
// would deliver, read from the classpath resource settings.json next to this file.
package com.usercentrics.sdk

import com.google.gson.Gson

import java.io.FileNotFoundException

internal class SettingsFile(
    val settingsId: String,
    val version: String,
    val services: List<Service>,
    val tcf: Tcf,
    val adTechProviders: List<AdTechProviderEntry>,
) {

    class Service(
        val templateId: String,
        val name: String,
    )

    /**
     * cmpId, cmpVersion, vendorListVersion, policyVersion and publisherCountryCode go into the TC string.
     */
    class Tcf(
        val cmpId: Int,
        val cmpVersion: Int,
        val vendorListVersion: Int,
        val policyVersion: Int,
        val publisherCountryCode: String,
        val purposes: List<Purpose>,
        val specialPurposes: List<DescribedItem>,
        val features: List<DescribedItem>,
        val specialFeatures: List<DescribedItem>,
        val vendors: List<Vendor>,
    )

    /**
     * legitimateInterest tells whether the purpose may rest on legitimate interest instead of consent.
     */
    class Purpose(
        val id: Int,
        val name: String,
        val legitimateInterest: Boolean,
    )

    class DescribedItem(
        val id: Int,
        val name: String,
        val illustrations: List<String>,
    )

    class Vendor(
        val id: Int,
        val name: String,
        val purposes: List<Int>,
        val legitimateInterestPurposes: List<Int>,
    )

    class AdTechProviderEntry(
        val id: Int,
        val name: String,
    )

    companion object {
        const val RESOURCE = "/com/usercentrics/sdk/settings.json"

        fun load(): SettingsFile {
            val stream = SettingsFile::class.java.getResourceAsStream(RESOURCE)
                    ?: throw FileNotFoundException("classpath resource $RESOURCE not found")
            return stream.reader(Charsets.UTF_8).use { Gson().fromJson(it, SettingsFile::class.java) }
        }
    }
}
