/*
 * Supplies LegacyPrivacyCountries for Dagger: get reads a Locale from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.raltatia.quizplanet.privacy.migration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Locale;

public final class LegacyPrivacyCountries_Factory implements Factory<LegacyPrivacyCountries> {
  private final Provider<Locale> localeProvider;

  private LegacyPrivacyCountries_Factory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public LegacyPrivacyCountries get() {
    // The Locale is fetched on every get, so each new instance sees whatever the provider returns
    // at that moment.
    return newInstance(localeProvider.get());
  }

  public static LegacyPrivacyCountries_Factory create(Provider<Locale> localeProvider) {
    return new LegacyPrivacyCountries_Factory(localeProvider);
  }

  public static LegacyPrivacyCountries newInstance(Locale value) {
    return new LegacyPrivacyCountries(value);
  }
}
