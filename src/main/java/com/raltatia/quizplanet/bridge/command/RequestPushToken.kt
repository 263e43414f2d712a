/*
 * Replies with the push token saved in the repository under the notification service's key,
 * wrapped by primitiveOrNull; the argument is ignored.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.gson.JsonElement
import com.raltatia.quizplanet.persistence.Repository
import com.raltatia.quizplanet.service.notification.QPNotificationService
import com.raltatia.quizplanet.utils.primitiveOrNull
import javax.inject.Inject

class RequestPushToken @Inject constructor(private val repository: Repository) : Command {

    override suspend fun execute(element: JsonElement): JsonElement? {
        return primitiveOrNull(repository.get(QPNotificationService.FirebaseMessagingTokenKey))
    }
}
