/*
 * Stand-in for the Facebook SDK's LoginResult (com.facebook.login): what a successful sign-in hands to
 * FacebookCallback.onSuccess.
 */
package com.facebook.login

import com.facebook.AccessToken

/**
 * Holds only the token, while the SDK's LoginResult also lists recently granted and denied
 * permissions.
 */
class LoginResult internal constructor(val accessToken: AccessToken)
