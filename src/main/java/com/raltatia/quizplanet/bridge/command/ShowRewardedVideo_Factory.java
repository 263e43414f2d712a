/*
 * Builds ShowRewardedVideo commands that need both a RewardedVideoManager and a WebViewActivity.
 * create stores one provider for each. get asks the manager provider first and the activity
 * provider second, then hands both to newInstance, which passes them to the constructor in that
 * order.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.activity.WebViewActivity;
import com.raltatia.quizplanet.ad.RewardedVideoManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowRewardedVideo_Factory implements Factory<ShowRewardedVideo> {
  private final Provider<RewardedVideoManager> managerProvider;

  private final Provider<WebViewActivity> activityProvider;

  private ShowRewardedVideo_Factory(Provider<RewardedVideoManager> managerProvider,
      Provider<WebViewActivity> activityProvider) {
    this.managerProvider = managerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ShowRewardedVideo get() {
    // Both providers are queried on every call, so each new command gets whatever each provider
    // returns at that moment.
    return newInstance(managerProvider.get(), activityProvider.get());
  }

  public static ShowRewardedVideo_Factory create(Provider<RewardedVideoManager> managerProvider,
      Provider<WebViewActivity> activityProvider) {
    return new ShowRewardedVideo_Factory(managerProvider, activityProvider);
  }

  public static ShowRewardedVideo newInstance(RewardedVideoManager manager,
      WebViewActivity activity) {
    return new ShowRewardedVideo(manager, activity);
  }
}
