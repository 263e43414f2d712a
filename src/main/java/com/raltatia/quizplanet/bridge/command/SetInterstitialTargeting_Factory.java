/*
 * Produces SetInterstitialTargeting commands built around an InterstitialAdManager. create
 * captures a manager provider, and get fetches the manager from it at call time before delegating
 * to newInstance. Whether this command and ShowInterstitialAd see the same manager depends on how
 * that provider is bound.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.ad.InterstitialAdManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetInterstitialTargeting_Factory implements Factory<SetInterstitialTargeting> {
  private final Provider<InterstitialAdManager> managerProvider;

  private SetInterstitialTargeting_Factory(Provider<InterstitialAdManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SetInterstitialTargeting get() {
    return newInstance(managerProvider.get());
  }

  public static SetInterstitialTargeting_Factory create(
      Provider<InterstitialAdManager> managerProvider) {
    return new SetInterstitialTargeting_Factory(managerProvider);
  }

  public static SetInterstitialTargeting newInstance(InterstitialAdManager manager) {
    return new SetInterstitialTargeting(manager);
  }
}
