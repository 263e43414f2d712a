/*
 * Checks how consent is set up at start: migrating values left by legacy versions, when the
 * privacy banner appears, reading stored consent, and the grants ConsentProvider reports. Each
 * TestApp() starts the app again over the same SharedPreferences, so a test can seed the
 * repository, start, and start again to see what the previous start stored. The banner is found as
 * the latest alert dialog that is showing and titled Privacy settings.
 */
package com.raltatia.quizplanet.privacy

import android.app.AlertDialog
import com.raltatia.quizplanet.QPApplication
import com.raltatia.quizplanet.RecordingWebView
import com.raltatia.quizplanet.TestApp
import com.raltatia.quizplanet.persistence.SharedPreferencesRepository
import com.raltatia.quizplanet.privacy.migration.LegacyPrivacySettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class ConsentFlowTest {

    /** The app's stored values, as the legacy versions left them before this start. */
    private val repository = SharedPreferencesRepository(RuntimeEnvironment.getApplication() as QPApplication)

    /**
     * Null when no dialog was shown, when it was dismissed, or when the latest one is another
     * dialog.
     */
    private fun banner(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()
        ?.takeIf { it.isShowing && shadowOf(it).title == "Privacy settings" }

    private fun TestApp.accept() {
        banner()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun legacyCcpaOptOutShowsTheBannerOnceEvenWhenConsentIsStored() {
        // A first start stores consent by accepting; the legacy CCPA opt-out is then written as an
        // older version would have left it.
        TestApp().apply { idle(); accept() }
        repository[LegacyPrivacySettings.CCPA_PERSONALIZED_ADS_KEY] = "false"

        TestApp().apply {
            idle()
            assertNotNull(banner())
            // The migration marker v1 is written when the banner shows, so the third start below
            // shows no banner.
            assertEquals("v1", repository[LegacyPrivacySettings.CCPA_MIGRATION_KEY])
            accept()
        }
        TestApp().idle()
        assertNull(banner())
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun legacyGdprConsentToAllIsMigratedAndStoredWithoutBanner() {
        // Full legacy GDPR consent in a German locale is migrated into stored CMP data without
        // asking the user.
        repository[LegacyPrivacySettings.GDPR_CONSENT_KEY] = """{"personalizedAds":true,"analytics":true,"explicit":true}"""
        val app = TestApp()
        app.idle()

        assertNull(banner())
        assertEquals("v1", repository[LegacyPrivacySettings.GDPR_MIGRATION_KEY])
        val store = CmpStore(repository, CmpSerializer())
        // The last stored settings id points at the record the migration wrote; if either lookup
        // returns null, the !! fails the test.
        val data = store.retrieveStoredConsentData(store.getLastStoredSettingsId()!!)!!
        assertEquals("legacy_migration", data.interaction)
        assertEquals("tcf", data.activeVariant)
        assertEquals("DE", data.country)
        assertTrue(data.serviceConsents.all { it.status && it.type == "explicit" })
        assertTrue(data.tcfConsent.tcString.isNotEmpty())
        // Once ready, the page receives the queued cmp_consent_changed event marked as not shown
        // and with interaction legacy_migration.
        app.ready()
        assertTrue(app.awaitScript("cmp_consent_changed")
            .contains(""""consentDialogShown":false,"interaction":"legacy_migration""""))
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun legacyGdprPartialConsentAndCcpaOptOutOutsideTheUsLeaveTheChoiceToTheBanner() {
        repository[LegacyPrivacySettings.GDPR_CONSENT_KEY] = """{"personalizedAds":false,"analytics":true,"explicit":true}"""
        repository[LegacyPrivacySettings.CCPA_PERSONALIZED_ADS_KEY] = "false"
        TestApp().idle()

        // Partial consent is not migrated and outside the US the CCPA opt-out is ignored, so
        // neither marker is written and the banner decides.
        assertNotNull(banner())
        assertNull(repository[LegacyPrivacySettings.GDPR_MIGRATION_KEY])
        assertNull(repository[LegacyPrivacySettings.CCPA_MIGRATION_KEY])
    }

    @Test
    fun storedConsentThatCannotBeParsedReadsAsNone() {
        val store = CmpStore(repository, CmpSerializer())
        assertNull(store.getLastStoredSettingsId())
        // A record cut off mid-JSON under the data prefix reads as null instead of throwing.
        repository["${CmpStore.CMP_DATA_PREFIX}:broken"] = "{\"dataVersion\":"
        assertNull(store.retrieveStoredConsentData("broken"))
    }

    @Test
    fun grantsAreFalseUntilSetupCompletedAndFollowEachService() {
        val provider = ConsentProvider(CmpInstanceProvider())
        // Before setup has completed the provider grants nothing.
        assertFalse(provider.isFbGranted || provider.isAnalyticsGranted() || provider.isConsentRequiredOtherRegion())

        // In the US, services count as granted until the user objects.
        provider.setSetupState(CmpSetupState.COMPLETED_SUCCESSFULLY)
        assertTrue(provider.isFbGranted && provider.isAnalyticsGranted() && provider.isConsentRequiredOtherRegion())

        // A change made through a started app's cmpConsent reaches this provider, and denying the
        // FB SDK template turns off only the FB grant.
        TestApp().activity.cmpConsent.setConsent(CmpConfig.ServiceTemplate.FB_SDK, false)
        assertFalse(provider.isFbGranted)
        assertTrue(provider.isAnalyticsGranted())

        // A failed setup withdraws the grants again.
        provider.setSetupState(CmpSetupState.FAILED)
        assertFalse(provider.isAnalyticsGranted())
    }
}
