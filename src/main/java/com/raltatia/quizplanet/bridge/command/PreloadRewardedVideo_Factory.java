/*
 * Creates PreloadRewardedVideo commands around a RewardedVideoManager taken from a provider. get
 * looks the manager up each time it is called and passes it to newInstance. newInstance can also
 * be called directly with a manager already in hand, which skips the provider.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.ad.RewardedVideoManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreloadRewardedVideo_Factory implements Factory<PreloadRewardedVideo> {
  private final Provider<RewardedVideoManager> managerProvider;

  private PreloadRewardedVideo_Factory(Provider<RewardedVideoManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PreloadRewardedVideo get() {
    return newInstance(managerProvider.get());
  }

  public static PreloadRewardedVideo_Factory create(Provider<RewardedVideoManager> managerProvider) {
    return new PreloadRewardedVideo_Factory(managerProvider);
  }

  public static PreloadRewardedVideo newInstance(RewardedVideoManager manager) {
    return new PreloadRewardedVideo(manager);
  }
}
