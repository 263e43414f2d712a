/*
 * Answers whether the app may post notifications, as a JSON boolean from NotificationManagerCompat
 * for the application context; the input is ignored.
 */
package com.raltatia.quizplanet.bridge.command

import androidx.core.app.NotificationManagerCompat
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.raltatia.quizplanet.QPApplication
import javax.inject.Inject

class IsPushAllowed @Inject constructor(private val context: QPApplication): Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        val notificationManagerCompat = NotificationManagerCompat.from(context);
        // Read afresh on every call, so a change the user makes in system settings shows up on the
        // next request.
        return JsonPrimitive(notificationManagerCompat.areNotificationsEnabled());
    }
}
