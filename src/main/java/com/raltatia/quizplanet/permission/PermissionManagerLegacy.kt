package com.raltatia.quizplanet.permission

import android.app.Activity

/**
 * Below API 33 notifications need no runtime permission, so there is nothing to ask.
 */
class PermissionManagerLegacy : PermissionManager {

    /**
     * Empty, so callers can call it on any API level without checking first.
     */
    override fun askForPermission(activity: Activity) {
    }
}
