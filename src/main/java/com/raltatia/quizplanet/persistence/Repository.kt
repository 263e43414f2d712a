package com.raltatia.quizplanet.persistence

/**
 * String key-value store. Reads of a key never set, or removed, give null.
 */
interface Repository {

    operator fun get(key: String): String?

    operator fun set(key: String, value: String)

    fun remove(key: String)

    companion object {
        // Renaming this key loses the user stored by earlier runs.
        const val KEY_USER = "user"
    }
}
