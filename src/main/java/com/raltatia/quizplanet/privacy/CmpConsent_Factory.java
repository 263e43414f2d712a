/*
 * Dagger factory for CmpConsent, which takes eleven dependencies: the activity, the Privacy
 * object, analytics, the CMP instance provider, Crashlytics, interstitial ads, the CMP store with
 * its serializer, two legacy migration helpers and the ConsentProvider. create only captures the
 * providers; get resolves all eleven in the constructor's parameter order and passes them through
 * newInstance. Fields are declared in one order but assigned and used in parameter order, so the
 * order that matters is the constructor's.
 */
package com.raltatia.quizplanet.privacy;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raltatia.quizplanet.activity.WebViewActivity;
import com.raltatia.quizplanet.ad.InterstitialAdManager;
import com.raltatia.quizplanet.privacy.migration.CmpLegacyCcpaShowAgain;
import com.raltatia.quizplanet.privacy.migration.CmpLegacyGdprMigration;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
     * Parameter order differs from field declaration order; create and get must pass arguments in
     * this order, though the distinct types make a swap a compile error rather than a silent
     * mix-up.
     */
    private CmpConsent_Factory(Provider<WebViewActivity> activityProvider, Provider<Privacy> privacyProvider, Provider<CmpAnalytics> analyticsProvider, Provider<CmpInstanceProvider> cmpInstanceProvider, Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<InterstitialAdManager> interstitialAdManagerProvider, Provider<CmpStore> storeProvider, Provider<CmpSerializer> serializerProvider, Provider<CmpLegacyGdprMigration> legacyGdprMigrationProvider, Provider<CmpLegacyCcpaShowAgain> legacyCcpaShowAgainProvider, Provider<ConsentProvider> consentProvider) {
        this.activityProvider = activityProvider;
        this.privacyProvider = privacyProvider;
        this.analyticsProvider = analyticsProvider;
        this.cmpInstanceProvider = cmpInstanceProvider;
        this.crashlyticsProvider = crashlyticsProvider;
        this.interstitialAdManagerProvider = interstitialAdManagerProvider;
        this.storeProvider = storeProvider;
        this.serializerProvider = serializerProvider;
        this.legacyGdprMigrationProvider = legacyGdprMigrationProvider;
        this.legacyCcpaShowAgainProvider = legacyCcpaShowAgainProvider;
        this.consentProvider = consentProvider;
    }

    @Override
    public CmpConsent get() {
        // Each provider is asked once per call. CmpSerializer_Factory.get builds a new serializer
        // on every call, so if that factory backs both serializerProvider and the one inside
        // CmpStore, the serializer passed here and the store's are separate objects.
        return newInstance(activityProvider.get(), privacyProvider.get(), analyticsProvider.get(), cmpInstanceProvider.get(), crashlyticsProvider.get(), interstitialAdManagerProvider.get(), storeProvider.get(), serializerProvider.get(), legacyGdprMigrationProvider.get(), legacyCcpaShowAgainProvider.get(), consentProvider.get());
    }

    /**
     * Stores providers without calling them, so building the factory does not construct any
     * dependency.
     */
    public static CmpConsent_Factory create(Provider<WebViewActivity> activityProvider, Provider<Privacy> privacyProvider, Provider<CmpAnalytics> analyticsProvider, Provider<CmpInstanceProvider> cmpInstanceProvider, Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<InterstitialAdManager> interstitialAdManagerProvider, Provider<CmpStore> storeProvider, Provider<CmpSerializer> serializerProvider, Provider<CmpLegacyGdprMigration> legacyGdprMigrationProvider, Provider<CmpLegacyCcpaShowAgain> legacyCcpaShowAgainProvider, Provider<ConsentProvider> consentProvider) {
        return new CmpConsent_Factory(activityProvider, privacyProvider, analyticsProvider, cmpInstanceProvider, crashlyticsProvider, interstitialAdManagerProvider, storeProvider, serializerProvider, legacyGdprMigrationProvider, legacyCcpaShowAgainProvider, consentProvider);
    }

    /**
     * Forwards arguments unchanged to the constructor, with no validation or null checks.
     */
    public static CmpConsent newInstance(WebViewActivity webViewActivity, Privacy privacy, CmpAnalytics cmpAnalytics, CmpInstanceProvider cmpInstanceProvider, FirebaseCrashlytics firebaseCrashlytics, InterstitialAdManager interstitialAdManager, CmpStore cmpStore, CmpSerializer cmpSerializer, CmpLegacyGdprMigration cmpLegacyGdprMigration, CmpLegacyCcpaShowAgain cmpLegacyCcpaShowAgain, ConsentProvider consentProvider) {
        return new CmpConsent(webViewActivity, privacy, cmpAnalytics, cmpInstanceProvider, firebaseCrashlytics, interstitialAdManager, cmpStore, cmpSerializer, cmpLegacyGdprMigration, cmpLegacyCcpaShowAgain, consentProvider);
    }
}
