/*
 * Part of the Google Mobile Ads stand-in (com.google.android.gms.ads), an ad service: the plain
 * full-screen dialog that a placeholder ad shows in place of the ad's creative.
 */
package com.google.android.gms.ads

import android.app.Activity
import android.app.AlertDialog
import android.view.ViewGroup

internal object PlaceholderDialog {

    /**
     * Shows the dialog on [activity]; call on the main thread. With [rewardButton], the dialog has a
     * button that calls [onReward] and closes it. Every way of closing it calls [onDismiss].
     */
    fun show(
        activity: Activity,
        title: String,
        message: String,
        rewardButton: String? = null,
        onReward: () -> Unit = {},
        onDismiss: () -> Unit
    ) {
        val builder = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("Close", null)
        if (rewardButton != null) {
            builder.setPositiveButton(rewardButton) { _, _ -> onReward() }
        }
        val dialog = builder.create()
        dialog.setOnDismissListener { onDismiss() }
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** Whether an ad can no longer be shown on [activity]. */
    fun cannotShowOn(activity: Activity) = activity.isFinishing || activity.isDestroyed
}
