/*
 * Supplies RewardedVideoManager instances to Dagger. It holds one provider for the activity and
 * one for the analytics logger, resolves both on each get(), and passes them to newInstance(),
 * which calls the constructor.
 */
package com.raltatia.quizplanet.ad;

import com.raltatia.quizplanet.activity.WebViewActivity;
import com.raltatia.quizplanet.analytics.FirebaseAnalyticsEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RewardedVideoManager_Factory implements Factory<RewardedVideoManager> {
  private final Provider<WebViewActivity> activityProvider;

  private final Provider<FirebaseAnalyticsEventsLogger> firebaseAnalyticsEventsLoggerProvider;

  private RewardedVideoManager_Factory(
      Provider<WebViewActivity> activityProvider,
      Provider<FirebaseAnalyticsEventsLogger> firebaseAnalyticsEventsLoggerProvider) {
    this.activityProvider = activityProvider;
    this.firebaseAnalyticsEventsLoggerProvider = firebaseAnalyticsEventsLoggerProvider;
  }

  /**
   * The activity is resolved before the logger, and both are fetched again on every call, so each
   * call returns a fresh manager.
   */
  @Override
  public RewardedVideoManager get() {
    return newInstance(activityProvider.get(), firebaseAnalyticsEventsLoggerProvider.get());
  }

  public static RewardedVideoManager_Factory create(
      Provider<WebViewActivity> activityProvider,
      Provider<FirebaseAnalyticsEventsLogger> firebaseAnalyticsEventsLoggerProvider) {
    return new RewardedVideoManager_Factory(activityProvider, firebaseAnalyticsEventsLoggerProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold both values.
   */
  public static RewardedVideoManager newInstance(
      WebViewActivity activity, FirebaseAnalyticsEventsLogger firebaseAnalyticsEventsLogger) {
    return new RewardedVideoManager(activity, firebaseAnalyticsEventsLogger);
  }
}
