/*
 * Stand-in for the Facebook SDK's FacebookException (com.facebook): the error the sign-in stand-in
 * hands to FacebookCallback.onError.
 */
package com.facebook

open class FacebookException(message: String?) : RuntimeException(message)
