/*
 * Exposes the FirebaseAnalytics instance that ApplicationModule.providesFirebaseAnalytics returns
 * as a Factory. get defers to the static helper, which calls the module and fails fast with an
 * exception if the module returns null.
 */
package com.raltatia.quizplanet;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final ApplicationModule module;

  private ApplicationModule_ProvidesFirebaseAnalyticsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return providesFirebaseAnalytics(module);
  }

  public static ApplicationModule_ProvidesFirebaseAnalyticsFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesFirebaseAnalyticsFactory(module);
  }

  /**
   * Callers that already hold the module can use this static helper and skip building a factory
   * object.
   */
  public static FirebaseAnalytics providesFirebaseAnalytics(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAnalytics());
  }
}
