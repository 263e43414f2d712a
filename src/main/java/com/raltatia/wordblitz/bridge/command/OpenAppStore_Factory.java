/*
 * Builds OpenAppStore for Dagger. Although this class is in the wordblitz package, it depends on
 * the quizplanet WebViewActivity, which is resolved from activityProvider each time get() runs.
 */
package com.raltatia.wordblitz.bridge.command;

import com.raltatia.quizplanet.activity.WebViewActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenAppStore_Factory implements Factory<OpenAppStore> {
  private final Provider<WebViewActivity> activityProvider;

  public OpenAppStore_Factory(Provider<WebViewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OpenAppStore get() {
    return newInstance(activityProvider.get());
  }

  public static OpenAppStore_Factory create(Provider<WebViewActivity> activityProvider) {
    return new OpenAppStore_Factory(activityProvider);
  }

  /**
   * Creates a new OpenAppStore bound to the given activity on each call.
   */
  public static OpenAppStore newInstance(WebViewActivity activity) {
    return new OpenAppStore(activity);
  }
}
