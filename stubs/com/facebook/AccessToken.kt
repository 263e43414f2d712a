/*
 * Stand-in for the Facebook SDK's AccessToken (com.facebook). The current token lives in memory only:
 * CallbackManager makes it from a successful sign-in result and LoginManager.logOut clears it. Each
 * token also keeps the profile the sign-in carried, which GraphRequest answers from (the graph
 * server's part). Logged under the tag "Facebook".
 */
package com.facebook

import android.util.Log
import java.security.SecureRandom

class AccessToken internal constructor(
    val token: String,
    val applicationId: String,
    val userId: String,
    internal val profile: SignInProfile,
    internal val expiresAtMillis: Long
) {
    internal val isExpired: Boolean
        get() = System.currentTimeMillis() >= expiresAtMillis

    override fun toString(): String = "AccessToken(applicationId=$applicationId, userId=$userId)"

    companion object {
        private const val LIFETIME_MILLIS = 60L * 24 * 60 * 60 * 1000

        /**
         * Kept in memory only, so a restart loses it, while the SDK caches the current token in
         * shared preferences and restores it.
         */
        @Volatile
        private var current: AccessToken? = null

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? {
            val token = current
            Log.d(FacebookSdk.TAG, "getCurrentAccessToken: $token")
            return token
        }

        @JvmStatic
        fun isCurrentAccessTokenActive(): Boolean {
            val token = current
            val active = token != null && !token.isExpired
            Log.d(FacebookSdk.TAG, "isCurrentAccessTokenActive: $active")
            return active
        }

        internal fun setCurrentAccessToken(token: AccessToken?) {
            current = token
            Log.i(FacebookSdk.TAG, "current access token: $token")
        }

        /** A new token for [profile], with a fresh random token string. */
        internal fun create(applicationId: String, profile: SignInProfile): AccessToken {
            val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
            val tokenString = bytes.joinToString(separator = "") { "%02x".format(it) }
            return AccessToken(
                token = tokenString,
                applicationId = applicationId,
                userId = profile.id,
                profile = profile,
                expiresAtMillis = System.currentTimeMillis() + LIFETIME_MILLIS
            )
        }
    }
}

/** The user's profile as the sign-in result carried it; missing values stay null. */
internal class SignInProfile(
    val id: String,
    val name: String?,
    val firstName: String?,
    val pictureUrl: String?,
    val friendIds: List<String>
)
