/*
 * Builds Firebase short dynamic links. create starts an asynchronous short-link request under a
 * fixed domain prefix, and its deep link is an https URI built from the caller's payload. The
 * request also carries fixed Android and iOS app parameters plus the caller's social preview tags.
 * The returned Task is not awaited here; the caller attaches listeners to read the
 * ShortDynamicLink.
 */
package com.raltatia.quizplanet.service.social

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.androidParameters
import com.google.firebase.dynamiclinks.dynamicLinks
import com.google.firebase.dynamiclinks.iosParameters
import com.google.firebase.dynamiclinks.shortLinkAsync
import com.google.firebase.dynamiclinks.socialMetaTagParameters

/**
 * Firebase Dynamic Link factory for creating short links that carry a payload.
 */
class DynamicLinkFactory {

    fun create(
        socialTitle: String,
        socialDescription: String,
        socialImageUrl: String,
        payload: Map<String, Any>
    ): Task<ShortDynamicLink> =
        Firebase
            .dynamicLinks
            .shortLinkAsync {
                link = createUri(payload)
                domainUriPrefix = DOMAIN_PREFIX

                androidParameters(ANDROID_BUNDLE_ID) {
                    minimumVersion = ANDROID_MIN_VERSION
                }
                iosParameters(IOS_BUNDLE_ID) {
                    appStoreId = APP_STORE_ID
                }
                socialMetaTagParameters {
                    title = socialTitle
                    description = socialDescription
                    // Uri.parse does not validate its input, so a malformed image URL string
                    // passes through unchanged.
                    imageUrl = Uri.parse(socialImageUrl)
                }
            }

    private fun createUri(payload: Map<String, Any>): Uri {
        val builder = Uri
            .Builder()
            .scheme(SCHEME)
            .authority(AUTHORITY)
            .appendPath("")

        // Each value is stringified with toString, so a payload of mode=duel and level=3 gives
        // ?mode=duel&level=3. The builder percent-encodes keys and values, and the map's iteration
        // order sets the parameter order.
        payload.forEach { builder.appendQueryParameter(it.key, it.value.toString()) }

        return builder.build()
    }

    companion object {
        private const val SCHEME = "https"
        private const val AUTHORITY = "app.example"
        /**
         * The prefix reuses AUTHORITY, so short links and deep links share one host.
         */
        private const val DOMAIN_PREFIX = "https://$AUTHORITY/links"
        private const val ANDROID_BUNDLE_ID = "com.raltatia.quizplanet"
        private const val ANDROID_MIN_VERSION = 1
        private const val IOS_BUNDLE_ID = "com.raltatia.quiz-planet"
        private const val APP_STORE_ID = "YOUR_APP_STORE_ID"
    }
}
