/*
 * Opens a chooser to write an email to the given recipient with the given subject; any exception
 * from starting it is printed, and the reply is still JSON null.
 */
package com.raltatia.quizplanet.bridge.command

import android.content.Intent
import android.net.Uri
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.activity.WebViewActivity
import com.raltatia.quizplanet.utils.mustGet
import javax.inject.Inject

class SendMail @Inject constructor(private val activity: WebViewActivity) : Command {

	override suspend fun execute(element: JsonElement): JsonElement {
		val params = element.asJsonObject
		val recipient = params.mustGet("recipient").asString
		val subject = params.mustGet("subject").asString

		val intent = Intent(Intent.ACTION_SENDTO)
		// With ACTION_SENDTO, the mailto: data limits the choices to email apps; EXTRA_EMAIL
		// expects a string array.
		intent.data = Uri.parse("mailto:")
		intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
		intent.putExtra(Intent.EXTRA_SUBJECT, subject)
		try {
			activity.startActivity(Intent.createChooser(intent, null))
		} catch (e: Exception) {
			println(e)
		}
		return JsonNull.INSTANCE
	}

}
