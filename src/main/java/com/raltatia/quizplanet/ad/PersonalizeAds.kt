/*
 * Decides from a locale's country code whether personalized ads may be served. The decision is
 * made in isAllowed. In the CCPA set, the stored user preference decides. Countries in the GDPR or
 * LGPD sets are refused regardless of that preference. Any other country is allowed.
 */
package com.raltatia.quizplanet.ad

import com.raltatia.quizplanet.Settings

import java.util.Locale

import javax.inject.Inject

class PersonalizeAds @Inject constructor(
    private val settings: Settings
) {
    companion object {
        val gdprCountries = setOf(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV",
            "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB", "IS", "LI", "NO", "CH"
        )
        val lgpdCountries = setOf("BR")
        val ccpaCountries = setOf("US")
    }

    fun isCcpaCountry(locale: Locale): Boolean = locale.country in ccpaCountries

    fun isGdprCountry(locale: Locale): Boolean = locale.country in gdprCountries

    fun isLgpdCountry(locale: Locale): Boolean = locale.country in lgpdCountries

    /**
     * For example, "US" returns settings.isPersonalizedAdDesired, "FR" or "BR" returns false, and
     * "JP" returns true. CCPA is checked first, but the three sets share no code, so the order
     * never changes the result.
     */
    fun isAllowed(locale: Locale): Boolean =
        if (isCcpaCountry(locale)) {
            settings.isPersonalizedAdDesired
        } else {
            isGdprCountry(locale).not() && isLgpdCountry(locale).not()
        }
}
