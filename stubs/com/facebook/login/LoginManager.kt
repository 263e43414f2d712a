/*
 * Stand-in for the Facebook SDK's LoginManager (com.facebook.login), a sign-in service that is not
 * served here. logIn starts the sign-in screen for a result; whoever plays that screen (the start, a
 * test) answers the activity with the constants below, and the app hands the result to the
 * CallbackManager it registered here:
 *
 *   request:  action ACTION_LOGIN ("com.facebook.sdk.LOGIN"), request code REQUEST_CODE_LOGIN (4016),
 *             EXTRA_PERMISSIONS: the asked permissions (string ArrayList).
 *   RESULT_OK with extras:
 *             EXTRA_USER_ID      (String, required) the user's id
 *             EXTRA_NAME         (String) the user's name
 *             EXTRA_FIRST_NAME   (String) the user's first name
 *             EXTRA_PICTURE_URL  (String) the user's picture url
 *             EXTRA_FRIEND_IDS   (string ArrayList) the friends' ids
 *             -> the current AccessToken (the manifest's application id, the user id, a generated
 *                token string) and onSuccess(LoginResult).
 *   RESULT_CANCELED -> onCancel. Any other result, or RESULT_OK without a user id -> onError.
 *
 * Callbacks arrive on the main thread. Logged under the tag "Facebook".
 */
package com.facebook.login

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.CallbackManagerImpl
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.SignInProfile

class LoginManager private constructor() {

    private val registrations = LinkedHashMap<CallbackManagerImpl, FacebookCallback<LoginResult>?>()

    fun logIn(activity: Activity, permissions: Collection<String>?) {
        val intent = Intent(ACTION_LOGIN)
            .putStringArrayListExtra(EXTRA_PERMISSIONS, ArrayList(permissions.orEmpty()))
        FacebookSdk.runOnMainThread {
            Log.i(FacebookSdk.TAG, "logIn: starting the sign-in screen, permissions=${permissions.orEmpty()}")
            try {
                activity.startActivityForResult(intent, REQUEST_CODE_LOGIN)
            } catch (e: ActivityNotFoundException) {
                Log.w(FacebookSdk.TAG, "logIn: no sign-in screen for $ACTION_LOGIN", e)
                val error = FacebookException("No sign-in screen for $ACTION_LOGIN")
                registeredCallbacks().forEach { it?.onError(error) }
            }
        }
    }

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>?) {
        val manager = callbackManager as? CallbackManagerImpl
            ?: throw FacebookException("registerCallback needs a CallbackManager from CallbackManager.Factory.create()")
        manager.register(REQUEST_CODE_LOGIN) { resultCode, data -> onLoginResult(resultCode, data, callback) }
        synchronized(registrations) { registrations[manager] = callback }
        Log.d(FacebookSdk.TAG, "registerCallback")
    }

    fun unregisterCallback(callbackManager: CallbackManager?) {
        val manager = callbackManager as? CallbackManagerImpl ?: return
        manager.unregister(REQUEST_CODE_LOGIN)
        synchronized(registrations) { registrations.remove(manager) }
        Log.d(FacebookSdk.TAG, "unregisterCallback")
    }

    fun logOut() {
        Log.i(FacebookSdk.TAG, "logOut")
        // Only the token is cleared, while the SDK's logOut also clears the current Profile.
        AccessToken.setCurrentAccessToken(null)
    }

    private fun registeredCallbacks(): List<FacebookCallback<LoginResult>?> =
        synchronized(registrations) { registrations.values.toList() }

    private fun onLoginResult(resultCode: Int, data: Intent?, callback: FacebookCallback<LoginResult>?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                val token = try {
                    tokenFrom(data)
                } catch (e: FacebookException) {
                    Log.w(FacebookSdk.TAG, "sign-in failed: ${e.message}")
                    callback?.onError(e)
                    return
                }
                AccessToken.setCurrentAccessToken(token)
                Log.i(FacebookSdk.TAG, "sign-in succeeded, userId=${token.userId}")
                callback?.onSuccess(LoginResult(token))
            }
            Activity.RESULT_CANCELED -> {
                Log.i(FacebookSdk.TAG, "sign-in cancelled")
                callback?.onCancel()
            }
            else -> {
                Log.w(FacebookSdk.TAG, "sign-in ended with result code $resultCode")
                callback?.onError(FacebookException("Sign-in ended with result code $resultCode"))
            }
        }
    }

    private fun tokenFrom(data: Intent?): AccessToken {
        if (data == null) throw FacebookException("The sign-in result carries no data")
        val userId = data.getStringExtra(EXTRA_USER_ID)
            ?: throw FacebookException("The sign-in result carries no user id")
        val applicationId = FacebookSdk.getApplicationId()
            ?: throw FacebookException("The app's manifest names no Facebook application id")
        val profile = SignInProfile(
            id = userId,
            name = data.getStringExtra(EXTRA_NAME),
            firstName = data.getStringExtra(EXTRA_FIRST_NAME),
            pictureUrl = data.getStringExtra(EXTRA_PICTURE_URL),
            friendIds = data.getStringArrayListExtra(EXTRA_FRIEND_IDS).orEmpty()
        )
        // The asked permissions are not kept, whereas the SDK's AccessToken lists granted and
        // declined permissions.
        return AccessToken.create(applicationId, profile)
    }

    companion object {
        const val ACTION_LOGIN = "com.facebook.sdk.LOGIN"
        const val REQUEST_CODE_LOGIN = 4016
        const val EXTRA_PERMISSIONS = "com.facebook.sdk.extra.PERMISSIONS"
        const val EXTRA_USER_ID = "com.facebook.sdk.extra.USER_ID"
        const val EXTRA_NAME = "com.facebook.sdk.extra.NAME"
        const val EXTRA_FIRST_NAME = "com.facebook.sdk.extra.FIRST_NAME"
        const val EXTRA_PICTURE_URL = "com.facebook.sdk.extra.PICTURE_URL"
        const val EXTRA_FRIEND_IDS = "com.facebook.sdk.extra.FRIEND_IDS"

        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
