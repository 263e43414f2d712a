/*
 * Declares a Dagger module that registers a subcomponent for QPNotificationService and binds its
 * factory into the map of AndroidInjector factories keyed by class, so dagger.android can find the
 * injector for a QPNotificationService by its class.
 */
package com.raltatia.quizplanet.service;

import com.raltatia.quizplanet.service.notification.QPNotificationService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceModule_ProvidesQPNotificationService.QPNotificationServiceSubcomponent.class)
public abstract class ServiceModule_ProvidesQPNotificationService {
    private ServiceModule_ProvidesQPNotificationService() {
    }

    @Binds
    @IntoMap
    @ClassKey(QPNotificationService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QPNotificationServiceSubcomponent.Factory factory);

    /**
     * This subcomponent injects a QPNotificationService instance, and its Factory is what the map
     * binding above exposes.
     */
    @Subcomponent
    public interface QPNotificationServiceSubcomponent extends AndroidInjector<QPNotificationService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QPNotificationService> {
        }
    }
}
