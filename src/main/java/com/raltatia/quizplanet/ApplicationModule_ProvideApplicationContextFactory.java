/*
 * Hands Dagger the application Context. get() reads the app from appProvider on each call and
 * passes it, with the module, to the static provideApplicationContext, which asks
 * ApplicationModule for the Context. The constructor is private, so instances come from create.
 */
package com.raltatia.quizplanet;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<QPApplication> appProvider;

  private ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module,
      Provider<QPApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module, appProvider.get());
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule module,
      Provider<QPApplication> appProvider) {
    return new ApplicationModule_ProvideApplicationContextFactory(module, appProvider);
  }

  public static Context provideApplicationContext(ApplicationModule instance, QPApplication app) {
    // A null from the module throws here and is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(app));
  }
}
