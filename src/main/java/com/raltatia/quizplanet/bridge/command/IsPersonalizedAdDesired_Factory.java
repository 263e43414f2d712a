/*
 * Supplies IsPersonalizedAdDesired objects to Dagger. Each one is built around the Settings that
 * settingsProvider returns at the moment get() is called.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPersonalizedAdDesired_Factory implements Factory<IsPersonalizedAdDesired> {
  private final Provider<Settings> settingsProvider;

  public IsPersonalizedAdDesired_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public IsPersonalizedAdDesired get() {
    return newInstance(settingsProvider.get());
  }

  public static IsPersonalizedAdDesired_Factory create(Provider<Settings> settingsProvider) {
    return new IsPersonalizedAdDesired_Factory(settingsProvider);
  }

  /**
   * Constructs directly from a resolved Settings and returns a new object on every call, never a
   * cached one.
   */
  public static IsPersonalizedAdDesired newInstance(Settings settings) {
    return new IsPersonalizedAdDesired(settings);
  }
}
