/*
 * Stand-in for the Facebook SDK's ShareDialog (com.facebook.share.widget): show starts an ACTION_SEND
 * share intent with the content's quote and link (see ShareIntents.kt).
 */
package com.facebook.share.widget

import android.app.Activity
import com.facebook.share.model.ShareLinkContent

class ShareDialog(private val activity: Activity) {

    fun show(content: ShareLinkContent) {
        startShareIntent(activity, content, "ShareDialog")
    }
}
