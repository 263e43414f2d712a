/*
 * Supplies TriggerNativeBackAction commands tied to a WebViewActivity. The factory holds only the
 * activity provider given to create. get reads it when a command is requested and passes the
 * activity to newInstance, which builds and returns a new TriggerNativeBackAction each time.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.activity.WebViewActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TriggerNativeBackAction_Factory implements Factory<TriggerNativeBackAction> {
  private final Provider<WebViewActivity> activityProvider;

  private TriggerNativeBackAction_Factory(Provider<WebViewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TriggerNativeBackAction get() {
    return newInstance(activityProvider.get());
  }

  public static TriggerNativeBackAction_Factory create(Provider<WebViewActivity> activityProvider) {
    return new TriggerNativeBackAction_Factory(activityProvider);
  }

  public static TriggerNativeBackAction newInstance(WebViewActivity activity) {
    return new TriggerNativeBackAction(activity);
  }
}
