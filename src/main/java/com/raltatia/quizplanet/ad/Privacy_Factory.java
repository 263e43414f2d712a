/*
 * Constructs Privacy for Dagger from three dependencies. get() resolves PersonalizeAds, Settings
 * and Context from their providers, in that order, and passes them to newInstance, which calls the
 * Privacy constructor. Each call yields a new Privacy, and whether the dependencies are shared
 * depends on how the supplied providers are scoped.
 */
package com.raltatia.quizplanet.ad;

import android.content.Context;

import com.raltatia.quizplanet.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Privacy_Factory implements Factory<Privacy> {
  private final Provider<PersonalizeAds> personalizeAdsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Context> contextProvider;

  public Privacy_Factory(Provider<PersonalizeAds> personalizeAdsProvider,
      Provider<Settings> settingsProvider, Provider<Context> contextProvider) {
    this.personalizeAdsProvider = personalizeAdsProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Privacy get() {
    return newInstance(personalizeAdsProvider.get(), settingsProvider.get(), contextProvider.get());
  }

  public static Privacy_Factory create(Provider<PersonalizeAds> personalizeAdsProvider,
      Provider<Settings> settingsProvider, Provider<Context> contextProvider) {
    return new Privacy_Factory(personalizeAdsProvider, settingsProvider, contextProvider);
  }

  /**
   * Builds Privacy directly from objects that are already resolved, bypassing the stored
   * providers.
   */
  public static Privacy newInstance(PersonalizeAds personalizeAds, Settings settings,
      Context context) {
    return new Privacy(personalizeAds, settings, context);
  }
}
