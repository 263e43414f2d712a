/*
 * Supplies OpenURL commands that take a WebViewActivity. The factory keeps only the activity
 * provider, and every get call reads it and forwards the result through newInstance, so each call
 * builds a new OpenURL.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.activity.WebViewActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenURL_Factory implements Factory<OpenURL> {
  private final Provider<WebViewActivity> activityProvider;

  private OpenURL_Factory(Provider<WebViewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OpenURL get() {
    return newInstance(activityProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static OpenURL_Factory create(Provider<WebViewActivity> activityProvider) {
    return new OpenURL_Factory(activityProvider);
  }

  public static OpenURL newInstance(WebViewActivity activity) {
    return new OpenURL(activity);
  }
}
