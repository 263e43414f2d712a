/*
 * Stores the personalized-ad preference in the Repository as a string.
 */
package com.raltatia.quizplanet

import com.raltatia.quizplanet.persistence.Repository
import javax.inject.Inject

class Settings @Inject constructor(private val repository: Repository) {

    /**
     * Defaults to true when nothing is stored; any stored string other than "true", ignoring case,
     * reads as false.
     */
    var isPersonalizedAdDesired: Boolean
        get() = repository.get(IsPersonalizedAdDesired)?.toBoolean() ?: true
        set(value) = repository.set(IsPersonalizedAdDesired, value.toString())

    companion object {
        const val IsPersonalizedAdDesired = "isPersonalizedAdDesired"
    }
}
