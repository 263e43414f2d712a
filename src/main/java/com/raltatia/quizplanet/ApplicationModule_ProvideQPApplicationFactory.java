/*
 * Supplies the QPApplication held by an ApplicationModule to Dagger. get() delegates to the static
 * provideQPApplication, which calls the module's method and rejects a null result.
 */
package com.raltatia.quizplanet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideQPApplicationFactory implements Factory<QPApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideQPApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public QPApplication get() {
    return provideQPApplication(module);
  }

  public static ApplicationModule_ProvideQPApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideQPApplicationFactory(module);
  }

  /**
   * A null from the module makes checkNotNull throw a NullPointerException with this message, so
   * callers never receive null.
   */
  public static QPApplication provideQPApplication(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideQPApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
