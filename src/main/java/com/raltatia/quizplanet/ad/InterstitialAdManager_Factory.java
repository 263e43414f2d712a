/*
 * Builds an InterstitialAdManager for Dagger from five providers. create() only stores the
 * providers, and each get() asks every one of them for a value and hands the five values to
 * newInstance(), which calls the manager's constructor. Nothing is resolved when the factory is
 * made, so the activity, analytics logger, Crashlytics instance, locale and repository are read
 * only when an instance is requested.
 */
package com.raltatia.quizplanet.ad;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raltatia.quizplanet.activity.WebViewActivity;
import com.raltatia.quizplanet.analytics.FirebaseAnalyticsEventsLogger;
import com.raltatia.quizplanet.persistence.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Locale;

public final class InterstitialAdManager_Factory implements Factory<InterstitialAdManager> {
  private final Provider<WebViewActivity> activityProvider;

  private final Provider<FirebaseAnalyticsEventsLogger>
      firebaseAnalyticsEventsLoggerProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Repository> repositoryProvider;

  /**
   * Private, so instances come only from create(); the fields are final, so the set of providers
   * is fixed for the factory's life.
   */
  private InterstitialAdManager_Factory(
      Provider<WebViewActivity> activityProvider,
      Provider<FirebaseAnalyticsEventsLogger> firebaseAnalyticsEventsLoggerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<Locale> localeProvider,
      Provider<Repository> repositoryProvider) {
    this.activityProvider = activityProvider;
    this.firebaseAnalyticsEventsLoggerProvider = firebaseAnalyticsEventsLoggerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.localeProvider = localeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Providers are called left to right in constructor order, once each, so a new manager is built
   * on every get(); whether its collaborators are shared between managers is up to each provider.
   */
  @Override
  public InterstitialAdManager get() {
    return newInstance(
        activityProvider.get(),
        firebaseAnalyticsEventsLoggerProvider.get(),
        crashlyticsProvider.get(),
        localeProvider.get(),
        repositoryProvider.get());
  }

  public static InterstitialAdManager_Factory create(
      Provider<WebViewActivity> activityProvider,
      Provider<FirebaseAnalyticsEventsLogger> firebaseAnalyticsEventsLoggerProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<Locale> localeProvider,
      Provider<Repository> repositoryProvider) {
    return new InterstitialAdManager_Factory(
        activityProvider,
        firebaseAnalyticsEventsLoggerProvider,
        crashlyticsProvider,
        localeProvider,
        repositoryProvider);
  }

  /**
   * Takes values that are already resolved, so callers can build a manager without providers; the
   * argument order must match the manager's constructor.
   */
  public static InterstitialAdManager newInstance(
      WebViewActivity activity,
      FirebaseAnalyticsEventsLogger firebaseAnalyticsEventsLogger,
      FirebaseCrashlytics crashlytics,
      Locale locale,
      Repository repository) {
    return new InterstitialAdManager(
        activity, firebaseAnalyticsEventsLogger, crashlytics, locale, repository);
  }
}
