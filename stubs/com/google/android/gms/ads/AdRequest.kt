/*
 * Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads), an ad service: a request
 * that keeps the custom targeting its builder was given.
 */
package com.google.android.gms.ads

class AdRequest private constructor(internal val customTargeting: Map<String, String>) {

    class Builder {
        private val customTargeting = linkedMapOf<String, String>()

        fun addCustomTargeting(key: String, value: String): Builder {
            customTargeting[key] = value
            return this
        }

        fun build(): AdRequest = AdRequest(LinkedHashMap(customTargeting))
    }
}
