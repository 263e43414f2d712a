/*
 * Assembles SetPersonalizedAdDesired for Dagger from Settings, InterstitialAdManager and Privacy.
 * The providers are stored at construction and queried only inside get(), which resolves them in
 * that order and hands the results to newInstance. Privacy's own factory also draws on a Settings
 * provider, so whether both end up with one shared Settings depends on the scope of the providers
 * wired in.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.Settings;
import com.raltatia.quizplanet.ad.InterstitialAdManager;
import com.raltatia.quizplanet.ad.Privacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPersonalizedAdDesired_Factory implements Factory<SetPersonalizedAdDesired> {
  private final Provider<Settings> settingsProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<Privacy> privacyProvider;

  public SetPersonalizedAdDesired_Factory(Provider<Settings> settingsProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<Privacy> privacyProvider) {
    this.settingsProvider = settingsProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.privacyProvider = privacyProvider;
  }

  /**
   * Each call resolves all three dependencies again, so this factory never reuses a result between
   * calls.
   */
  @Override
  public SetPersonalizedAdDesired get() {
    return newInstance(settingsProvider.get(), interstitialAdManagerProvider.get(), privacyProvider.get());
  }

  public static SetPersonalizedAdDesired_Factory create(Provider<Settings> settingsProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<Privacy> privacyProvider) {
    return new SetPersonalizedAdDesired_Factory(settingsProvider, interstitialAdManagerProvider, privacyProvider);
  }

  /**
   * Static construction path from dependencies that are already resolved, skipping the providers.
   */
  public static SetPersonalizedAdDesired newInstance(Settings settings,
      InterstitialAdManager interstitialAdManager, Privacy privacy) {
    return new SetPersonalizedAdDesired(settings, interstitialAdManager, privacy);
  }
}
