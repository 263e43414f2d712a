/*
 * Supplies SetTrackingUserProperties instances to Dagger, building each with an EventsLogger taken
 * from a provider.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.analytics.EventsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTrackingUserProperties_Factory implements Factory<SetTrackingUserProperties> {
  private final Provider<EventsLogger> eventsLoggerProvider;

  public SetTrackingUserProperties_Factory(Provider<EventsLogger> eventsLoggerProvider) {
    this.eventsLoggerProvider = eventsLoggerProvider;
  }

  @Override
  public SetTrackingUserProperties get() {
    // The provider is asked on every call, so each get builds a new command with the logger
    // supplied at that moment.
    return newInstance(eventsLoggerProvider.get());
  }

  public static SetTrackingUserProperties_Factory create(
      Provider<EventsLogger> eventsLoggerProvider) {
    return new SetTrackingUserProperties_Factory(eventsLoggerProvider);
  }

  /**
   * Skips the provider, for callers already holding a logger.
   */
  public static SetTrackingUserProperties newInstance(EventsLogger eventsLogger) {
    return new SetTrackingUserProperties(eventsLogger);
  }
}
