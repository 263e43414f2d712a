/*
 * Dagger module that generates a ServiceScope injector for QPNotificationService, which the
 * service uses from its onCreate.
 */
package com.raltatia.quizplanet.service

import com.raltatia.quizplanet.service.notification.QPNotificationService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceModule {

    @ContributesAndroidInjector
    @ServiceScope
    abstract fun providesQPNotificationService(): QPNotificationService
}
