package com.raltatia.quizplanet.permission

import android.app.Activity

/**
 * Asks the user for the runtime permissions the app needs, where the system has any to ask.
 */
interface PermissionManager {

    /**
     * Takes an Activity because any system dialog is shown over it. It may do nothing.
     */
    fun askForPermission(activity: Activity)
}
