package com.raltatia.quizplanet.privacy.migration

import java.util.Locale

import javax.inject.Inject

/**
 * The country groups the legacy privacy settings used, for the region of the given locale; the
 * lists are those of PersonalizeAds.
 */
class LegacyPrivacyCountries @Inject constructor(private val locale: Locale) {

    private val gdprCountries = setOf(
        "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV",
        "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB", "IS", "LI", "NO", "CH"
    )
    private val lgpdCountries = setOf("BR")
    private val ccpaCountries = setOf("US")

    val isCcpaCountry: Boolean
        get() = locale.country in ccpaCountries

    val isGdprCountry: Boolean
        get() = locale.country in gdprCountries

    val isLgpdCountry: Boolean
        get() = locale.country in lgpdCountries
}
