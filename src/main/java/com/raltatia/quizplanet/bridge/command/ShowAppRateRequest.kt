package com.raltatia.quizplanet.bridge.command

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.raltatia.quizplanet.activity.WebViewActivity
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Shows Play's in-app review and answers once the flow has ended. Where the Play Store is missing
 * the review request fails at once, and that failure is the answer.
 */
class ShowAppRateRequest @Inject constructor(private val activity: WebViewActivity) : Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        val manager = ReviewManagerFactory.create(activity)
        // launchReviewFlow needs the ReviewInfo that this request returns, so the two steps run in
        // order and a failure here skips the launch.
        val reviewInfo = manager.requestReviewFlow().await()
        // Ends when the flow is over; Play does not tell whether the user rated.
        manager.launchReviewFlow(activity, reviewInfo).await()
        return JsonNull.INSTANCE
    }

    /**
     * A failed or cancelled task throws, so the bridge answers onFailed.
     */
    private suspend fun <T> Task<T>.await(): T = suspendCoroutine { continuation ->
        addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // result is read only after isSuccessful, where it is available. The listener
                // fires once, so the continuation resumes once.
                continuation.resume(task.result)
            } else {
                // A cancelled task carries no exception, so one is made here; the coroutine must
                // never resume as if it had succeeded.
                continuation.resumeWithException(task.exception ?: IllegalStateException("review task cancelled"))
            }
        }
    }
}
