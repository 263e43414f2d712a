package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.analytics.FirebaseAnalyticsEventsLogger
import javax.inject.Inject

class RemoveUserProperty @Inject constructor(private val firebaseAnalyticsEventsLogger: FirebaseAnalyticsEventsLogger) : Command {

	override suspend fun execute(element: JsonElement): JsonElement {
		// A missing property ends the command quietly. The name is read as a plain string, without
		// JSON quotes, so it matches the name updateUserProperties set.
		val property = element.asJsonObject.asMap()["property"]?.asString ?: return JsonNull.INSTANCE

		firebaseAnalyticsEventsLogger.removeUserProperty(property)
		return JsonNull.INSTANCE
	}

}
