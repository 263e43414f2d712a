/*
 * Opens the app's notification settings and suspends until the activity reports request code 5001,
 * then replies with that result code as a JSON number.
 */
package com.raltatia.quizplanet.bridge.command

import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.raltatia.quizplanet.activity.WebViewActivity
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RequestPermissionAfterwards @Inject constructor(private val activity: WebViewActivity) : Command {
	override suspend fun execute(element: JsonElement): JsonElement {
		val settingsIntent = Intent().apply {
			// Both branches set the same action; API 26 and up pass the package through the
			// platform extra, and older versions use the "app_package" and "app_uid" extras.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
				putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
			} else {
				action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
				putExtra("app_package", activity.packageName)
				putExtra("app_uid", activity.applicationInfo.uid)
			}
		}
		val resultCode = startActivityForResult(settingsIntent)
		return JsonPrimitive(resultCode)
	}

	private suspend fun startActivityForResult(intent: Intent): Int {
		return suspendCoroutine { continuation ->
			lateinit var callback: (Int, Int, Intent?) -> Unit
			callback = { requestCode: Int, resultCode: Int, _: Intent? ->
				if (requestCode == RequestCode) {
					continuation.resume(resultCode)
					activity.unsubscribe(callback)
				}
			}
			activity.subscribe(callback)
			activity.startActivityForResult(intent, RequestCode)
		}
	}

	companion object {
		private const val RequestCode = 5001
	}
}
