/*
 * Supplies OpenAppStore commands bound to a WebViewActivity. create stores the activity provider,
 * and get fetches the activity from it at call time. get then passes the activity to newInstance,
 * which calls the constructor, so each get yields a fresh OpenAppStore.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.activity.WebViewActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenAppStore_Factory implements Factory<OpenAppStore> {
  private final Provider<WebViewActivity> activityProvider;

  private OpenAppStore_Factory(Provider<WebViewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OpenAppStore get() {
    return newInstance(activityProvider.get());
  }

  public static OpenAppStore_Factory create(Provider<WebViewActivity> activityProvider) {
    return new OpenAppStore_Factory(activityProvider);
  }

  public static OpenAppStore newInstance(WebViewActivity activity) {
    return new OpenAppStore(activity);
  }
}
