/*
 * Builds CanSendMail for Dagger. Each get() resolves the WebViewActivity from its provider and
 * passes it to the constructor.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.activity.WebViewActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanSendMail_Factory implements Factory<CanSendMail> {
  private final Provider<WebViewActivity> activityProvider;

  public CanSendMail_Factory(Provider<WebViewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CanSendMail get() {
    return newInstance(activityProvider.get());
  }

  public static CanSendMail_Factory create(Provider<WebViewActivity> activityProvider) {
    return new CanSendMail_Factory(activityProvider);
  }

  /**
   * Static path for when the activity is already available; it creates a fresh CanSendMail on each
   * call.
   */
  public static CanSendMail newInstance(WebViewActivity activity) {
    return new CanSendMail(activity);
  }
}
