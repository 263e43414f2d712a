/*
 * Setup outcome; CmpConsent moves it away from NOT_COMPLETED.
 */
package com.raltatia.quizplanet.privacy

enum class CmpSetupState {
    NOT_COMPLETED,
    COMPLETED_SUCCESSFULLY,
    FAILED,
}
