package com.raltatia.quizplanet.persistence

import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps values in memory only; they are gone when the process ends.
 */
class MemoryRepository : Repository {

    /**
     * A concurrent map, so get, set and remove may come from any thread without extra locking.
     */
    private val values = ConcurrentHashMap<String, String>()

    override fun get(key: String): String? = values[key]

    override fun set(key: String, value: String) {
        values[key] = value
    }

    override fun remove(key: String) {
        values.remove(key)
    }
}
