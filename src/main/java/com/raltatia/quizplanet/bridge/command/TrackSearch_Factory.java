/*
 * Supplies TrackSearch objects through Dagger's Factory interface; each get() call asks the
 * provider for an EventsLogger again, so whether instances share one logger depends on how that
 * provider is scoped.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.analytics.EventsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackSearch_Factory implements Factory<TrackSearch> {
  private final Provider<EventsLogger> eventLoggerProvider;

  public TrackSearch_Factory(Provider<EventsLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public TrackSearch get() {
    return newInstance(eventLoggerProvider.get());
  }

  /**
   * Static wrapper around the constructor; the provider is kept, not called.
   */
  public static TrackSearch_Factory create(Provider<EventsLogger> eventLoggerProvider) {
    return new TrackSearch_Factory(eventLoggerProvider);
  }

  public static TrackSearch newInstance(EventsLogger eventLogger) {
    return new TrackSearch(eventLogger);
  }
}
