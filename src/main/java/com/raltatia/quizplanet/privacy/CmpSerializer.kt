/*
 * Maps Usercentrics enums to the lowercase strings used in analytics labels and stored consent
 * records.
 */
package com.raltatia.quizplanet.privacy

import com.usercentrics.sdk.UsercentricsUserInteraction
import com.usercentrics.sdk.models.common.UsercentricsVariant
import com.usercentrics.sdk.models.settings.UsercentricsConsentType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CmpSerializer @Inject constructor() {
    /**
     * A null input passes through as null, so callers pick their own fallback; CmpConsent stores
     * "unknown" in that case.
     */
    fun serializeInteraction(userInteraction: UsercentricsUserInteraction?) = when (userInteraction) {
        null -> null
        UsercentricsUserInteraction.ACCEPT_ALL -> "accept_all"
        UsercentricsUserInteraction.DENY_ALL -> "deny_all"
        UsercentricsUserInteraction.GRANULAR -> "granular"
        UsercentricsUserInteraction.NO_INTERACTION -> "no_interaction"
    }

    fun serializeActiveVariant(activeVariant: UsercentricsVariant): String = when (activeVariant) {
        UsercentricsVariant.TCF -> "tcf"
        UsercentricsVariant.CCPA -> "ccpa"
        UsercentricsVariant.DEFAULT -> "default"
    }

    /**
     * Unlike serializeInteraction, a null type maps to "unknown" rather than null.
     */
    fun serializeConsentType(type: UsercentricsConsentType?): String = when (type) {
        null -> "unknown"
        UsercentricsConsentType.EXPLICIT -> "explicit"
        UsercentricsConsentType.IMPLICIT -> "implicit"
    }
}
