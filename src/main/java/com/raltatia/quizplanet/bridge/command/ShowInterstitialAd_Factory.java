/*
 * Creates ShowInterstitialAd commands around an InterstitialAdManager. create keeps the manager
 * provider, and each get call asks it for a manager and builds a new ShowInterstitialAd through
 * newInstance. SetInterstitialTargeting_Factory takes a provider of the same type.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.ad.InterstitialAdManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowInterstitialAd_Factory implements Factory<ShowInterstitialAd> {
  private final Provider<InterstitialAdManager> managerProvider;

  private ShowInterstitialAd_Factory(Provider<InterstitialAdManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ShowInterstitialAd get() {
    return newInstance(managerProvider.get());
  }

  public static ShowInterstitialAd_Factory create(Provider<InterstitialAdManager> managerProvider) {
    return new ShowInterstitialAd_Factory(managerProvider);
  }

  public static ShowInterstitialAd newInstance(InterstitialAdManager manager) {
    return new ShowInterstitialAd(manager);
  }
}
