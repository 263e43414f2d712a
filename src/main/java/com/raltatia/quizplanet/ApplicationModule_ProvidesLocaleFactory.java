/*
 * Serves the Locale from ApplicationModule.providesLocale through a Factory. get calls the static
 * helper, which asks the module each time and throws if the Locale returned is null.
 */
package com.raltatia.quizplanet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class ApplicationModule_ProvidesLocaleFactory implements Factory<Locale> {
  private final ApplicationModule module;

  private ApplicationModule_ProvidesLocaleFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    return providesLocale(module);
  }

  public static ApplicationModule_ProvidesLocaleFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesLocaleFactory(module);
  }

  public static Locale providesLocale(ApplicationModule instance) {
    // A null Locale is refused here rather than passed on to the classes that receive it.
    return Preconditions.checkNotNullFromProvides(instance.providesLocale());
  }
}
