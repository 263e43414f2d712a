/*
 * Produces UpdateUserProperties commands that use a FirebaseAnalyticsEventsLogger. create wraps
 * the logger provider in a new factory. get resolves a logger from it on every call and passes it
 * to newInstance, which runs the constructor with the provider's result forwarded as is.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.analytics.FirebaseAnalyticsEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateUserProperties_Factory implements Factory<UpdateUserProperties> {
  private final Provider<FirebaseAnalyticsEventsLogger> firebaseAnalyticsEventsLoggerProvider;

  private UpdateUserProperties_Factory(
      Provider<FirebaseAnalyticsEventsLogger> firebaseAnalyticsEventsLoggerProvider) {
    this.firebaseAnalyticsEventsLoggerProvider = firebaseAnalyticsEventsLoggerProvider;
  }

  @Override
  public UpdateUserProperties get() {
    return newInstance(firebaseAnalyticsEventsLoggerProvider.get());
  }

  public static UpdateUserProperties_Factory create(
      Provider<FirebaseAnalyticsEventsLogger> firebaseAnalyticsEventsLoggerProvider) {
    return new UpdateUserProperties_Factory(firebaseAnalyticsEventsLoggerProvider);
  }

  /**
   * Static and needs no provider, so a command can be built from a logger the caller already
   * holds.
   */
  public static UpdateUserProperties newInstance(
      FirebaseAnalyticsEventsLogger firebaseAnalyticsEventsLogger) {
    return new UpdateUserProperties(firebaseAnalyticsEventsLogger);
  }
}
