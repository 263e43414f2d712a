/*
 * Creates CrashlyticsLifecycleLogger objects by passing the FirebaseCrashlytics from its provider
 * into the constructor. get builds a new logger on every call, and newInstance lets callers that
 * already hold a FirebaseCrashlytics skip the provider.
 */
package com.raltatia.quizplanet.activity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CrashlyticsLifecycleLogger_Factory implements Factory<CrashlyticsLifecycleLogger> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private CrashlyticsLifecycleLogger_Factory(Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public CrashlyticsLifecycleLogger get() {
    // The crashlytics provider is asked only here, so nothing is resolved until a logger is
    // actually requested.
    return newInstance(crashlyticsProvider.get());
  }

  public static CrashlyticsLifecycleLogger_Factory create(
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new CrashlyticsLifecycleLogger_Factory(crashlyticsProvider);
  }

  public static CrashlyticsLifecycleLogger newInstance(FirebaseCrashlytics crashlytics) {
    return new CrashlyticsLifecycleLogger(crashlytics);
  }
}
