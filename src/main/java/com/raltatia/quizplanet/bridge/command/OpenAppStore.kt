package com.raltatia.quizplanet.bridge.command

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.activity.WebViewActivity
import javax.inject.Inject

/**
 * Opens this app's page in the store app, or in the browser when no store app is installed.
 */
class OpenAppStore @Inject constructor(private val activity: WebViewActivity) : Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        val packageName = activity.packageName
        try {
            // Only a store app handles market: links. Without one, startActivity throws
            // ActivityNotFoundException and the web page opens instead.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // This start is not caught, so on a device without a browser the exception leaves
            // execute.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
        // There is no result to report; the page only learns that the call ended.
        return JsonNull.INSTANCE
    }
}
