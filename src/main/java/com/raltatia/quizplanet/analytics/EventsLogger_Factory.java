/*
 * Builds EventsLogger objects for Dagger: create stores two providers, and each get call takes a
 * FirebaseAnalytics and a ConsentProvider from them and hands both to newInstance, which calls the
 * EventsLogger constructor.
 */
package com.raltatia.quizplanet.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raltatia.quizplanet.privacy.ConsentProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventsLogger_Factory implements Factory<EventsLogger> {
  private final Provider<FirebaseAnalytics> analyticsLoggerProvider;

  private final Provider<ConsentProvider> consentProvider;

  private EventsLogger_Factory(Provider<FirebaseAnalytics> analyticsLoggerProvider,
      Provider<ConsentProvider> consentProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.consentProvider = consentProvider;
  }

  @Override
  public EventsLogger get() {
    // Each call asks both providers again and constructs a new EventsLogger, so this factory keeps
    // no instance of its own.
    return newInstance(analyticsLoggerProvider.get(), consentProvider.get());
  }

  public static EventsLogger_Factory create(Provider<FirebaseAnalytics> analyticsLoggerProvider,
      Provider<ConsentProvider> consentProvider) {
    return new EventsLogger_Factory(analyticsLoggerProvider, consentProvider);
  }

  /**
   * Static so code that already holds both dependencies can build the logger without creating a
   * factory.
   */
  public static EventsLogger newInstance(FirebaseAnalytics analyticsLogger,
      ConsentProvider consentProvider) {
    return new EventsLogger(analyticsLogger, consentProvider);
  }
}
