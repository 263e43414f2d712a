package com.raltatia.quizplanet.fragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * A DaggerFragment left out of this module has no injector and fails in onAttach.
 */
@Module
abstract class FragmentModule {

    /**
     * Installed in the activity's subcomponent, so the fragment shares that activity's Bridge.
     */
    @ContributesAndroidInjector
    abstract fun providesWebViewFragment(): WebViewFragment
}
