/*
 * Supplies SendMail commands tied to a WebViewActivity. create stores the activity provider, and
 * every get resolves the activity from it and builds a new SendMail through newInstance. A caller
 * that already holds an activity can call the same static method directly.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.activity.WebViewActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendMail_Factory implements Factory<SendMail> {
  private final Provider<WebViewActivity> activityProvider;

  private SendMail_Factory(Provider<WebViewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SendMail get() {
    return newInstance(activityProvider.get());
  }

  public static SendMail_Factory create(Provider<WebViewActivity> activityProvider) {
    return new SendMail_Factory(activityProvider);
  }

  public static SendMail newInstance(WebViewActivity activity) {
    return new SendMail(activity);
  }
}
