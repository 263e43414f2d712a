package com.raltatia.quizplanet.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * API 33 and up: asks for the notification permission when it has not been granted yet.
 */
class PermissionManagerImpl : PermissionManager {

    override fun askForPermission(activity: Activity) {
        // POST_NOTIFICATIONS exists only from API 33 on, so this class must only be chosen there.
        val permission = Manifest.permission.POST_NOTIFICATIONS
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous; the user's answer goes to the activity, not to this
            // class.
            ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_CODE)
        }
    }

    companion object {
        /**
         * Identifies this request in the activity's results, so it must differ from the activity's
         * other request codes.
         */
        private const val REQUEST_CODE = 5002
    }
}
