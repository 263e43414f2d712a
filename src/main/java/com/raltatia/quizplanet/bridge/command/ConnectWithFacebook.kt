/*
 * Bridge command that logs the user into Facebook and answers with the resulting user id, or null.
 * login suspends while LoginManager runs: a fresh CallbackManager receives the activity's results
 * through a subscription, and the registered FacebookCallback resumes the coroutine on success,
 * cancel or error. On success it also records FB_SDK consent when ConsentProvider reports it
 * missing.
 */
package com.raltatia.quizplanet.bridge.command

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.JsonElement
import com.raltatia.quizplanet.activity.WebViewActivity
import com.raltatia.quizplanet.privacy.CmpConfig
import com.raltatia.quizplanet.privacy.CmpConsent
import com.raltatia.quizplanet.privacy.ConsentProvider
import com.raltatia.quizplanet.utils.primitiveOrNull
import java.util.logging.Level
import java.util.logging.Logger
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ConnectWithFacebook @Inject constructor(
    val activity: WebViewActivity,
    val consentProvider: ConsentProvider,
    val cmpConsent: CmpConsent
) : Command {

    override suspend fun execute(data: JsonElement): JsonElement? {
        // These permissions are requested on every call; the payload is not read.
        val permissions = listOf("user_friends", "gaming_user_picture")
        val id = login(permissions)
        return primitiveOrNull(id)
    }

    private suspend fun login(permissions: List<String>) =
        suspendCancellableCoroutine<String?> { continuation ->
            val token = AccessToken.getCurrentAccessToken()
            // A token that exists but is no longer active counts as logged out, so no logout
            // happens for it.
            val isLoggedIn = token != null && AccessToken.isCurrentAccessTokenActive()

            // log out if user is logged in with a different app id
            if (isLoggedIn && token?.applicationId != FacebookSdk.getApplicationId()) {
                LoginManager.getInstance().logOut()
            }

            // perform login
            val loginManager = LoginManager.getInstance()
            val callbackManager = CallbackManager.Factory.create()
            // Results delivered to the activity are forwarded to callbackManager, which is how the
            // SDK's answer reaches the callback registered below.
            val callbackHandle = activity.subscribe { requestCode, resultCode, data ->
                callbackManager.onActivityResult(requestCode, resultCode, data)
            }
            // Every outcome, and a cancelled caller, calls this once, so neither the callback nor
            // the activity subscription outlives a single login.
            val unsubscribeCallbacks = {
                loginManager.unregisterCallback(callbackManager)
                activity.unsubscribe(callbackHandle)
            }
            // Cancelling the caller removes both registrations, so a late result cannot resume a
            // cancelled continuation.
            continuation.invokeOnCancellation { unsubscribeCallbacks() }
            loginManager.registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        val id = result.accessToken.userId
                        logger.info("login succeeded, userID=$id")
                        unsubscribeCallbacks()
                        // Consent is written only when not already granted, so repeated logins
                        // leave an existing grant untouched.
                        if (!consentProvider.isFbGranted) {
                            cmpConsent.setConsent(CmpConfig.ServiceTemplate.FB_SDK, true)
                        }
                        continuation.resume(id)
                    }

                    override fun onCancel() {
                        // On cancel the id of any token still held is returned: a user already
                        // logged in keeps their id, while one logged out above yields null.
                        val id = AccessToken.getCurrentAccessToken()?.userId
                        logger.info("login cancelled, userID=$id")
                        unsubscribeCallbacks()
                        continuation.resume(id)
                    }

                    override fun onError(error: FacebookException) {
                        logger.log(Level.SEVERE, "login failed", error)
                        unsubscribeCallbacks()
                        continuation.resume(null)
                    }
                })
            // Login starts only after the callback and subscription are in place, so no result can
            // arrive before something is listening.
            loginManager.logIn(activity, permissions)
        }

    companion object {
        private val logger = Logger.getLogger("ConnectWithFacebook")
    }

}
