/*
 * Builds LogAnalyticsEvent command objects from a FirebaseAnalyticsEventsLogger that is taken from
 * a provider when needed. create wraps the provider once. Each later get call asks that provider
 * for a logger and hands it to newInstance, which runs the constructor.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.analytics.FirebaseAnalyticsEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogAnalyticsEvent_Factory implements Factory<LogAnalyticsEvent> {
  /**
   * Kept for the factory's lifetime and read on every get call, not at construction, so the logger
   * is only looked up when a command is requested.
   */
  private final Provider<FirebaseAnalyticsEventsLogger> firebaseAnalyticsEventsLoggerProvider;

  private LogAnalyticsEvent_Factory(
      Provider<FirebaseAnalyticsEventsLogger> firebaseAnalyticsEventsLoggerProvider) {
    this.firebaseAnalyticsEventsLoggerProvider = firebaseAnalyticsEventsLoggerProvider;
  }

  @Override
  public LogAnalyticsEvent get() {
    return newInstance(firebaseAnalyticsEventsLoggerProvider.get());
  }

  public static LogAnalyticsEvent_Factory create(
      Provider<FirebaseAnalyticsEventsLogger> firebaseAnalyticsEventsLoggerProvider) {
    return new LogAnalyticsEvent_Factory(firebaseAnalyticsEventsLoggerProvider);
  }

  public static LogAnalyticsEvent newInstance(
      FirebaseAnalyticsEventsLogger firebaseAnalyticsEventsLogger) {
    return new LogAnalyticsEvent(firebaseAnalyticsEventsLogger);
  }
}
