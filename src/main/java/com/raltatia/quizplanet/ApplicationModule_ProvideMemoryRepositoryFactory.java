/*
 * Supplies the Repository built by ApplicationModule.provideMemoryRepository as a Factory that the
 * injection graph can call on demand. get and the static helper take the same route, so both apply
 * the same null check.
 */
package com.raltatia.quizplanet;

import com.raltatia.quizplanet.persistence.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMemoryRepositoryFactory implements Factory<Repository> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideMemoryRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Repository get() {
    return provideMemoryRepository(module);
  }

  public static ApplicationModule_ProvideMemoryRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMemoryRepositoryFactory(module);
  }

  public static Repository provideMemoryRepository(ApplicationModule instance) {
    // Throws a NullPointerException if the module method returns null, because a provides method
    // must yield a value.
    return Preconditions.checkNotNullFromProvides(instance.provideMemoryRepository());
  }
}
