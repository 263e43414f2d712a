/*
 * Produces RemoveUserProperty commands wired to a FirebaseAnalyticsEventsLogger. create is the
 * only entry point because the constructor is private, and it keeps the logger provider. get reads
 * that provider on every call and passes the logger to newInstance, which runs the
 * RemoveUserProperty constructor.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.analytics.FirebaseAnalyticsEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoveUserProperty_Factory implements Factory<RemoveUserProperty> {
  private final Provider<FirebaseAnalyticsEventsLogger> firebaseAnalyticsEventsLoggerProvider;

  private RemoveUserProperty_Factory(
      Provider<FirebaseAnalyticsEventsLogger> firebaseAnalyticsEventsLoggerProvider) {
    this.firebaseAnalyticsEventsLoggerProvider = firebaseAnalyticsEventsLoggerProvider;
  }

  @Override
  public RemoveUserProperty get() {
    return newInstance(firebaseAnalyticsEventsLoggerProvider.get());
  }

  public static RemoveUserProperty_Factory create(
      Provider<FirebaseAnalyticsEventsLogger> firebaseAnalyticsEventsLoggerProvider) {
    return new RemoveUserProperty_Factory(firebaseAnalyticsEventsLoggerProvider);
  }

  /**
   * Static, so a caller that already holds a logger can build the command without any provider or
   * factory instance.
   */
  public static RemoveUserProperty newInstance(
      FirebaseAnalyticsEventsLogger firebaseAnalyticsEventsLogger) {
    return new RemoveUserProperty(firebaseAnalyticsEventsLogger);
  }
}
