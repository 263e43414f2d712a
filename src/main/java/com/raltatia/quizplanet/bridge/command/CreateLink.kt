/*
 * Turns a JSON request with title, description, imageUrl and payload fields into a short link
 * string. execute reads these fields and converts the payload into a map. It then hands them to
 * create, which suspends until the factory's Task settles. Success resumes with the short link
 * text, while failure and cancellation both resume with null instead of throwing.
 */
package com.raltatia.quizplanet.bridge.command

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonElement
import com.raltatia.quizplanet.service.social.DynamicLinkFactory
import com.raltatia.quizplanet.utils.mustGet
import com.raltatia.quizplanet.utils.primitiveOrNull
import com.raltatia.quizplanet.utils.toMap
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Creates a short dynamic link based on a payload and social media properties.
 */
class CreateLink @Inject constructor(
    private val factory: DynamicLinkFactory,
    private val crashlytics: FirebaseCrashlytics
) : Command {

    override suspend fun execute(element: JsonElement): JsonElement? {
        val parameters = element.asJsonObject

        val title = parameters.mustGet("title").asString
        val description = parameters.mustGet("description").asString
        val imageUrl = parameters.mustGet("imageUrl").asString
        // The payload object is serialized back to JSON text and parsed by toMap, and its entries
        // later become the deep link's query parameters.
        val payload = toMap(parameters.mustGet("payload").toString())

        val link = create(title, description, imageUrl, payload)

        return primitiveOrNull(link)
    }

    private suspend fun create(
        title: String,
        description: String,
        imageUrl: String,
        payload: Map<String, Any>
    ): String? = suspendCoroutine { continuation ->
        factory
            .create(
                socialTitle = title,
                socialDescription = description,
                socialImageUrl = imageUrl,
                payload = payload
            )
            .addOnSuccessListener {
                // A completed Task fires only one of these three listeners, so the continuation is
                // resumed once; resuming it a second time would throw.
                continuation.resume(it.shortLink.toString())
            }
            .addOnFailureListener {
                // The error is logged and recorded here because the caller only ever sees the
                // null.
                crashlytics.log(it.toString())
                crashlytics.recordException(it)

                continuation.resume(null)
            }
            .addOnCanceledListener {
                continuation.resume(null)
            }
    }
}
