/*
 * Builds the app's object graph with the Dagger library: an application-wide component, a
 * subcomponent for each WebViewActivity, one for each WebViewFragment inside that activity, and
 * one for each QPNotificationService. The application component holds providers for app-wide
 * objects such as the Repository, the consent and privacy objects and the Firebase clients. Each
 * activity subcomponent adds objects tied to that activity, chiefly a Bridge that is handed a map
 * from command names to command providers. Subcomponents reach their parent's providers through a
 * stored reference, so a fragment graph reuses its activity's Bridge. Providers wrapped in
 * DoubleCheck keep one instance for each owning component; the others are not cached here.
 */
package com.raltatia.quizplanet;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raltatia.quizplanet.activity.ActivityModule_ProvidesWebViewActivity;
import com.raltatia.quizplanet.activity.CrashlyticsLifecycleLogger;
import com.raltatia.quizplanet.activity.WebViewActivity;
import com.raltatia.quizplanet.activity.WebViewActivity_MembersInjector;
import com.raltatia.quizplanet.ad.InterstitialAdManager;
import com.raltatia.quizplanet.ad.InterstitialAdManager_Factory;
import com.raltatia.quizplanet.ad.RewardedVideoManager;
import com.raltatia.quizplanet.ad.RewardedVideoManager_Factory;
import com.raltatia.quizplanet.analytics.FirebaseAnalyticsEventsLogger;
import com.raltatia.quizplanet.analytics.FirebaseAnalyticsEventsLogger_Factory;
import com.raltatia.quizplanet.bridge.Bridge;
import com.raltatia.quizplanet.bridge.Bridge_Factory;
import com.raltatia.quizplanet.bridge.Queue;
import com.raltatia.quizplanet.bridge.Queue_Factory;
import com.raltatia.quizplanet.bridge.command.ClearAllStorages;
import com.raltatia.quizplanet.bridge.command.ClearAllStorages_Factory;
import com.raltatia.quizplanet.bridge.command.CmpLastSetupAttemptFailed;
import com.raltatia.quizplanet.bridge.command.CmpLastSetupAttemptFailed_Factory;
import com.raltatia.quizplanet.bridge.command.CmpReady_Factory;
import com.raltatia.quizplanet.bridge.command.CollectCmpConsent;
import com.raltatia.quizplanet.bridge.command.CollectCmpConsent_Factory;
import com.raltatia.quizplanet.bridge.command.Command;
import com.raltatia.quizplanet.bridge.command.ConnectWithFacebook;
import com.raltatia.quizplanet.bridge.command.ConnectWithFacebook_Factory;
import com.raltatia.quizplanet.bridge.command.DisconnectFacebook_Factory;
import com.raltatia.quizplanet.bridge.command.Fatal_Factory;
import com.raltatia.quizplanet.bridge.command.GetAnalyticsConsentAndDeviceInfos;
import com.raltatia.quizplanet.bridge.command.GetAnalyticsConsentAndDeviceInfos_Factory;
import com.raltatia.quizplanet.bridge.command.GetData;
import com.raltatia.quizplanet.bridge.command.GetData_Factory;
import com.raltatia.quizplanet.bridge.command.GetDeviceInfo;
import com.raltatia.quizplanet.bridge.command.GetDeviceInfo_Factory;
import com.raltatia.quizplanet.bridge.command.GetEnv_Factory;
import com.raltatia.quizplanet.bridge.command.GetEventValue;
import com.raltatia.quizplanet.bridge.command.GetEventValue_Factory;
import com.raltatia.quizplanet.bridge.command.GetFacebookInfo_Factory;
import com.raltatia.quizplanet.bridge.command.GetUser;
import com.raltatia.quizplanet.bridge.command.GetUser_Factory;
import com.raltatia.quizplanet.bridge.command.IsPushAllowed;
import com.raltatia.quizplanet.bridge.command.IsPushAllowed_Factory;
import com.raltatia.quizplanet.bridge.command.IsShareChannelAvailable;
import com.raltatia.quizplanet.bridge.command.IsShareChannelAvailable_Factory;
import com.raltatia.quizplanet.bridge.command.LogAnalyticsEvent;
import com.raltatia.quizplanet.bridge.command.LogAnalyticsEvent_Factory;
import com.raltatia.quizplanet.bridge.command.OpenAppStore;
import com.raltatia.quizplanet.bridge.command.OpenAppStore_Factory;
import com.raltatia.quizplanet.bridge.command.OpenURL;
import com.raltatia.quizplanet.bridge.command.OpenURL_Factory;
import com.raltatia.quizplanet.bridge.command.PreloadRewardedVideo;
import com.raltatia.quizplanet.bridge.command.PreloadRewardedVideo_Factory;
import com.raltatia.quizplanet.bridge.command.PrivacyOptions;
import com.raltatia.quizplanet.bridge.command.PrivacyOptions_Factory;
import com.raltatia.quizplanet.bridge.command.ReadyToReceiveEventsFromBridge;
import com.raltatia.quizplanet.bridge.command.ReadyToReceiveEventsFromBridge_Factory;
import com.raltatia.quizplanet.bridge.command.RemoveUserProperty;
import com.raltatia.quizplanet.bridge.command.RemoveUserProperty_Factory;
import com.raltatia.quizplanet.bridge.command.RequestPermissionAfterwards;
import com.raltatia.quizplanet.bridge.command.RequestPermissionAfterwards_Factory;
import com.raltatia.quizplanet.bridge.command.RequestPushToken;
import com.raltatia.quizplanet.bridge.command.RequestPushToken_Factory;
import com.raltatia.quizplanet.bridge.command.SendMail;
import com.raltatia.quizplanet.bridge.command.SendMail_Factory;
import com.raltatia.quizplanet.bridge.command.SetData;
import com.raltatia.quizplanet.bridge.command.SetData_Factory;
import com.raltatia.quizplanet.bridge.command.SetInterstitialTargeting;
import com.raltatia.quizplanet.bridge.command.SetInterstitialTargeting_Factory;
import com.raltatia.quizplanet.bridge.command.SetUser;
import com.raltatia.quizplanet.bridge.command.SetUserID;
import com.raltatia.quizplanet.bridge.command.SetUserID_Factory;
import com.raltatia.quizplanet.bridge.command.SetUser_Factory;
import com.raltatia.quizplanet.bridge.command.Share;
import com.raltatia.quizplanet.bridge.command.Share_Factory;
import com.raltatia.quizplanet.bridge.command.ShowAdInspector;
import com.raltatia.quizplanet.bridge.command.ShowAdInspector_Factory;
import com.raltatia.quizplanet.bridge.command.ShowAppRateRequest;
import com.raltatia.quizplanet.bridge.command.ShowAppRateRequest_Factory;
import com.raltatia.quizplanet.bridge.command.ShowCmpConsentDialog;
import com.raltatia.quizplanet.bridge.command.ShowCmpConsentDialog_Factory;
import com.raltatia.quizplanet.bridge.command.ShowInterstitialAd;
import com.raltatia.quizplanet.bridge.command.ShowInterstitialAd_Factory;
import com.raltatia.quizplanet.bridge.command.ShowRewardedVideo;
import com.raltatia.quizplanet.bridge.command.ShowRewardedVideo_Factory;
import com.raltatia.quizplanet.bridge.command.TriggerNativeBackAction;
import com.raltatia.quizplanet.bridge.command.TriggerNativeBackAction_Factory;
import com.raltatia.quizplanet.bridge.command.UpdateUserProperties;
import com.raltatia.quizplanet.bridge.command.UpdateUserProperties_Factory;
import com.raltatia.quizplanet.fragment.FragmentModule_ProvidesWebViewFragment;
import com.raltatia.quizplanet.fragment.WebViewFragment;
import com.raltatia.quizplanet.fragment.WebViewFragment_MembersInjector;
import com.raltatia.quizplanet.permission.PermissionManager;
import com.raltatia.quizplanet.persistence.Repository;
import com.raltatia.quizplanet.privacy.CmpAnalytics;
import com.raltatia.quizplanet.privacy.CmpAnalytics_Factory;
import com.raltatia.quizplanet.privacy.CmpConsent;
import com.raltatia.quizplanet.privacy.CmpConsent_Factory;
import com.raltatia.quizplanet.privacy.CmpInstanceProvider;
import com.raltatia.quizplanet.privacy.CmpInstanceProvider_Factory;
import com.raltatia.quizplanet.privacy.CmpSerializer;
import com.raltatia.quizplanet.privacy.CmpSerializer_Factory;
import com.raltatia.quizplanet.privacy.CmpSetup;
import com.raltatia.quizplanet.privacy.CmpSetup_Factory;
import com.raltatia.quizplanet.privacy.CmpStore;
import com.raltatia.quizplanet.privacy.CmpStore_Factory;
import com.raltatia.quizplanet.privacy.ConsentProvider;
import com.raltatia.quizplanet.privacy.ConsentProvider_Factory;
import com.raltatia.quizplanet.privacy.Privacy;
import com.raltatia.quizplanet.privacy.Privacy_Factory;
import com.raltatia.quizplanet.privacy.migration.CmpLegacyCcpaShowAgain;
import com.raltatia.quizplanet.privacy.migration.CmpLegacyCcpaShowAgain_Factory;
import com.raltatia.quizplanet.privacy.migration.CmpLegacyGdprMigration;
import com.raltatia.quizplanet.privacy.migration.CmpLegacyGdprMigration_Factory;
import com.raltatia.quizplanet.privacy.migration.LegacyPrivacyCountries;
import com.raltatia.quizplanet.privacy.migration.LegacyPrivacyCountries_Factory;
import com.raltatia.quizplanet.privacy.migration.LegacyPrivacySettings;
import com.raltatia.quizplanet.privacy.migration.LegacyPrivacySettings_Factory;
import com.raltatia.quizplanet.service.ServiceModule_ProvidesQPNotificationService;
import com.raltatia.quizplanet.service.notification.QPNotificationService;
import com.raltatia.quizplanet.service.notification.QPNotificationService_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Locale;
import java.util.Map;

/**
 * Holds only static entry points and the nested component implementations. Callers reach a graph
 * through factory().create(app); nothing else in this class is public.
 */
public final class DaggerApplicationComponent {
  /**
   * Private so the class cannot be instantiated; every graph is built through factory().
   */
  private DaggerApplicationComponent() {
  }

  /**
   * Returns a new, stateless Factory on each call. Every create() on it builds a separate
   * ApplicationComponentImpl with its own DoubleCheck singletons, so two calls give two Repository
   * instances, two CmpSetup instances and so on.
   */
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Application-wide graph. Its provider fields are package-visible rather than private because
   * the subcomponent classes below read them directly, for example
   * applicationComponentImpl.consentProvider. All fields are filled once by initialize() during
   * construction and are never reassigned afterwards.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Self-reference used by the anonymous providers in initialize() and passed to subcomponent
     * factories, so each child graph can read this component's providers.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Its get() returns a new WebViewActivitySubcomponentFactory bound to this component; a
     * factory holds no state other than that reference.
     */
    Provider<ActivityModule_ProvidesWebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

    Provider<ServiceModule_ProvidesQPNotificationService.QPNotificationServiceSubcomponent.Factory> qPNotificationServiceSubcomponentFactoryProvider;

    /**
     * CmpSetup is built from consentProvider, which is built from cmpInstanceProvider; all three
     * are assigned together in one statement in initialize().
     */
    Provider<CmpSetup> cmpSetupProvider;

    Provider<ConsentProvider> consentProvider;

    Provider<CmpInstanceProvider> cmpInstanceProvider;

    /**
     * One FirebaseCrashlytics instance for this component, handed to QPWebView, every
     * WebViewActivity, its lifecycle logger, every WebViewFragment and the ad and consent objects.
     */
    Provider<FirebaseCrashlytics> providesFirebaseCrashlyticsProvider;

    /**
     * Provider of the QPApplication passed to create(); the activity subcomponent has its own
     * field with the same name that holds the activity instead.
     */
    Provider<QPApplication> instanceProvider;

    /**
     * Not wrapped in DoubleCheck, so every get() asks the module again for the context derived
     * from the application instance.
     */
    Provider<Context> provideApplicationContextProvider;

    Provider<Repository> provideSharedPreferencesRepositoryProvider;

    Provider<Privacy> privacyProvider;

    Provider<Locale> providesLocaleProvider;

    Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

    Provider<CmpSerializer> cmpSerializerProvider;

    Provider<CmpStore> cmpStoreProvider;

    /**
     * Unscoped; it feeds only the two legacy-migration singletons below, each of which keeps the
     * LegacyPrivacySettings it received when it was first built.
     */
    Provider<LegacyPrivacySettings> legacyPrivacySettingsProvider;

    Provider<CmpLegacyGdprMigration> cmpLegacyGdprMigrationProvider;

    Provider<CmpLegacyCcpaShowAgain> cmpLegacyCcpaShowAgainProvider;

    Provider<PermissionManager> providePermissionManagerProvider;

    /**
     * Construction does nothing but wire providers; no dependency object is created until a
     * provider's get() is first called.
     */
    ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        QPApplication instanceParam) {

      initialize(applicationModuleParam, instanceParam);
    }

    /**
     * Maps each class to the provider of its injector factory. This application-level map has
     * exactly two keys, WebViewActivity and QPNotificationService, so a WebViewFragment cannot be
     * injected through it. ImmutableMap.of rejects duplicate keys with an exception, so adding a
     * class twice would fail when this runs.
     */
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The double casts only change the static type of the dagger.internal.Provider fields to the
      // javax.inject.Provider value type the map declares.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of(WebViewActivity.class, (javax.inject.Provider) (Provider) applicationComponentImpl.webViewActivitySubcomponentFactoryProvider, QPNotificationService.class, (javax.inject.Provider) (Provider) applicationComponentImpl.qPNotificationServiceSubcomponentFactoryProvider);
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call, from the class-keyed map above and an
     * empty string-keyed map, so only lookups by class can succeed.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Order matters throughout: each factory's create() is handed the current values of the
     * provider fields, so a provider must be assigned before the first statement that passes it
     * on. A field read before its assignment would be passed as null.
     */
    private void initialize(final ApplicationModule applicationModuleParam,
        final QPApplication instanceParam) {
      // Anonymous Provider rather than a cached factory; each lookup through the injector map
      // yields a fresh WebViewActivitySubcomponentFactory, which in turn builds a fresh activity
      // graph.
      this.webViewActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ProvidesWebViewActivity.WebViewActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ProvidesWebViewActivity.WebViewActivitySubcomponent.Factory get() {
          return new WebViewActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.qPNotificationServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ProvidesQPNotificationService.QPNotificationServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_ProvidesQPNotificationService.QPNotificationServiceSubcomponent.Factory get() {
          return new QPNotificationServiceSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.cmpSetupProvider = DoubleCheck.provider(CmpSetup_Factory.create(consentProvider = DoubleCheck.provider(ConsentProvider_Factory.create(cmpInstanceProvider = DoubleCheck.provider(CmpInstanceProvider_Factory.create())))));
      // DoubleCheck makes the module method run at most once per component; later get() calls
      // return the stored FirebaseCrashlytics.
      this.providesFirebaseCrashlyticsProvider = DoubleCheck.provider(ApplicationModule_ProvidesFirebaseCrashlyticsFactory.create(applicationModuleParam));
      // Wraps the application instance given to create(); get() always returns that same object.
      this.instanceProvider = InstanceFactory.<QPApplication>create(instanceParam);
      this.provideApplicationContextProvider = ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam, instanceProvider);
      // One Repository per component, shared by the app, every activity graph and the notification
      // service. It depends on instanceProvider, so it must follow its assignment above.
      this.provideSharedPreferencesRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesRepositoryFactory.create(applicationModuleParam, instanceProvider));
      // Privacy depends on the context, consent, repository and Crashlytics providers, so all four
      // must already be assigned; it is a singleton for the component and is also handed to the
      // activity-level ClearAllStorages and CmpConsent factories.
      this.privacyProvider = DoubleCheck.provider(Privacy_Factory.create(provideApplicationContextProvider, consentProvider, provideSharedPreferencesRepositoryProvider, providesFirebaseCrashlyticsProvider));
      // Because of DoubleCheck the Locale is read from the module once, on first use, and that
      // value is kept for the rest of the component's life; a later change of device locale is not
      // seen through this provider.
      this.providesLocaleProvider = DoubleCheck.provider(ApplicationModule_ProvidesLocaleFactory.create(applicationModuleParam));
      this.providesFirebaseAnalyticsProvider = DoubleCheck.provider(ApplicationModule_ProvidesFirebaseAnalyticsFactory.create(applicationModuleParam));
      // One CmpSerializer is shared between CmpStore here and the CmpConsent built by each
      // activity subcomponent.
      this.cmpSerializerProvider = DoubleCheck.provider(CmpSerializer_Factory.create());
      // CmpStore persists through the shared Repository, so it and every other Repository user
      // write to one store.
      this.cmpStoreProvider = DoubleCheck.provider(CmpStore_Factory.create(provideSharedPreferencesRepositoryProvider, cmpSerializerProvider));
      // Not wrapped in DoubleCheck, so each get() may yield a separate LegacyPrivacySettings over
      // the same Repository.
      this.legacyPrivacySettingsProvider = LegacyPrivacySettings_Factory.create(provideSharedPreferencesRepositoryProvider);
      this.cmpLegacyGdprMigrationProvider = DoubleCheck.provider(CmpLegacyGdprMigration_Factory.create(cmpInstanceProvider, legacyPrivacySettingsProvider));
      this.cmpLegacyCcpaShowAgainProvider = DoubleCheck.provider(CmpLegacyCcpaShowAgain_Factory.create(consentProvider, legacyPrivacySettingsProvider));
      // One PermissionManager per component, so every WebViewActivity receives the same instance.
      this.providePermissionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidePermissionManagerFactory.create(applicationModuleParam));
    }

    /**
     * Delegates to injectQPApplication; the return value there is discarded.
     */
    @Override
    public void inject(QPApplication variableParam) {
      injectQPApplication(variableParam);
    }

    /**
     * Fills only the Crashlytics field of the given QPWebView; no subcomponent is involved.
     */
    @Override
    public void inject(QPWebView variableParam) {
      injectQPWebView(variableParam);
    }

    /**
     * Sets the injector field first, then CmpSetup. The first cmpSetupProvider.get() builds
     * CmpInstanceProvider, ConsentProvider and CmpSetup in that dependency order; later calls
     * return the same CmpSetup.
     */
    private QPApplication injectQPApplication(QPApplication instanceParam) {
      // A new DispatchingAndroidInjector is built for each injection, covering only the two
      // classes in the application-level map.
      DaggerApplication_MembersInjector.injectAndroidInjector(instanceParam, dispatchingAndroidInjectorOfObject());
      QPApplication_MembersInjector.injectCmpSetup(instanceParam, cmpSetupProvider.get());
      return instanceParam;
    }

    /**
     * Returns the same object it received after setting its Crashlytics field from the component
     * singleton.
     */
    private QPWebView injectQPWebView(QPWebView instanceParam) {
      QPWebView_MembersInjector.injectCrashlytics(instanceParam, providesFirebaseCrashlyticsProvider.get());
      return instanceParam;
    }
  }

  /**
   * Implements the ApplicationComponent.Factory contract used by factory(); it holds no fields.
   */
  private static final class Factory extends ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(QPApplication instance) {
      // A null application fails here with a NullPointerException, before any module or provider
      // is created.
      Preconditions.checkNotNull(instance);
      // A new ApplicationModule is made for every component; the module providers in initialize()
      // all call into this instance.
      return new ApplicationComponentImpl(new ApplicationModule(), instance);
    }
  }

  /**
   * Creates an activity graph for each WebViewActivity passed in; all graphs it creates share the
   * one ApplicationComponentImpl given to its constructor.
   */
  private static final class WebViewActivitySubcomponentFactory implements ActivityModule_ProvidesWebViewActivity.WebViewActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private WebViewActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_ProvidesWebViewActivity.WebViewActivitySubcomponent create(
        WebViewActivity instance) {
      // Rejects a null activity before a subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new WebViewActivitySubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Graph for one WebViewActivity. Objects wrapped in DoubleCheck here (InterstitialAdManager,
   * CmpConsent, Queue, RewardedVideoManager, Bridge) live as long as this subcomponent, so a new
   * activity instance gets new ones, while app-wide objects are read through
   * applicationComponentImpl.
   */
  private static final class WebViewActivitySubcomponentImpl implements ActivityModule_ProvidesWebViewActivity.WebViewActivitySubcomponent {
    /**
     * Self-reference handed to fragment factories so a fragment graph can use this activity
     * graph's Bridge and injector map.
     */
    private final WebViewActivitySubcomponentImpl webViewActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<FragmentModule_ProvidesWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    /**
     * Wraps the activity itself; factories given this provider receive the activity, while those
     * given applicationComponentImpl.instanceProvider receive the QPApplication.
     */
    Provider<WebViewActivity> instanceProvider;

    Provider<LegacyPrivacyCountries> legacyPrivacyCountriesProvider;

    Provider<LegacyPrivacySettings> legacyPrivacySettingsProvider;

    Provider<CmpAnalytics> cmpAnalyticsProvider;

    Provider<FirebaseAnalyticsEventsLogger> firebaseAnalyticsEventsLoggerProvider;

    /**
     * Scoped to this activity graph; the activity field, the two interstitial commands and
     * CmpConsent all share the instance.
     */
    Provider<InterstitialAdManager> interstitialAdManagerProvider;

    /**
     * Scoped to this activity graph; it is injected into the activity and shared by the Facebook
     * and CMP commands.
     */
    Provider<CmpConsent> cmpConsentProvider;

    Provider<ConnectWithFacebook> connectWithFacebookProvider;

    Provider<GetData> getDataProvider;

    Provider<GetDeviceInfo> getDeviceInfoProvider;

    Provider<GetEventValue> getEventValueProvider;

    Provider<GetUser> getUserProvider;

    Provider<IsPushAllowed> isPushAllowedProvider;

    Provider<OpenAppStore> openAppStoreProvider;

    Provider<OpenURL> openURLProvider;

    Provider<SendMail> sendMailProvider;

    Provider<RequestPermissionAfterwards> requestPermissionAfterwardsProvider;

    Provider<RequestPushToken> requestPushTokenProvider;

    Provider<SetData> setDataProvider;

    Provider<SetUser> setUserProvider;

    Provider<Share> shareProvider;

    Provider<ShowAppRateRequest> showAppRateRequestProvider;

    Provider<SetUserID> setUserIDProvider;

    Provider<UpdateUserProperties> updateUserPropertiesProvider;

    Provider<RemoveUserProperty> removeUserPropertyProvider;

    Provider<LogAnalyticsEvent> logAnalyticsEventProvider;

    /**
     * One Queue per activity graph, shared by the Bridge and the readyToReceiveEventsFromBridge
     * command.
     */
    Provider<Queue> queueProvider;

    Provider<ReadyToReceiveEventsFromBridge> readyToReceiveEventsFromBridgeProvider;

    Provider<TriggerNativeBackAction> triggerNativeBackActionProvider;

    Provider<IsShareChannelAvailable> isShareChannelAvailableProvider;

    Provider<ShowInterstitialAd> showInterstitialAdProvider;

    Provider<SetInterstitialTargeting> setInterstitialTargetingProvider;

    Provider<RewardedVideoManager> rewardedVideoManagerProvider;

    Provider<PreloadRewardedVideo> preloadRewardedVideoProvider;

    Provider<ShowRewardedVideo> showRewardedVideoProvider;

    Provider<ShowAdInspector> showAdInspectorProvider;

    Provider<ClearAllStorages> clearAllStoragesProvider;

    Provider<CollectCmpConsent> collectCmpConsentProvider;

    Provider<ShowCmpConsentDialog> showCmpConsentDialogProvider;

    Provider<CmpLastSetupAttemptFailed> cmpLastSetupAttemptFailedProvider;

    Provider<PrivacyOptions> privacyOptionsProvider;

    Provider<GetAnalyticsConsentAndDeviceInfos> getAnalyticsConsentAndDeviceInfosProvider;

    /**
     * Raw type because the map's values are providers of Command; get() returns a Map from command
     * name to Provider<Command>.
     */
    Provider mapOfStringAndProviderOfCommandProvider;

    /**
     * One Bridge per activity graph, given to both the activity and each of its fragments.
     */
    Provider<Bridge> bridgeProvider;

    /**
     * initialize must run before initialize2, since the second reads providers the first assigns,
     * such as instanceProvider, firebaseAnalyticsEventsLoggerProvider,
     * interstitialAdManagerProvider and cmpConsentProvider.
     */
    WebViewActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        WebViewActivity instanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(instanceParam);
      initialize2(instanceParam);
    }

    /**
     * Extends the application-level map with WebViewFragment, so only injectors built from this
     * activity graph can inject fragments.
     */
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of(WebViewActivity.class, (javax.inject.Provider) (Provider) applicationComponentImpl.webViewActivitySubcomponentFactoryProvider, QPNotificationService.class, (javax.inject.Provider) (Provider) applicationComponentImpl.qPNotificationServiceSubcomponentFactoryProvider, WebViewFragment.class, (javax.inject.Provider) (Provider) webViewFragmentSubcomponentFactoryProvider);
    }

    /**
     * Built anew on each call; injectWebViewActivity and every fragment injection each get their
     * own instance over the same map.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Not cached: each call wraps the component's single FirebaseCrashlytics in a new
     * CrashlyticsLifecycleLogger.
     */
    CrashlyticsLifecycleLogger crashlyticsLifecycleLogger() {
      return new CrashlyticsLifecycleLogger(applicationComponentImpl.providesFirebaseCrashlyticsProvider.get());
    }

    /**
     * First half of the wiring; the split into two methods does not change behaviour, only the
     * order constraints across it matter.
     */
    private void initialize(final WebViewActivity instanceParam) {
      // Each get() gives a new fragment factory bound to both this activity graph and the
      // application graph.
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvidesWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvidesWebViewFragment.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory(applicationComponentImpl, webViewActivitySubcomponentImpl);
        }
      };
      // Must precede every factory below that takes instanceProvider.
      this.instanceProvider = InstanceFactory.<WebViewActivity>create(instanceParam);
      // Unscoped; built from the application's single Locale, so it follows the locale value
      // captured at first use.
      this.legacyPrivacyCountriesProvider = LegacyPrivacyCountries_Factory.create(applicationComponentImpl.providesLocaleProvider);
      // A separate unscoped LegacyPrivacySettings provider from the application one, over the same
      // shared Repository.
      this.legacyPrivacySettingsProvider = LegacyPrivacySettings_Factory.create(applicationComponentImpl.provideSharedPreferencesRepositoryProvider);
      // Unscoped, so CmpConsent receives one CmpAnalytics when it is first built and keeps it.
      this.cmpAnalyticsProvider = CmpAnalytics_Factory.create(instanceProvider, applicationComponentImpl.consentProvider, legacyPrivacyCountriesProvider, legacyPrivacySettingsProvider);
      // Unscoped; InterstitialAdManager, RewardedVideoManager and each analytics command are each
      // handed whatever this returns, with no sharing enforced here.
      this.firebaseAnalyticsEventsLoggerProvider = FirebaseAnalyticsEventsLogger_Factory.create(applicationComponentImpl.providesFirebaseAnalyticsProvider, applicationComponentImpl.consentProvider);
      // Needs firebaseAnalyticsEventsLoggerProvider from the line above and must itself precede
      // CmpConsent, which takes it as a dependency.
      this.interstitialAdManagerProvider = DoubleCheck.provider(InterstitialAdManager_Factory.create(instanceProvider, firebaseAnalyticsEventsLoggerProvider, applicationComponentImpl.providesFirebaseCrashlyticsProvider, applicationComponentImpl.providesLocaleProvider, applicationComponentImpl.provideSharedPreferencesRepositoryProvider));
      // Mixes activity-level providers (activity, CmpAnalytics, InterstitialAdManager) with
      // application singletons (Privacy, CMP instance, store, serializer, both migrations,
      // consent); all must be assigned before this line.
      this.cmpConsentProvider = DoubleCheck.provider(CmpConsent_Factory.create(instanceProvider, applicationComponentImpl.privacyProvider, cmpAnalyticsProvider, applicationComponentImpl.cmpInstanceProvider, applicationComponentImpl.providesFirebaseCrashlyticsProvider, interstitialAdManagerProvider, applicationComponentImpl.cmpStoreProvider, applicationComponentImpl.cmpSerializerProvider, applicationComponentImpl.cmpLegacyGdprMigrationProvider, applicationComponentImpl.cmpLegacyCcpaShowAgainProvider, applicationComponentImpl.consentProvider));
      // Reads cmpConsentProvider, so it must stay after its assignment above.
      this.connectWithFacebookProvider = ConnectWithFacebook_Factory.create(instanceProvider, applicationComponentImpl.consentProvider, cmpConsentProvider);
      // Commands that only read or write the shared Repository; they see the same data as the
      // activity, the notification service and CmpStore.
      this.getDataProvider = GetData_Factory.create(applicationComponentImpl.provideSharedPreferencesRepositoryProvider);
      // Receives the QPApplication, not the activity, together with the Repository and the Locale.
      this.getDeviceInfoProvider = GetDeviceInfo_Factory.create(applicationComponentImpl.instanceProvider, applicationComponentImpl.provideSharedPreferencesRepositoryProvider, applicationComponentImpl.providesLocaleProvider);
      this.getEventValueProvider = GetEventValue_Factory.create(applicationComponentImpl.provideSharedPreferencesRepositoryProvider);
      this.getUserProvider = GetUser_Factory.create(applicationComponentImpl.provideSharedPreferencesRepositoryProvider);
      // Also receives the QPApplication rather than the activity.
      this.isPushAllowedProvider = IsPushAllowed_Factory.create(applicationComponentImpl.instanceProvider);
      // These commands receive the activity itself.
      this.openAppStoreProvider = OpenAppStore_Factory.create(instanceProvider);
      this.openURLProvider = OpenURL_Factory.create(instanceProvider);
      this.sendMailProvider = SendMail_Factory.create(instanceProvider);
      this.requestPermissionAfterwardsProvider = RequestPermissionAfterwards_Factory.create(instanceProvider);
      this.requestPushTokenProvider = RequestPushToken_Factory.create(applicationComponentImpl.provideSharedPreferencesRepositoryProvider);
      this.setDataProvider = SetData_Factory.create(applicationComponentImpl.provideSharedPreferencesRepositoryProvider);
      this.setUserProvider = SetUser_Factory.create(applicationComponentImpl.provideSharedPreferencesRepositoryProvider);
      this.shareProvider = Share_Factory.create(instanceProvider);
      this.showAppRateRequestProvider = ShowAppRateRequest_Factory.create(instanceProvider);
      // The analytics commands here and in initialize2 are all built over the same unscoped logger
      // provider.
      this.setUserIDProvider = SetUserID_Factory.create(firebaseAnalyticsEventsLoggerProvider);
      this.updateUserPropertiesProvider = UpdateUserProperties_Factory.create(firebaseAnalyticsEventsLoggerProvider);
    }

    /**
     * Second half of the wiring; it ends by building the command map and then the Bridge, and both
     * need every command provider above.
     */
    private void initialize2(final WebViewActivity instanceParam) {
      this.removeUserPropertyProvider = RemoveUserProperty_Factory.create(firebaseAnalyticsEventsLoggerProvider);
      this.logAnalyticsEventProvider = LogAnalyticsEvent_Factory.create(firebaseAnalyticsEventsLoggerProvider);
      this.queueProvider = DoubleCheck.provider(Queue_Factory.create());
      this.readyToReceiveEventsFromBridgeProvider = ReadyToReceiveEventsFromBridge_Factory.create(queueProvider);
      this.triggerNativeBackActionProvider = TriggerNativeBackAction_Factory.create(instanceProvider);
      this.isShareChannelAvailableProvider = IsShareChannelAvailable_Factory.create(instanceProvider);
      // Both interstitial commands share the activity graph's single InterstitialAdManager.
      this.showInterstitialAdProvider = ShowInterstitialAd_Factory.create(interstitialAdManagerProvider);
      this.setInterstitialTargetingProvider = SetInterstitialTargeting_Factory.create(interstitialAdManagerProvider);
      // Scoped here; both rewarded-video commands share one manager per activity graph.
      this.rewardedVideoManagerProvider = DoubleCheck.provider(RewardedVideoManager_Factory.create(instanceProvider, firebaseAnalyticsEventsLoggerProvider));
      this.preloadRewardedVideoProvider = PreloadRewardedVideo_Factory.create(rewardedVideoManagerProvider);
      this.showRewardedVideoProvider = ShowRewardedVideo_Factory.create(rewardedVideoManagerProvider, instanceProvider);
      this.showAdInspectorProvider = ShowAdInspector_Factory.create(instanceProvider);
      // Built over the application-wide Privacy, so it acts on the same instance every activity
      // graph uses.
      this.clearAllStoragesProvider = ClearAllStorages_Factory.create(applicationComponentImpl.privacyProvider);
      // Combines the application's single CmpSetup with this graph's CmpConsent and the activity.
      this.collectCmpConsentProvider = CollectCmpConsent_Factory.create(applicationComponentImpl.cmpSetupProvider, cmpConsentProvider, instanceProvider);
      this.showCmpConsentDialogProvider = ShowCmpConsentDialog_Factory.create(cmpConsentProvider, applicationComponentImpl.consentProvider);
      this.cmpLastSetupAttemptFailedProvider = CmpLastSetupAttemptFailed_Factory.create(cmpConsentProvider);
      this.privacyOptionsProvider = PrivacyOptions_Factory.create(applicationComponentImpl.consentProvider);
      this.getAnalyticsConsentAndDeviceInfosProvider = GetAnalyticsConsentAndDeviceInfos_Factory.create(applicationComponentImpl.instanceProvider, applicationComponentImpl.provideSharedPreferencesRepositoryProvider, applicationComponentImpl.providesLocaleProvider, applicationComponentImpl.consentProvider);
      // Must follow every command provider assignment above, because the builder captures the
      // field values as they are now.
      this.mapOfStringAndProviderOfCommandProvider = mapOfStringAndProviderOfCommandBuilder(instanceParam);
      this.bridgeProvider = DoubleCheck.provider(Bridge_Factory.create(mapOfStringAndProviderOfCommandProvider, applicationComponentImpl.provideSharedPreferencesRepositoryProvider, queueProvider, applicationComponentImpl.providesFirebaseCrashlyticsProvider));
    }

    /**
     * The 38 passed to builder equals the number of put calls below. Keys are the command names;
     * values are providers, so a command is only constructed when its provider's get() is called.
     * The four entries built inline (disconnectFacebook, getEnv, getFacebookInfo, fatal, cmpReady
     * among them) use factories with no dependencies.
     */
    MapProviderFactory<String, Command> mapOfStringAndProviderOfCommandBuilder(
        WebViewActivity instanceParam) {
      return MapProviderFactory.<String, Command>builder(38)
      .put("connectWithFacebook", (Provider) (Provider) connectWithFacebookProvider)
      .put("disconnectFacebook", (Provider) (Provider) DisconnectFacebook_Factory.create())
      .put("getData", (Provider) (Provider) getDataProvider)
      .put("getDeviceInfo", (Provider) (Provider) getDeviceInfoProvider)
      .put("getEnv", (Provider) (Provider) GetEnv_Factory.create())
      .put("getEventValue", (Provider) (Provider) getEventValueProvider)
      .put("getFacebookInfo", (Provider) (Provider) GetFacebookInfo_Factory.create())
      .put("getUser", (Provider) (Provider) getUserProvider)
      .put("isPushAllowed", (Provider) (Provider) isPushAllowedProvider)
      .put("openAppStore", (Provider) (Provider) openAppStoreProvider)
      .put("openURL", (Provider) (Provider) openURLProvider)
      .put("sendMail", (Provider) (Provider) sendMailProvider)
      .put("requestPermissionAfterwards", (Provider) (Provider) requestPermissionAfterwardsProvider)
      .put("requestPushToken", (Provider) (Provider) requestPushTokenProvider)
      .put("setData", (Provider) (Provider) setDataProvider)
      .put("setUser", (Provider) (Provider) setUserProvider)
      .put("share", (Provider) (Provider) shareProvider)
      .put("showAppRateRequest", (Provider) (Provider) showAppRateRequestProvider)
      .put("setUserID", (Provider) (Provider) setUserIDProvider)
      .put("updateUserProperties", (Provider) (Provider) updateUserPropertiesProvider)
      .put("removeUserProperty", (Provider) (Provider) removeUserPropertyProvider)
      .put("logAnalyticsEvent", (Provider) (Provider) logAnalyticsEventProvider)
      .put("readyToReceiveEventsFromBridge", (Provider) (Provider) readyToReceiveEventsFromBridgeProvider)
      .put("triggerNativeBackAction", (Provider) (Provider) triggerNativeBackActionProvider)
      .put("isShareChannelAvailable", (Provider) (Provider) isShareChannelAvailableProvider)
      .put("showInterstitialAd", (Provider) (Provider) showInterstitialAdProvider)
      .put("setInterstitialTargeting", (Provider) (Provider) setInterstitialTargetingProvider)
      .put("preloadRewardedVideo", (Provider) (Provider) preloadRewardedVideoProvider)
      .put("showRewardedVideo", (Provider) (Provider) showRewardedVideoProvider)
      .put("showAdInspector", (Provider) (Provider) showAdInspectorProvider)
      .put("clearAllStorages", (Provider) (Provider) clearAllStoragesProvider)
      .put("fatal", (Provider) (Provider) Fatal_Factory.create())
      .put("cmpReady", (Provider) (Provider) CmpReady_Factory.create())
      .put("collectCmpConsent", (Provider) (Provider) collectCmpConsentProvider)
      .put("showCmpConsentDialog", (Provider) (Provider) showCmpConsentDialogProvider)
      .put("cmpLastSetupAttemptFailed", (Provider) (Provider) cmpLastSetupAttemptFailedProvider)
      .put("privacyOptions", (Provider) (Provider) privacyOptionsProvider)
      .put("getAnalyticsConsentAndDeviceInfos", (Provider) (Provider) getAnalyticsConsentAndDeviceInfosProvider)
      .build();
    }

    /**
     * Delegates to injectWebViewActivity; the returned activity is not used.
     */
    @Override
    public void inject(WebViewActivity variableParam) {
      injectWebViewActivity(variableParam);
    }

    /**
     * Fills every injectable field of the activity. Bridge, InterstitialAdManager and CmpConsent
     * come from this graph's singletons; Crashlytics, PermissionManager and Repository come from
     * the application graph.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instanceParam) {
      // Gives the activity an injector that can also inject its WebViewFragment, through the
      // extended map of this graph.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instanceParam, dispatchingAndroidInjectorOfObject());
      WebViewActivity_MembersInjector.injectCrashlytics(instanceParam, applicationComponentImpl.providesFirebaseCrashlyticsProvider.get());
      WebViewActivity_MembersInjector.injectCrashlyticsLifecycleLogger(instanceParam, crashlyticsLifecycleLogger());
      // The first get() builds the Bridge along with its Queue; a fragment later gets this same
      // Bridge.
      WebViewActivity_MembersInjector.injectBridge(instanceParam, bridgeProvider.get());
      WebViewActivity_MembersInjector.injectInterstitialAdManager(instanceParam, interstitialAdManagerProvider.get());
      // The PermissionManager is application-wide, so all activities share it.
      WebViewActivity_MembersInjector.injectPermissionManager(instanceParam, applicationComponentImpl.providePermissionManagerProvider.get());
      WebViewActivity_MembersInjector.injectCmpConsent(instanceParam, cmpConsentProvider.get());
      WebViewActivity_MembersInjector.injectRepository(instanceParam, applicationComponentImpl.provideSharedPreferencesRepositoryProvider.get());
      return instanceParam;
    }
  }

  /**
   * Creates fragment graphs tied to one activity graph, so fragments of different activities never
   * share a Bridge.
   */
  private static final class WebViewFragmentSubcomponentFactory implements FragmentModule_ProvidesWebViewFragment.WebViewFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final WebViewActivitySubcomponentImpl webViewActivitySubcomponentImpl;

    private WebViewFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        WebViewActivitySubcomponentImpl webViewActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.webViewActivitySubcomponentImpl = webViewActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ProvidesWebViewFragment.WebViewFragmentSubcomponent create(WebViewFragment instance) {
      Preconditions.checkNotNull(instance);
      // A null fragment is rejected before the subcomponent is built.
      return new WebViewFragmentSubcomponentImpl(applicationComponentImpl, webViewActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Graph for one WebViewFragment; it builds no objects of its own and only hands out objects
   * owned by its parent graphs.
   */
  private static final class WebViewFragmentSubcomponentImpl implements FragmentModule_ProvidesWebViewFragment.WebViewFragmentSubcomponent {
    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final WebViewActivitySubcomponentImpl webViewActivitySubcomponentImpl;

    /**
     * The fragment instance is accepted but not stored; only the two parent references are kept.
     */
    WebViewFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        WebViewActivitySubcomponentImpl webViewActivitySubcomponentImpl,
        WebViewFragment instanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.webViewActivitySubcomponentImpl = webViewActivitySubcomponentImpl;
    }

    @Override
    public void inject(WebViewFragment variableParam) {
      injectWebViewFragment(variableParam);
    }

    /**
     * Sets three fields, all read from the parent graphs.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instanceParam) {
      // Uses the activity graph's injector, whose map includes WebViewFragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instanceParam, webViewActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      WebViewFragment_MembersInjector.injectCrashlytics(instanceParam, applicationComponentImpl.providesFirebaseCrashlyticsProvider.get());
      // The same Bridge object the enclosing activity received, since bridgeProvider is a
      // DoubleCheck provider of the activity graph.
      WebViewFragment_MembersInjector.injectBridge(instanceParam, webViewActivitySubcomponentImpl.bridgeProvider.get());
      return instanceParam;
    }
  }

  /**
   * Builds one notification-service graph per service instance, all backed by the same application
   * graph.
   */
  private static final class QPNotificationServiceSubcomponentFactory implements ServiceModule_ProvidesQPNotificationService.QPNotificationServiceSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private QPNotificationServiceSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ServiceModule_ProvidesQPNotificationService.QPNotificationServiceSubcomponent create(
        QPNotificationService instance) {
      // Rejects a null service before any graph is built.
      Preconditions.checkNotNull(instance);
      return new QPNotificationServiceSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Holds only the parent reference; the service instance is not stored.
   */
  private static final class QPNotificationServiceSubcomponentImpl implements ServiceModule_ProvidesQPNotificationService.QPNotificationServiceSubcomponent {
    private final QPNotificationServiceSubcomponentImpl qPNotificationServiceSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    QPNotificationServiceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        QPNotificationService instanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(QPNotificationService variableParam) {
      injectQPNotificationService(variableParam);
    }

    /**
     * Injects only the Repository, the same singleton the activities and CmpStore use, so data
     * written in one place is visible in the others.
     */
    private QPNotificationService injectQPNotificationService(QPNotificationService instanceParam) {
      QPNotificationService_MembersInjector.injectRepository(instanceParam, applicationComponentImpl.provideSharedPreferencesRepositoryProvider.get());
      return instanceParam;
    }
  }
}
