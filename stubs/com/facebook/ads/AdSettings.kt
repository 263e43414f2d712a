/*
 * Stand-in for the Facebook Audience Network's AdSettings (com.facebook.ads), an ad service: it keeps
 * the data processing options it is given and logs them under the tag "Facebook".
 */
package com.facebook.ads

import com.facebook.DataProcessingOptions

object AdSettings {

    internal val dataProcessing = DataProcessingOptions("AdSettings")

    @JvmStatic
    fun setDataProcessingOptions(options: Array<String>?) {
        setDataProcessingOptions(options, 0, 0)
    }

    @JvmStatic
    fun setDataProcessingOptions(options: Array<String>?, country: Int, state: Int) =
        dataProcessing.set(options, country, state)
}
