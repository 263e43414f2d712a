/*
 * Supplies SetUserID commands that are handed a FirebaseAnalyticsEventsLogger. The factory is
 * obtained through create, which stores the logger provider. get reads the provider on each call
 * and passes the logger to newInstance, which builds the command. LogAnalyticsEvent,
 * RemoveUserProperty and UpdateUserProperties factories take the same provider type.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.analytics.FirebaseAnalyticsEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetUserID_Factory implements Factory<SetUserID> {
  private final Provider<FirebaseAnalyticsEventsLogger> firebaseAnalyticsEventsLoggerProvider;

  private SetUserID_Factory(
      Provider<FirebaseAnalyticsEventsLogger> firebaseAnalyticsEventsLoggerProvider) {
    this.firebaseAnalyticsEventsLoggerProvider = firebaseAnalyticsEventsLoggerProvider;
  }

  @Override
  public SetUserID get() {
    return newInstance(firebaseAnalyticsEventsLoggerProvider.get());
  }

  public static SetUserID_Factory create(
      Provider<FirebaseAnalyticsEventsLogger> firebaseAnalyticsEventsLoggerProvider) {
    return new SetUserID_Factory(firebaseAnalyticsEventsLoggerProvider);
  }

  public static SetUserID newInstance(FirebaseAnalyticsEventsLogger firebaseAnalyticsEventsLogger) {
    return new SetUserID(firebaseAnalyticsEventsLogger);
  }
}
