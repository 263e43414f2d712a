/*
 * Fills QPWebView's crashlytics field for Dagger after the view exists. injectMembers pulls one
 * FirebaseCrashlytics from the provider and assigns it through injectCrashlytics.
 */
package com.raltatia.quizplanet;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QPWebView_MembersInjector implements MembersInjector<QPWebView> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public QPWebView_MembersInjector(Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static MembersInjector<QPWebView> create(
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new QPWebView_MembersInjector(crashlyticsProvider);
  }

  @Override
  public void injectMembers(QPWebView instance) {
    injectCrashlytics(instance, crashlyticsProvider.get());
  }

  /**
   * Writes the field directly, so it cannot be private, and any earlier value in it is
   * overwritten.
   */
  public static void injectCrashlytics(QPWebView instance, FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }
}
