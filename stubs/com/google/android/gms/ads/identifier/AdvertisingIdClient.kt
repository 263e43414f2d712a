/*
 * Stand-in for Google Mobile Ads' AdvertisingIdClient (com.google.android.gms.ads.identifier), an
 * ad service: it answers as on a device without Google Play services, by throwing
 * GooglePlayServicesNotAvailableException. Logged under the tag "AdvertisingIdClient".
 */
package com.google.android.gms.ads.identifier

import android.content.Context
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesNotAvailableException

object AdvertisingIdClient {

    class Info(val id: String?)

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info {
        Log.i("AdvertisingIdClient", "no Google Play services for ${context.packageName}, no advertising id")
        /**
         * Always throws, even where Play services would give an id.
         */
        throw GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING)
    }
}
