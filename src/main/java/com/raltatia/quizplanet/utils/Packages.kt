package com.raltatia.quizplanet.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * True when the package is installed and visible to this app.
 */
fun isAppInstalled(packageName: String, context: Context): Boolean =
    try {
        // Flags 0 ask for nothing extra; only whether the lookup throws matters. From API 30 on,
        // packages not declared as visible read as not installed.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
