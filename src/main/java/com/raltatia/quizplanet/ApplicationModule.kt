/*
 * Supplies application-wide objects to the Dagger graph: a context, two Repository bindings,
 * Firebase and Facebook loggers, the locale, a link factory and a permission manager picked by
 * Android version. Providers marked @Singleton run once per component, while the others run on
 * every injection.
 */
package com.raltatia.quizplanet

import android.content.Context
import android.os.Build

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltatia.quizplanet.permission.PermissionManager
import com.raltatia.quizplanet.permission.PermissionManagerImpl
import com.raltatia.quizplanet.permission.PermissionManagerLegacy
import com.raltatia.quizplanet.persistence.MemoryRepository
import com.raltatia.quizplanet.persistence.Repository
import com.raltatia.quizplanet.persistence.SharedPreferencesRepository
import com.raltatia.quizplanet.service.social.DynamicLinkFactory

import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Named
import javax.inject.Singleton

@Module
class ApplicationModule {

    @Named("application")
    @Provides
    fun provideApplicationContext(app: QPApplication): Context = app.applicationContext

    @Named("memory")
    @Singleton
    @Provides
    fun provideMemoryRepository(): Repository = MemoryRepository()

    @Singleton
    @Provides
    fun provideSharedPreferencesRepository(context: QPApplication): Repository =
        SharedPreferencesRepository(context)

    /**
     * Collection is enabled when the singleton is first created, before any consumer receives it.
     */
    @Singleton
    @Provides
    fun providesFirebaseCrashlytics(): FirebaseCrashlytics =
        FirebaseCrashlytics.getInstance().also { it.setCrashlyticsCollectionEnabled(true) }

    @Singleton
    @Provides
    fun providesFirebaseAnalytics(): FirebaseAnalytics =
        Firebase.analytics.also { it.setAnalyticsCollectionEnabled(true) }

    @Singleton
    @Provides
    fun providesLocale(): Locale = Locale.getDefault()

    /**
     * These two are unscoped, so each injection point gets a new logger or factory.
     */
    @Provides
    fun providesAppEventLogger(context: QPApplication): AppEventsLogger = AppEventsLogger.newLogger(context)

    @Provides
    fun providesDynamicLinkFactory(): DynamicLinkFactory = DynamicLinkFactory()

    /**
     * Devices below Android 13 (TIRAMISU) get PermissionManagerLegacy; Android 13 and above get
     * PermissionManagerImpl.
     */
    @Singleton
    @Provides
    fun providePermissionManager(): PermissionManager =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            PermissionManagerLegacy()
        else
            PermissionManagerImpl()
}
