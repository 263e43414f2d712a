/*
 * Tells handleIntent whether an intent came at launch or later.
 */
package com.raltatia.quizplanet.activity

enum class HandleIntentOrigin {
    ON_CREATE,
    ON_NEW_INTENT,
}
