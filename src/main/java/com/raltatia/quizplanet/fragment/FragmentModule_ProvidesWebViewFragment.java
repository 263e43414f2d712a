/*
 * Registers a Dagger subcomponent for injecting WebViewFragment and binds its factory into the map
 * keyed by WebViewFragment.class, so a dispatching Android injector can find the factory by the
 * fragment's class at injection time.
 */
package com.raltatia.quizplanet.fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvidesWebViewFragment.WebViewFragmentSubcomponent.class)
public abstract class FragmentModule_ProvidesWebViewFragment {
    /**
     * Private because the class only carries Dagger declarations and is never instantiated.
     */
    private FragmentModule_ProvidesWebViewFragment() {
    }

    @Subcomponent
    public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WebViewFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(WebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Factory factory);
}
