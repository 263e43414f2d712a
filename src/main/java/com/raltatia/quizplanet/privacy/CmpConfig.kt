package com.raltatia.quizplanet.privacy

/**
 * The CMP's service templates the app reads or writes consent for. Each templateId is the id the
 * CMP settings give that service.
 */
object CmpConfig {

    enum class ServiceTemplate(val templateId: String) {
        /**
         * An id that differs from the CMP settings makes that grant always read false.
         */
        FIREBASE_ANALYTICS("YOUR_FIREBASE_ANALYTICS_TEMPLATE_ID"),
        FB_SDK("YOUR_FACEBOOK_SDK_TEMPLATE_ID"),
    }
}
