/*
 * Declares how WebViewActivity instances are injected. The nested subcomponent carries
 * CommandModule and FragmentModule. Its factory is bound into the map of AndroidInjector factories
 * under WebViewActivity.class, where a DispatchingAndroidInjector looks it up when an activity
 * asks to be injected.
 */
package com.raltatia.quizplanet.activity;

import com.raltatia.quizplanet.bridge.command.CommandModule;
import com.raltatia.quizplanet.fragment.FragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ProvidesWebViewActivity.WebViewActivitySubcomponent.class)
public abstract class ActivityModule_ProvidesWebViewActivity {
  private ActivityModule_ProvidesWebViewActivity() {}

  /**
   * A Binds method needs no body; a second map entry under the same class key would make the graph
   * fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          CommandModule.class,
          FragmentModule.class
      }
  )
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewActivity> {}
  }
}
