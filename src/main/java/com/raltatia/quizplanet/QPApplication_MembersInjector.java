/*
 * Fills the injectable fields of a QPApplication. injectMembers first gives the
 * DispatchingAndroidInjector to the DaggerApplication base setter, then stores a CmpSetup in the
 * cmpSetup field. Each provider is queried once per injection, so whether the instances are fresh
 * or shared follows the providers' own bindings.
 */
package com.raltatia.quizplanet;

import com.raltatia.quizplanet.privacy.CmpSetup;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class QPApplication_MembersInjector implements MembersInjector<QPApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CmpSetup> cmpSetupProvider;

  private QPApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CmpSetup> cmpSetupProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cmpSetupProvider = cmpSetupProvider;
  }

  @Override
  public void injectMembers(QPApplication instance) {
    // The base-class injector is set before the subclass field, following the superclass-first
    // order of member injection.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCmpSetup(instance, cmpSetupProvider.get());
  }

  public static MembersInjector<QPApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CmpSetup> cmpSetupProvider) {
    return new QPApplication_MembersInjector(androidInjectorProvider, cmpSetupProvider);
  }

  /**
   * Assigns the field directly, so cmpSetup must stay visible to this package; a null argument is
   * stored without any check.
   */
  public static void injectCmpSetup(QPApplication instance, CmpSetup cmpSetup) {
    instance.cmpSetup = cmpSetup;
  }
}
