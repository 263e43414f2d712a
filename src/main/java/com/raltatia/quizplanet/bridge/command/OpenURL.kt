/*
 * Opens the URL from the command's "url" field in a Custom Tab with a black toolbar, then replies
 * to the bridge with JSON null.
 */
package com.raltatia.quizplanet.bridge.command

import android.graphics.Color
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.activity.WebViewActivity
import com.raltatia.quizplanet.utils.mustGet
import javax.inject.Inject

class OpenURL @Inject constructor(private val activity: WebViewActivity) : Command {

	override suspend fun execute(element: JsonElement): JsonElement {
		val url = element.asJsonObject.mustGet("url").asString

		val customTabsIntent = CustomTabsIntent.Builder()
			.setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().setToolbarColor(Color.BLACK).build())
			.build()
		// Uri.parse performs no validation, so whatever text arrived is handed to the tab as is.
		customTabsIntent.launchUrl(activity, Uri.parse(url))
		return JsonNull.INSTANCE
	}

}
