/*
 * Builds the AppEventsLogger for Dagger. Each get() first asks contextProvider for the
 * QPApplication, then passes it through the static helper to the module's providesAppEventLogger,
 * which must not return null. Nothing is cached here, so every get() call runs the module method
 * again.
 */
package com.raltatia.quizplanet;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAppEventLoggerFactory implements Factory<AppEventsLogger> {
  private final ApplicationModule module;

  /**
   * Resolved only inside get(), not in the constructor, so the QPApplication is looked up at the
   * moment a logger is requested.
   */
  private final Provider<QPApplication> contextProvider;

  public ApplicationModule_ProvidesAppEventLoggerFactory(ApplicationModule module,
      Provider<QPApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    return providesAppEventLogger(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesAppEventLoggerFactory create(ApplicationModule module,
      Provider<QPApplication> contextProvider) {
    return new ApplicationModule_ProvidesAppEventLoggerFactory(module, contextProvider);
  }

  public static AppEventsLogger providesAppEventLogger(ApplicationModule instance,
      QPApplication context) {
    return Preconditions.checkNotNull(instance.providesAppEventLogger(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
