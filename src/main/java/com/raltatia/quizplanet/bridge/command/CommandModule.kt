/*
 * Dagger module that registers bridge commands in a string-keyed multibound map, where each method
 * pairs one Command implementation with the action name in its StringKey. Code that injects
 * Map<String, Command>, or a map of providers, sees one entry per method here. Adding a command
 * means writing a class with an @Inject constructor that implements Command and adding one more
 * method shaped like these.
 */
package com.raltatia.quizplanet.bridge.command

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
interface CommandModule {

    @Binds
    @IntoMap
    @StringKey("clearAllStorages")
    fun bindClearAllStorages(command: ClearAllStorages): Command

    @Binds
    @IntoMap
    @StringKey("cmpLastSetupAttemptFailed")
    fun bindCmpLastSetupAttemptFailed(command: CmpLastSetupAttemptFailed): Command

    @Binds
    @IntoMap
    @StringKey("cmpReady")
    fun bindCmpReady(command: CmpReady): Command

    @Binds
    @IntoMap
    @StringKey("collectCmpConsent")
    fun bindCollectCmpConsent(command: CollectCmpConsent): Command

    /**
     * Keys are case-sensitive and independent of the class name; a lookup with
     * "ConnectWithFacebook" would not find this entry.
     */
    @Binds
    @IntoMap
    @StringKey("connectWithFacebook")
    fun bindConnectWithFacebook(command: ConnectWithFacebook): Command

    @Binds
    @IntoMap
    @StringKey("disconnectFacebook")
    fun bindDisconnectFacebook(command: DisconnectFacebook): Command

    /**
     * The fatal key is bound like the rest; nothing in this module treats it differently.
     */
    @Binds
    @IntoMap
    @StringKey("fatal")
    fun bindFatal(command: Fatal): Command

    @Binds
    @IntoMap
    @StringKey("getAnalyticsConsentAndDeviceInfos")
    fun bindGetAnalyticsConsentAndDeviceInfos(command: GetAnalyticsConsentAndDeviceInfos): Command

    @Binds
    @IntoMap
    @StringKey("getData")
    fun bindGetData(command: GetData): Command

    @Binds
    @IntoMap
    @StringKey("getDeviceInfo")
    fun bindGetDeviceInfo(command: GetDeviceInfo): Command

    @Binds
    @IntoMap
    @StringKey("getEnv")
    fun bindGetEnv(command: GetEnv): Command

    @Binds
    @IntoMap
    @StringKey("getEventValue")
    fun bindGetEventValue(command: GetEventValue): Command

    @Binds
    @IntoMap
    @StringKey("getFacebookInfo")
    fun bindGetFacebookInfo(command: GetFacebookInfo): Command

    @Binds
    @IntoMap
    @StringKey("getUser")
    fun bindGetUser(command: GetUser): Command

    @Binds
    @IntoMap
    @StringKey("isPushAllowed")
    fun bindIsPushAllowed(command: IsPushAllowed): Command

    @Binds
    @IntoMap
    @StringKey("isShareChannelAvailable")
    fun bindIsShareChannelAvailable(command: IsShareChannelAvailable): Command

    @Binds
    @IntoMap
    @StringKey("logAnalyticsEvent")
    fun bindLogAnalyticsEvent(command: LogAnalyticsEvent): Command

    @Binds
    @IntoMap
    @StringKey("openAppStore")
    fun bindOpenAppStore(command: OpenAppStore): Command

    /**
     * Here the key capitalizes URL, so "openUrl" would be a different, unbound key.
     */
    @Binds
    @IntoMap
    @StringKey("openURL")
    fun bindOpenURL(command: OpenURL): Command

    @Binds
    @IntoMap
    @StringKey("preloadRewardedVideo")
    fun bindPreloadRewardedVideo(command: PreloadRewardedVideo): Command

    @Binds
    @IntoMap
    @StringKey("privacyOptions")
    fun bindPrivacyOptions(command: PrivacyOptions): Command

    @Binds
    @IntoMap
    @StringKey("readyToReceiveEventsFromBridge")
    fun bindReadyToReceiveEventsFromBridge(command: ReadyToReceiveEventsFromBridge): Command

    @Binds
    @IntoMap
    @StringKey("removeUserProperty")
    fun bindRemoveUserProperty(command: RemoveUserProperty): Command

    @Binds
    @IntoMap
    @StringKey("requestPermissionAfterwards")
    fun bindRequestPermissionAfterwards(command: RequestPermissionAfterwards): Command

    @Binds
    @IntoMap
    @StringKey("requestPushToken")
    fun bindRequestPushToken(command: RequestPushToken): Command

    @Binds
    @IntoMap
    @StringKey("sendMail")
    fun bindSendMail(command: SendMail): Command

    @Binds
    @IntoMap
    @StringKey("setData")
    fun bindSetData(command: SetData): Command

    @Binds
    @IntoMap
    @StringKey("setInterstitialTargeting")
    fun bindSetInterstitialTargeting(command: SetInterstitialTargeting): Command

    @Binds
    @IntoMap
    @StringKey("setUser")
    fun bindSetUser(command: SetUser): Command

    /**
     * setUserID and setUser are distinct entries bound to distinct classes, since map keys are
     * matched whole.
     */
    @Binds
    @IntoMap
    @StringKey("setUserID")
    fun bindSetUserID(command: SetUserID): Command

    @Binds
    @IntoMap
    @StringKey("share")
    fun bindShare(command: Share): Command

    @Binds
    @IntoMap
    @StringKey("showAdInspector")
    fun bindShowAdInspector(command: ShowAdInspector): Command

    @Binds
    @IntoMap
    @StringKey("showAppRateRequest")
    fun bindShowAppRateRequest(command: ShowAppRateRequest): Command

    @Binds
    @IntoMap
    @StringKey("showCmpConsentDialog")
    fun bindShowCmpConsentDialog(command: ShowCmpConsentDialog): Command

    @Binds
    @IntoMap
    @StringKey("showInterstitialAd")
    fun bindShowInterstitialAd(command: ShowInterstitialAd): Command

    @Binds
    @IntoMap
    @StringKey("showRewardedVideo")
    fun bindShowRewardedVideo(command: ShowRewardedVideo): Command

    @Binds
    @IntoMap
    @StringKey("triggerNativeBackAction")
    fun bindTriggerNativeBackAction(command: TriggerNativeBackAction): Command

    /**
     * None of these bindings carries a scope, so an unscoped command class, such as those shown,
     * is built anew each time Dagger provides the map.
     */
    @Binds
    @IntoMap
    @StringKey("updateUserProperties")
    fun bindUpdateUserProperties(command: UpdateUserProperties): Command

}
