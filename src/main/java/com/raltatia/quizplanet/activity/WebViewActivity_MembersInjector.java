/*
 * Populates the injected fields of a WebViewActivity from eight providers. injectMembers first
 * sets the Android injector through the DaggerAppCompatActivity base setter, then assigns the
 * remaining seven fields in a fixed sequence, calling each provider's get exactly once. The static
 * inject methods write package-visible fields directly, so each can also be applied on its own.
 */
package com.raltatia.quizplanet.activity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raltatia.quizplanet.ad.InterstitialAdManager;
import com.raltatia.quizplanet.bridge.Bridge;
import com.raltatia.quizplanet.permission.PermissionManager;
import com.raltatia.quizplanet.persistence.Repository;
import com.raltatia.quizplanet.privacy.CmpConsent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Feeds the base activity's injector setter rather than a field declared on WebViewActivity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  /**
   * The logger's own factory separately fetches a FirebaseCrashlytics, so whether it matches the
   * one in crashlyticsProvider depends on how that binding is scoped.
   */
  private final Provider<CrashlyticsLifecycleLogger> crashlyticsLifecycleLoggerProvider;

  private final Provider<Bridge> bridgeProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<CmpConsent> cmpConsentProvider;

  private final Provider<Repository> repositoryProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  private WebViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CrashlyticsLifecycleLogger> crashlyticsLifecycleLoggerProvider,
      Provider<Bridge> bridgeProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<CmpConsent> cmpConsentProvider, Provider<Repository> repositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.crashlyticsLifecycleLoggerProvider = crashlyticsLifecycleLoggerProvider;
    this.bridgeProvider = bridgeProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.cmpConsentProvider = cmpConsentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The superclass member comes first, matching member injection's superclass-before-subclass
    // order.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get runs here rather than in the constructor, so an unscoped binding gives this
    // activity a fresh instance and a scoped one returns the shared instance.
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectCrashlyticsLifecycleLogger(instance, crashlyticsLifecycleLoggerProvider.get());
    injectBridge(instance, bridgeProvider.get());
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectCmpConsent(instance, cmpConsentProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The eight providers must be passed in the same order as the constructor parameters; the result
   * is typed as MembersInjector so callers depend only on that interface.
   */
  public static MembersInjector<WebViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CrashlyticsLifecycleLogger> crashlyticsLifecycleLoggerProvider,
      Provider<Bridge> bridgeProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<CmpConsent> cmpConsentProvider, Provider<Repository> repositoryProvider) {
    return new WebViewActivity_MembersInjector(androidInjectorProvider, crashlyticsProvider, crashlyticsLifecycleLoggerProvider, bridgeProvider, interstitialAdManagerProvider, permissionManagerProvider, cmpConsentProvider, repositoryProvider);
  }

  /**
   * A plain assignment with no null check, so a null value is stored as is.
   */
  public static void injectCrashlytics(WebViewActivity instance,
      FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectCrashlyticsLifecycleLogger(WebViewActivity instance,
      CrashlyticsLifecycleLogger crashlyticsLifecycleLogger) {
    instance.crashlyticsLifecycleLogger = crashlyticsLifecycleLogger;
  }

  /**
   * Replaces any earlier bridge; running injectMembers twice swaps every field for newly requested
   * instances.
   */
  public static void injectBridge(WebViewActivity instance, Bridge bridge) {
    instance.bridge = bridge;
  }

  public static void injectInterstitialAdManager(WebViewActivity instance,
      InterstitialAdManager interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }

  public static void injectPermissionManager(WebViewActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  /**
   * Like the other setters, this needs cmpConsent to be at least package-visible on
   * WebViewActivity.
   */
  public static void injectCmpConsent(WebViewActivity instance, CmpConsent cmpConsent) {
    instance.cmpConsent = cmpConsent;
  }

  /**
   * The last assignment; every other field is already set by the time repository is written, if
   * injectMembers is the caller.
   */
  public static void injectRepository(WebViewActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
