/*
 * Supplies TrackLevelAchievement objects through Dagger's Factory interface, giving each one an
 * EventsLogger taken from the injected provider at the moment get() runs.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.analytics.EventsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackLevelAchievement_Factory implements Factory<TrackLevelAchievement> {
  private final Provider<EventsLogger> eventLoggerProvider;

  public TrackLevelAchievement_Factory(Provider<EventsLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public TrackLevelAchievement get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static TrackLevelAchievement_Factory create(Provider<EventsLogger> eventLoggerProvider) {
    return new TrackLevelAchievement_Factory(eventLoggerProvider);
  }

  /**
   * Lets callers that already hold an EventsLogger build a TrackLevelAchievement directly, without
   * the provider; get() also goes through here.
   */
  public static TrackLevelAchievement newInstance(EventsLogger eventLogger) {
    return new TrackLevelAchievement(eventLogger);
  }
}
