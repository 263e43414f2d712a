/*
 * Supplies a DynamicLinkFactory through Dagger's Factory interface by passing each get() call to
 * the module's providesDynamicLinkFactory method and rejecting a null result.
 */
package com.raltatia.quizplanet;

import com.raltatia.quizplanet.service.social.DynamicLinkFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesDynamicLinkFactoryFactory implements Factory<DynamicLinkFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesDynamicLinkFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DynamicLinkFactory get() {
    return providesDynamicLinkFactory(module);
  }

  public static ApplicationModule_ProvidesDynamicLinkFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesDynamicLinkFactoryFactory(module);
  }

  public static DynamicLinkFactory providesDynamicLinkFactory(ApplicationModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null factory; nothing is cached here, so each call returns whatever the module produces.
    return Preconditions.checkNotNullFromProvides(instance.providesDynamicLinkFactory());
  }
}
