/*
 * Stand-in for the Facebook SDK's FacebookCallback (com.facebook): how the sign-in stand-in reports
 * its outcome, always on the main thread.
 */
package com.facebook

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}
