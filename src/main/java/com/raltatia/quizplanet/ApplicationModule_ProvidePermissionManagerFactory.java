/*
 * Hands out the PermissionManager made by ApplicationModule.providePermissionManager each time get
 * is called. get forwards to the static helper, so code holding only a module instance gets the
 * same result and the same null check.
 */
package com.raltatia.quizplanet;

import com.raltatia.quizplanet.permission.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePermissionManagerFactory implements Factory<PermissionManager> {
  private final ApplicationModule module;

  private ApplicationModule_ProvidePermissionManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PermissionManager get() {
    return providePermissionManager(module);
  }

  public static ApplicationModule_ProvidePermissionManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePermissionManagerFactory(module);
  }

  /**
   * The module method runs on every call; whether one PermissionManager is reused depends on how
   * that method or its binding is scoped.
   */
  public static PermissionManager providePermissionManager(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionManager());
  }
}
