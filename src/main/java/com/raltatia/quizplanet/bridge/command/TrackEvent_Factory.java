/*
 * Supplies TrackEvent objects through Dagger's Factory interface: get() takes an EventsLogger from
 * the stored provider and passes it to newInstance, which calls the constructor, so every get()
 * call builds a new TrackEvent.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.analytics.EventsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackEvent_Factory implements Factory<TrackEvent> {
  private final Provider<EventsLogger> eventsLoggerProvider;

  public TrackEvent_Factory(Provider<EventsLogger> eventsLoggerProvider) {
    this.eventsLoggerProvider = eventsLoggerProvider;
  }

  @Override
  public TrackEvent get() {
    return newInstance(eventsLoggerProvider.get());
  }

  /**
   * Only stores the provider; no logger is fetched until get() runs.
   */
  public static TrackEvent_Factory create(Provider<EventsLogger> eventsLoggerProvider) {
    return new TrackEvent_Factory(eventsLoggerProvider);
  }

  public static TrackEvent newInstance(EventsLogger eventsLogger) {
    return new TrackEvent(eventsLogger);
  }
}
