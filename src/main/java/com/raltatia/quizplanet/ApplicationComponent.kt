/*
 * Declares the singleton Dagger component that builds the application's object graph from the four
 * listed modules and injects QPApplication and QPWebView.
 */
package com.raltatia.quizplanet

import com.raltatia.quizplanet.activity.ActivityModule
import com.raltatia.quizplanet.service.ServiceModule

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ApplicationModule::class,
        ActivityModule::class,
        ServiceModule::class
    ]
)
interface ApplicationComponent : AndroidInjector<QPApplication> {

    /**
     * A QPWebView's fields are filled only when code calls this with that instance.
     */
    fun inject(webView: QPWebView)

    @Component.Factory
    abstract class Factory : AndroidInjector.Factory<QPApplication>
}
