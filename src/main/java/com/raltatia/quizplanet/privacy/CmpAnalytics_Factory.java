package com.raltatia.quizplanet.privacy;

import com.raltatia.quizplanet.activity.WebViewActivity;
import com.raltatia.quizplanet.privacy.migration.LegacyPrivacyCountries;
import com.raltatia.quizplanet.privacy.migration.LegacyPrivacySettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds CmpAnalytics from the activity, consent provider and the two legacy privacy inputs.
 */
public final class CmpAnalytics_Factory implements Factory<CmpAnalytics> {
    private final Provider<WebViewActivity> activityProvider;
    private final Provider<ConsentProvider> consentProvider;
    private final Provider<LegacyPrivacyCountries> legacyPrivacyCountriesProvider;
    private final Provider<LegacyPrivacySettings> legacyPrivacySettingsProvider;

    private CmpAnalytics_Factory(Provider<WebViewActivity> provider, Provider<ConsentProvider> provider2, Provider<LegacyPrivacyCountries> provider3, Provider<LegacyPrivacySettings> provider4) {
        this.activityProvider = provider;
        this.consentProvider = provider2;
        this.legacyPrivacyCountriesProvider = provider3;
        this.legacyPrivacySettingsProvider = provider4;
    }

    /**
     * A new CmpAnalytics on every call; caching happens only if the binding is scoped.
     */
    @Override // javax.inject.Provider
    public CmpAnalytics get() {
        // Order must match the CmpAnalytics constructor: activity, consent, legacy countries,
        // legacy settings.
        return newInstance(this.activityProvider.get(), this.consentProvider.get(), this.legacyPrivacyCountriesProvider.get(), this.legacyPrivacySettingsProvider.get());
    }

    public static CmpAnalytics_Factory create(Provider<WebViewActivity> provider, Provider<ConsentProvider> provider2, Provider<LegacyPrivacyCountries> provider3, Provider<LegacyPrivacySettings> provider4) {
        return new CmpAnalytics_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Static entry used when dependencies are already at hand, bypassing providers.
     */
    public static CmpAnalytics newInstance(WebViewActivity webViewActivity, ConsentProvider consentProvider, LegacyPrivacyCountries legacyPrivacyCountries, LegacyPrivacySettings legacyPrivacySettings) {
        return new CmpAnalytics(webViewActivity, consentProvider, legacyPrivacyCountries, legacyPrivacySettings);
    }
}
