/*
 * Stand-in for Google Mobile Ads' OnPaidEventListener (com.google.android.gms.ads), an ad service:
 * told the value an ad earned when it was shown.
 */
package com.google.android.gms.ads

fun interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}
