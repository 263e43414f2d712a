/*
 * Suspends the caller until the callback resumes the Continuation. The callback starts on the Main
 * dispatcher, so main-thread callback APIs can be awaited.
 */
package com.raltatia.quizplanet.utils

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend inline fun <T> suspendCoroutineInMainThread(noinline callback: (Continuation<T>) -> Unit): T =
    coroutineScope {
        withContext(Dispatchers.Main) {
            suspendCoroutine(callback)
        }
    }
