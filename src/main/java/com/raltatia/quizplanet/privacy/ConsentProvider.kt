package com.raltatia.quizplanet.privacy

import com.usercentrics.sdk.models.common.UsercentricsVariant

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Answers from the CMP's current consents. Until setup has completed successfully every grant
 * reads false.
 */
@Singleton
class ConsentProvider @Inject constructor(
    private val cmpInstanceProvider: CmpInstanceProvider
) {

    /**
     * Starts at NOT_COMPLETED, so every grant and the CCPA check read false until setup reports
     * success.
     */
    private var state = CmpSetupState.NOT_COMPLETED

    val setupState: CmpSetupState
        get() = state

    /**
     * Any state other than COMPLETED_SUCCESSFULLY turns every grant back to false.
     */
    fun setSetupState(state: CmpSetupState) {
        this.state = state
    }

    fun isAnalyticsGranted(): Boolean = isGranted(CmpConfig.ServiceTemplate.FIREBASE_ANALYTICS)

    val isFbGranted: Boolean
        get() = isGranted(CmpConfig.ServiceTemplate.FB_SDK)

    /**
     * True where the CMP runs its CCPA variant, the region outside the TCF one that the legacy
     * CCPA settings covered.
     */
    fun isConsentRequiredOtherRegion(): Boolean =
        state == CmpSetupState.COMPLETED_SUCCESSFULLY &&
            cmpInstanceProvider.get.getCMPData().activeVariant == UsercentricsVariant.CCPA

    /**
     * The state check comes first, so the CMP instance is never read before setup succeeds. A
     * service with no consent entry reads false.
     */
    private fun isGranted(service: CmpConfig.ServiceTemplate): Boolean =
        state == CmpSetupState.COMPLETED_SUCCESSFULLY &&
            cmpInstanceProvider.get.consents.any { it.templateId == service.templateId && it.status }
}
