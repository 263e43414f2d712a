/*
 * Provides RequestPermissionAfterwards commands that are built with a WebViewActivity. The factory
 * holds an activity provider that create sets once. get fetches the activity at call time and
 * delegates to newInstance, so no activity is obtained until a command is actually requested.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.activity.WebViewActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestPermissionAfterwards_Factory implements Factory<RequestPermissionAfterwards> {
  private final Provider<WebViewActivity> activityProvider;

  private RequestPermissionAfterwards_Factory(Provider<WebViewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RequestPermissionAfterwards get() {
    return newInstance(activityProvider.get());
  }

  public static RequestPermissionAfterwards_Factory create(
      Provider<WebViewActivity> activityProvider) {
    return new RequestPermissionAfterwards_Factory(activityProvider);
  }

  public static RequestPermissionAfterwards newInstance(WebViewActivity activity) {
    return new RequestPermissionAfterwards(activity);
  }
}
