/*
 * Part of the Facebook SDK stand-in (com.facebook): the data processing options that FacebookSdk and
 * the Audience Network's AdSettings each keep, as they were last given them, logged under "Facebook".
 */
package com.facebook

import android.util.Log

internal class DataProcessingOptions(private val owner: String) {

    @Volatile
    var options: List<String> = emptyList()
        private set

    @Volatile
    var country: Int = 0
        private set

    @Volatile
    var state: Int = 0
        private set

    fun set(options: Array<String>?, country: Int, state: Int) {
        this.options = options?.toList() ?: emptyList()
        this.country = country
        this.state = state
        Log.i(FacebookSdk.TAG, "$owner.setDataProcessingOptions: options=${this.options}, country=$country, state=$state")
    }
}
