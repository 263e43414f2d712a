/*
 * Provides ShowAppRateRequest commands built with a WebViewActivity. get resolves the activity
 * from the stored provider only when a command is requested, and newInstance builds it. The static
 * newInstance also lets a caller build the command from an activity it already holds.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.activity.WebViewActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowAppRateRequest_Factory implements Factory<ShowAppRateRequest> {
  private final Provider<WebViewActivity> activityProvider;

  private ShowAppRateRequest_Factory(Provider<WebViewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ShowAppRateRequest get() {
    return newInstance(activityProvider.get());
  }

  public static ShowAppRateRequest_Factory create(Provider<WebViewActivity> activityProvider) {
    return new ShowAppRateRequest_Factory(activityProvider);
  }

  public static ShowAppRateRequest newInstance(WebViewActivity activity) {
    return new ShowAppRateRequest(activity);
  }
}
