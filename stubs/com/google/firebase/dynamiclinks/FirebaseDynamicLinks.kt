/*
 * Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks), which is not served here.
 * shortLinkAsync builds the long dynamic link from the link, domain prefix, Android, iOS and social
 * meta tag parameters it is given; with no shortening server here, that long link is handed back
 * as the ShortDynamicLink's shortLink in a completed Task. Logged under the tag
 * "FirebaseDynamicLinks".
 */
package com.google.firebase.dynamiclinks

import android.net.Uri
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

private const val TAG = "FirebaseDynamicLinks"

class FirebaseDynamicLinks private constructor() {
    internal companion object {
        val instance = FirebaseDynamicLinks()
    }
}

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.instance

class ShortDynamicLink internal constructor(val shortLink: Uri)

class DynamicLinkBuilder internal constructor() {
    var link: Uri? = null
    var domainUriPrefix: String? = null
    internal var android: AndroidParametersBuilder? = null
    internal var ios: IosParametersBuilder? = null
    internal var social: SocialMetaTagParametersBuilder? = null
}

class AndroidParametersBuilder internal constructor(internal val packageName: String) {
    var minimumVersion: Int? = null
}

class IosParametersBuilder internal constructor(internal val bundleId: String) {
    var appStoreId: String? = null
}

class SocialMetaTagParametersBuilder internal constructor() {
    var title: String? = null
    var description: String? = null
    var imageUrl: Uri? = null
}

fun DynamicLinkBuilder.androidParameters(packageName: String, init: AndroidParametersBuilder.() -> Unit) {
    android = AndroidParametersBuilder(packageName).apply(init)
}

fun DynamicLinkBuilder.iosParameters(bundleId: String, init: IosParametersBuilder.() -> Unit) {
    ios = IosParametersBuilder(bundleId).apply(init)
}

fun DynamicLinkBuilder.socialMetaTagParameters(init: SocialMetaTagParametersBuilder.() -> Unit) {
    social = SocialMetaTagParametersBuilder().apply(init)
}

/**
 * Fails the task when link or domainUriPrefix is missing; otherwise the long link is
 * domainUriPrefix with the parameters as query: link, apn, amv, ibi, isi, st, sd, si.
 */
fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLinkBuilder.() -> Unit): Task<ShortDynamicLink> {
    val builder = DynamicLinkBuilder().apply(init)
    val link = builder.link
    val prefix = builder.domainUriPrefix
    if (link == null || prefix == null) {
        Log.i(TAG, "shortLinkAsync failed: link=$link, domainUriPrefix=$prefix")
        return Tasks.forException(IllegalArgumentException("link and domainUriPrefix are required"))
    }

    val uri = Uri.parse(prefix).buildUpon().appendQueryParameter("link", link.toString())
    builder.android?.let { android ->
        uri.appendQueryParameter("apn", android.packageName)
        android.minimumVersion?.let { uri.appendQueryParameter("amv", it.toString()) }
    }
    builder.ios?.let { ios ->
        uri.appendQueryParameter("ibi", ios.bundleId)
        ios.appStoreId?.let { uri.appendQueryParameter("isi", it) }
    }
    builder.social?.let { social ->
        social.title?.let { uri.appendQueryParameter("st", it) }
        social.description?.let { uri.appendQueryParameter("sd", it) }
        social.imageUrl?.let { uri.appendQueryParameter("si", it.toString()) }
    }
    val longLink = uri.build()
    Log.i(TAG, "shortLinkAsync: no shortening server, link is $longLink")
    return Tasks.forResult(ShortDynamicLink(longLink))
}
