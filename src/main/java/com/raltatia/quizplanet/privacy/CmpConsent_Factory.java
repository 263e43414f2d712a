package com.raltatia.quizplanet.privacy;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raltatia.quizplanet.activity.WebViewActivity;
import com.raltatia.quizplanet.ad.InterstitialAdManager;
import com.raltatia.quizplanet.privacy.migration.CmpLegacyCcpaShowAgain;
import com.raltatia.quizplanet.privacy.migration.CmpLegacyGdprMigration;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds CmpConsent from eleven dependencies.
 */
public final class CmpConsent_Factory implements Factory<CmpConsent> {
    private final Provider<WebViewActivity> activityProvider;
    private final Provider<CmpAnalytics> analyticsProvider;
    private final Provider<ConsentProvider> consentProvider;
    private final Provider<CmpInstanceProvider> cmpInstanceProvider;
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;
    private final Provider<InterstitialAdManager> interstitialAdManagerProvider;
    private final Provider<CmpLegacyCcpaShowAgain> legacyCcpaShowAgainProvider;
    private final Provider<CmpLegacyGdprMigration> legacyGdprMigrationProvider;
    private final Provider<Privacy> privacyProvider;
    private final Provider<CmpSerializer> serializerProvider;
    private final Provider<CmpStore> storeProvider;

    /**
     * Parameter order here is the contract for create() and newInstance(), not the alphabetical
     * field order; swapping two Providers of the same type would compile but wire the wrong
     * instance.
     */
    private CmpConsent_Factory(Provider<WebViewActivity> provider, Provider<Privacy> provider2, Provider<CmpAnalytics> provider3, Provider<CmpInstanceProvider> provider4, Provider<FirebaseCrashlytics> provider5, Provider<InterstitialAdManager> provider6, Provider<CmpStore> provider7, Provider<CmpSerializer> provider8, Provider<CmpLegacyGdprMigration> provider9, Provider<CmpLegacyCcpaShowAgain> provider10, Provider<ConsentProvider> provider11) {
        this.activityProvider = provider;
        this.privacyProvider = provider2;
        this.analyticsProvider = provider3;
        // Assigns the field without this.; the parameter is named provider4, so no shadowing
        // occurs.
        cmpInstanceProvider = provider4;
        this.crashlyticsProvider = provider5;
        this.interstitialAdManagerProvider = provider6;
        this.storeProvider = provider7;
        this.serializerProvider = provider8;
        this.legacyGdprMigrationProvider = provider9;
        this.legacyCcpaShowAgainProvider = provider10;
        this.consentProvider = provider11;
    }

    /**
     * Resolves all eleven providers on every call, in the constructor's order: activity, privacy,
     * analytics, instance provider, crashlytics, interstitial ad manager, store, serializer, GDPR
     * migration, CCPA show-again, consent.
     */
    @Override
    public CmpConsent get() {
        return newInstance(activityProvider.get(), privacyProvider.get(), analyticsProvider.get(), cmpInstanceProvider.get(), crashlyticsProvider.get(), interstitialAdManagerProvider.get(), storeProvider.get(), serializerProvider.get(), legacyGdprMigrationProvider.get(), legacyCcpaShowAgainProvider.get(), consentProvider.get());
    }

    public static CmpConsent_Factory create(Provider<WebViewActivity> provider, Provider<Privacy> provider2, Provider<CmpAnalytics> provider3, Provider<CmpInstanceProvider> provider4, Provider<FirebaseCrashlytics> provider5, Provider<InterstitialAdManager> provider6, Provider<CmpStore> provider7, Provider<CmpSerializer> provider8, Provider<CmpLegacyGdprMigration> provider9, Provider<CmpLegacyCcpaShowAgain> provider10, Provider<ConsentProvider> provider11) {
        return new CmpConsent_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    public static CmpConsent newInstance(WebViewActivity webViewActivity, Privacy privacy, CmpAnalytics cmpAnalytics, CmpInstanceProvider cmpInstanceProvider, FirebaseCrashlytics firebaseCrashlytics, InterstitialAdManager interstitialAdManager, CmpStore cmpStore, CmpSerializer cmpSerializer, CmpLegacyGdprMigration cmpLegacyGdprMigration, CmpLegacyCcpaShowAgain cmpLegacyCcpaShowAgain, ConsentProvider consentProvider) {
        return new CmpConsent(webViewActivity, privacy, cmpAnalytics, cmpInstanceProvider, firebaseCrashlytics, interstitialAdManager, cmpStore, cmpSerializer, cmpLegacyGdprMigration, cmpLegacyCcpaShowAgain, consentProvider);
    }
}
