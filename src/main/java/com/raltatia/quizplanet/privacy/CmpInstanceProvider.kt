/*
 * Exposes the current Usercentrics SDK instance, looked up on every read.
 */
package com.raltatia.quizplanet.privacy

import com.usercentrics.sdk.Usercentrics

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CmpInstanceProvider @Inject constructor() {
    val get get() = Usercentrics.getInstance()
}
