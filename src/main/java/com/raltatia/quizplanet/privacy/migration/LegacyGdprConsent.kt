/*
 * Legacy GDPR choices, read by LegacyPrivacySettings from stored JSON through Gson.
 */
package com.raltatia.quizplanet.privacy.migration

data class LegacyGdprConsent(
    val personalizedAds: Boolean,
    val analytics: Boolean,
    val explicit: Boolean
)
