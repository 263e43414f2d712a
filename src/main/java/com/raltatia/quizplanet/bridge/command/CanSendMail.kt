/*
 * Bridge command that reports, as a JSON boolean, whether any installed app can handle a mailto
 * send intent. Its argument is ignored.
 */
package com.raltatia.quizplanet.bridge.command

import android.content.Intent
import android.net.Uri

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.raltatia.quizplanet.activity.WebViewActivity

import javax.inject.Inject

class CanSendMail @Inject constructor(
    private val activity: WebViewActivity
) : Command {
    override suspend fun execute(element: JsonElement): JsonElement {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("recipient@mail.example"))
            putExtra(Intent.EXTRA_SUBJECT, "subject")
        }

        // resolveActivity returns null when no activity matches, so true means at least one mail
        // handler exists. The intent is only resolved, never started.
        val canSend = intent.resolveActivity(activity.packageManager) != null
        return JsonPrimitive(canSend)
    }
}
