/*
 * Supplies Share commands built with a WebViewActivity. The activity provider stored by create is
 * read on every get call, and newInstance turns the activity into a new Share instance.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.activity.WebViewActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Share_Factory implements Factory<Share> {
  private final Provider<WebViewActivity> activityProvider;

  private Share_Factory(Provider<WebViewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Share get() {
    return newInstance(activityProvider.get());
  }

  public static Share_Factory create(Provider<WebViewActivity> activityProvider) {
    return new Share_Factory(activityProvider);
  }

  public static Share newInstance(WebViewActivity activity) {
    return new Share(activity);
  }
}
