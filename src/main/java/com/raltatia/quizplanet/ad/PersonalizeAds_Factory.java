/*
 * Builds PersonalizeAds for Dagger, resolving a Settings from its provider each time get() runs
 * and handing it to the constructor.
 */
package com.raltatia.quizplanet.ad;

import com.raltatia.quizplanet.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalizeAds_Factory implements Factory<PersonalizeAds> {
  private final Provider<Settings> settingsProvider;

  public PersonalizeAds_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PersonalizeAds get() {
    return newInstance(settingsProvider.get());
  }

  public static PersonalizeAds_Factory create(Provider<Settings> settingsProvider) {
    return new PersonalizeAds_Factory(settingsProvider);
  }

  /**
   * Usable without providers when a Settings is already at hand; each call makes a new
   * PersonalizeAds.
   */
  public static PersonalizeAds newInstance(Settings settings) {
    return new PersonalizeAds(settings);
  }
}
