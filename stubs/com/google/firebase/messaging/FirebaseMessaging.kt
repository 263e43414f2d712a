/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase.messaging), which
 * is not served here. It plays the registration server's part: the first token request makes a
 * random registration token, which is kept for the rest of the process and handed back as a
 * completed Task on every request. Logged under the tag "FirebaseMessaging".
 */
package com.google.firebase.messaging

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom
import java.util.Base64

class FirebaseMessaging private constructor() {

    private var registrationToken: String? = null

    val token: Task<String>
        @Synchronized get() {
            // A new process gets a new token here, unlike FCM, which keeps the token across
            // restarts.
            val token = registrationToken ?: newToken().also {
                registrationToken = it
                Log.i(TAG, "registered, new token $it")
            }
            Log.i(TAG, "token requested: $token")
            return Tasks.forResult(token)
        }

    private fun newToken(): String {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }

    companion object {
        internal const val TAG = "FirebaseMessaging"
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
