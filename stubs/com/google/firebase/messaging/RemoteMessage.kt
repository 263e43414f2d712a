/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase.messaging), which is
 * not served here: a push message built from a Bundle, whose data is the Bundle's string entries.
 */
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(bundle: Bundle) {

    @Suppress("DEPRECATION")
    val data: Map<String, String> = bundle.keySet()
        .mapNotNull { key -> (bundle.get(key) as? String)?.let { key to it } }
        .toMap()
}
