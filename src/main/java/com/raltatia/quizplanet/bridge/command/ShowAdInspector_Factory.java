/*
 * Creates ShowAdInspector commands that take a WebViewActivity. create is the only way to get the
 * factory, because its constructor is private. get then fetches the activity from the stored
 * provider and delegates the construction to newInstance.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.activity.WebViewActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowAdInspector_Factory implements Factory<ShowAdInspector> {
  private final Provider<WebViewActivity> activityProvider;

  private ShowAdInspector_Factory(Provider<WebViewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ShowAdInspector get() {
    return newInstance(activityProvider.get());
  }

  public static ShowAdInspector_Factory create(Provider<WebViewActivity> activityProvider) {
    return new ShowAdInspector_Factory(activityProvider);
  }

  public static ShowAdInspector newInstance(WebViewActivity activity) {
    return new ShowAdInspector(activity);
  }
}
