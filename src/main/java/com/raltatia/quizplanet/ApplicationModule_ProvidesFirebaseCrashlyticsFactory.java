/*
 * Wraps ApplicationModule.providesFirebaseCrashlytics in a Factory, so the graph can request
 * FirebaseCrashlytics lazily. get and the static helper share one path that calls the module and
 * then rejects a null value with an exception.
 */
package com.raltatia.quizplanet;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final ApplicationModule module;

  private ApplicationModule_ProvidesFirebaseCrashlyticsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return providesFirebaseCrashlytics(module);
  }

  public static ApplicationModule_ProvidesFirebaseCrashlyticsFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesFirebaseCrashlyticsFactory(module);
  }

  /**
   * The module method is invoked on every call; any single shared instance comes from the module,
   * not from this factory.
   */
  public static FirebaseCrashlytics providesFirebaseCrashlytics(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseCrashlytics());
  }
}
