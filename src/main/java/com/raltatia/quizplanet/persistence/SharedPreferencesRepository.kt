package com.raltatia.quizplanet.persistence

import android.content.Context

import com.raltatia.quizplanet.QPApplication

/**
 * Keeps values in the app's default shared preferences file, so they outlive the process.
 */
class SharedPreferencesRepository(context: QPApplication) : Repository {

    /**
     * This is the default shared preferences name, so PreferenceManager reads the same file.
     * Renaming it leaves stored values behind.
     */
    private val preferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    override fun get(key: String): String? = preferences.getString(key, null)

    override fun set(key: String, value: String) {
        // apply updates memory at once, so the next get sees the value; the disk write happens
        // later.
        preferences.edit().putString(key, value).apply()
    }

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
