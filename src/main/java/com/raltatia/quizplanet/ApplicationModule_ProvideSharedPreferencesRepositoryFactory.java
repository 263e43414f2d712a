/*
 * Produces a Repository from ApplicationModule.provideSharedPreferencesRepository, which needs the
 * QPApplication. The application is fetched from its Provider only when get runs, not when the
 * factory is built. The static helper accepts an application directly, and both routes reject a
 * null result.
 */
package com.raltatia.quizplanet;

import com.raltatia.quizplanet.persistence.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvideSharedPreferencesRepositoryFactory implements Factory<Repository> {
  private final ApplicationModule module;

  /**
   * Kept as a Provider so the application is resolved at each request instead of being fixed at
   * construction.
   */
  private final Provider<QPApplication> contextProvider;

  private ApplicationModule_ProvideSharedPreferencesRepositoryFactory(ApplicationModule module,
      Provider<QPApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Repository get() {
    // contextProvider is asked again on every call, so the application passed in is whatever that
    // Provider returns at that moment.
    return provideSharedPreferencesRepository(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferencesRepositoryFactory create(
      ApplicationModule module, Provider<QPApplication> contextProvider) {
    return new ApplicationModule_ProvideSharedPreferencesRepositoryFactory(module, contextProvider);
  }

  public static Repository provideSharedPreferencesRepository(ApplicationModule instance,
      QPApplication context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesRepository(context));
  }
}
