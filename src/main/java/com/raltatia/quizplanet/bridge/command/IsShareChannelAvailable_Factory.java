/*
 * Supplies IsShareChannelAvailable commands bound to the WebViewActivity. create() keeps the
 * activity provider and each get() queries it, so the command receives whatever activity that
 * provider yields at that moment.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.activity.WebViewActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsShareChannelAvailable_Factory
    implements Factory<IsShareChannelAvailable> {
  private final Provider<WebViewActivity> activityProvider;

  private IsShareChannelAvailable_Factory(Provider<WebViewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IsShareChannelAvailable get() {
    return newInstance(activityProvider.get());
  }

  public static IsShareChannelAvailable_Factory create(
      Provider<WebViewActivity> activityProvider) {
    return new IsShareChannelAvailable_Factory(activityProvider);
  }

  /**
   * Builds the command directly from an activity already in hand.
   */
  public static IsShareChannelAvailable newInstance(WebViewActivity activity) {
    return new IsShareChannelAvailable(activity);
  }
}
