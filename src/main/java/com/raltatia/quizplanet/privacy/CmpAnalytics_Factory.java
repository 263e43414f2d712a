/*
 * Dagger factory that builds a CmpAnalytics from four providers: the WebViewActivity, the
 * ConsentProvider and the two legacy privacy objects. get pulls one value from each provider in
 * constructor order and calls newInstance, which calls the constructor; create only stores the
 * providers, so nothing is resolved until get runs.
 */
package com.raltatia.quizplanet.privacy;

import com.raltatia.quizplanet.activity.WebViewActivity;
import com.raltatia.quizplanet.privacy.migration.LegacyPrivacyCountries;
import com.raltatia.quizplanet.privacy.migration.LegacyPrivacySettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CmpAnalytics_Factory implements Factory<CmpAnalytics> {
    private final Provider<WebViewActivity> activityProvider;
    private final Provider<ConsentProvider> consentProvider;
    private final Provider<LegacyPrivacyCountries> legacyPrivacyCountriesProvider;
    private final Provider<LegacyPrivacySettings> legacyPrivacySettingsProvider;

    /**
     * Private; instances come only from create.
     */
    private CmpAnalytics_Factory(Provider<WebViewActivity> activityProvider, Provider<ConsentProvider> consentProvider, Provider<LegacyPrivacyCountries> legacyPrivacyCountriesProvider, Provider<LegacyPrivacySettings> legacyPrivacySettingsProvider) {
        this.activityProvider = activityProvider;
        this.consentProvider = consentProvider;
        this.legacyPrivacyCountriesProvider = legacyPrivacyCountriesProvider;
        this.legacyPrivacySettingsProvider = legacyPrivacySettingsProvider;
    }

    @Override
    public CmpAnalytics get() {
        // Each call asks every provider again, so whether the dependencies are shared or fresh
        // depends on the providers themselves, while a new CmpAnalytics is built every time.
        return newInstance(this.activityProvider.get(), this.consentProvider.get(), this.legacyPrivacyCountriesProvider.get(), this.legacyPrivacySettingsProvider.get());
    }

    public static CmpAnalytics_Factory create(Provider<WebViewActivity> activityProvider, Provider<ConsentProvider> consentProvider, Provider<LegacyPrivacyCountries> legacyPrivacyCountriesProvider, Provider<LegacyPrivacySettings> legacyPrivacySettingsProvider) {
        return new CmpAnalytics_Factory(activityProvider, consentProvider, legacyPrivacyCountriesProvider, legacyPrivacySettingsProvider);
    }

    /**
     * Lets a caller build the object directly from ready values, bypassing the providers;
     * arguments are forwarded unchanged.
     */
    public static CmpAnalytics newInstance(WebViewActivity webViewActivity, ConsentProvider consentProvider, LegacyPrivacyCountries legacyPrivacyCountries, LegacyPrivacySettings legacyPrivacySettings) {
        return new CmpAnalytics(webViewActivity, consentProvider, legacyPrivacyCountries, legacyPrivacySettings);
    }
}
