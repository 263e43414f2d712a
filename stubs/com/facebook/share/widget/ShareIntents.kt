/*
 * Part of the Facebook share stand-in (com.facebook.share.widget): ShareDialog and MessageDialog both
 * start a plain ACTION_SEND text intent carrying the quote and the link, in place of the vendor's
 * dialogs. Logged under the tag "Facebook".
 */
package com.facebook.share.widget

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.share.model.ShareLinkContent

internal fun startShareIntent(activity: Activity, content: ShareLinkContent, dialog: String) {
    val text = listOfNotNull(content.quote, content.contentUrl?.toString()).joinToString(separator = " ")
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)
    FacebookSdk.runOnMainThread {
        Log.i(FacebookSdk.TAG, "$dialog.show: sharing \"$text\"")
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w(FacebookSdk.TAG, "$dialog.show: no activity to share with", e)
        }
    }
}
