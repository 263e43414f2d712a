/*
 * Creates FirebaseAnalyticsEventsLogger objects for Dagger, pairing the Firebase Analytics
 * instance with the consent provider. create() stores both providers, get() resolves them in that
 * order, and newInstance() runs the logger's constructor.
 */
package com.raltatia.quizplanet.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raltatia.quizplanet.privacy.ConsentProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseAnalyticsEventsLogger_Factory
    implements Factory<FirebaseAnalyticsEventsLogger> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ConsentProvider> consentProvider;

  private FirebaseAnalyticsEventsLogger_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ConsentProvider> consentProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.consentProvider = consentProvider;
  }

  /**
   * Each call resolves both providers again and returns a new logger; any caching belongs to the
   * providers, not to this factory.
   */
  @Override
  public FirebaseAnalyticsEventsLogger get() {
    return newInstance(firebaseAnalyticsProvider.get(), consentProvider.get());
  }

  public static FirebaseAnalyticsEventsLogger_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ConsentProvider> consentProvider) {
    return new FirebaseAnalyticsEventsLogger_Factory(firebaseAnalyticsProvider, consentProvider);
  }

  /**
   * The argument order mirrors the constructor: analytics first, consent second.
   */
  public static FirebaseAnalyticsEventsLogger newInstance(
      FirebaseAnalytics firebaseAnalytics, ConsentProvider consentProvider) {
    return new FirebaseAnalyticsEventsLogger(firebaseAnalytics, consentProvider);
  }
}
