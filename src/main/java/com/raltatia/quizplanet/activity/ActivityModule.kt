/*
 * Dagger module that generates an ActivityScope subcomponent to inject WebViewActivity with the
 * command and fragment bindings.
 */
package com.raltatia.quizplanet.activity

import com.raltatia.quizplanet.bridge.command.CommandModule
import com.raltatia.quizplanet.fragment.FragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [CommandModule::class, FragmentModule::class])
    abstract fun providesWebViewActivity(): WebViewActivity
}
