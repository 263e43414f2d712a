/*
 * Both methods synchronize on the instance, so no callback can be queued after start() drains the
 * list, and every callback runs while that lock is held.
 */
package com.raltatia.quizplanet.bridge

import com.raltatia.quizplanet.activity.ActivityScope
import java.util.logging.Logger
import javax.inject.Inject

// Holds callbacks until start() is called, then runs them directly
@ActivityScope
class Queue @Inject constructor() {
    companion object {
        private val logger = Logger.getLogger(Queue::class.java.simpleName)
    }

    private var started = false
    private val queue = mutableListOf<Pair<String, () -> Unit>>()

    @Synchronized
    fun start() {
        started = true
        queue.forEach {
            logger.info("calling queued: ${it.first}")
            // Queued callbacks run in the order they were added; a second start() finds the list
            // empty.
            it.second()
        }
        queue.clear()
    }

    @Synchronized
    fun execute(info: String, callback: () -> Unit) {
        if (!started) {
            logger.info("queueing: $info")
            queue.add(info to callback)
        } else {
            logger.info("calling: $info")
            callback()
        }
    }
}
