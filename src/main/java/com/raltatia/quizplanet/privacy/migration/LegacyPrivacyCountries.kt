package com.raltatia.quizplanet.privacy.migration

import com.raltatia.quizplanet.ad.PersonalizeAds.Companion.ccpaCountries
import com.raltatia.quizplanet.ad.PersonalizeAds.Companion.gdprCountries
import com.raltatia.quizplanet.ad.PersonalizeAds.Companion.lgpdCountries

import java.util.Locale

import javax.inject.Inject

/**
 * The country groups the legacy privacy settings used, for the region of the given locale; the
 * lists are those of PersonalizeAds.
 */
class LegacyPrivacyCountries @Inject constructor(private val locale: Locale) {

    /**
     * The locale is fixed when this object is made, so a later change of the device locale is not
     * seen here.
     */
    val isCcpaCountry: Boolean
        get() = locale.country in ccpaCountries

    /**
     * A country can be on several lists; callers choose which group wins.
     */
    val isGdprCountry: Boolean
        get() = locale.country in gdprCountries

    val isLgpdCountry: Boolean
        get() = locale.country in lgpdCountries
}
