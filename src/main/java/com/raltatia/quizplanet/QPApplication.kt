/*
 * Application entry point that builds the Dagger component and exposes it for manual injection; at
 * startup it runs consent setup and creates the notification channel.
 */
package com.raltatia.quizplanet

import com.raltatia.quizplanet.privacy.CmpSetup
import com.raltatia.quizplanet.service.notification.NotificationFactory

import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

import javax.inject.Inject

class QPApplication: DaggerApplication() {

    @Inject lateinit var cmpSetup: CmpSetup

    private val injector = DaggerApplicationComponent.factory().create(this)

    val applicationComponent: ApplicationComponent
        get() = injector as ApplicationComponent

    override fun onCreate() {
        // DaggerApplication.onCreate performs the injection, so cmpSetup is usable only after this
        // call.
        super.onCreate()

        cmpSetup.setup(this)

        NotificationFactory.createChannel(this)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> = injector
}
