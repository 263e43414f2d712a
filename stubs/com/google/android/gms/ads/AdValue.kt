/*
 * Stand-in for Google Mobile Ads' AdValue (com.google.android.gms.ads), an ad service: the value
 * of a paid ad event, in micros of a currency, with how precise it is.
 */
package com.google.android.gms.ads

class AdValue internal constructor(
    val precisionType: Int,
    val currencyCode: String,
    val valueMicros: Long
) {
    object PrecisionType {
        const val UNKNOWN = 0
        const val ESTIMATED = 1
        const val PUBLISHER_PROVIDED = 2
        const val PRECISE = 3
    }
}
