/*
 * Stand-in for Google Mobile Ads' ResponseInfo (com.google.android.gms.ads), an ad service: names
 * the mediation adapter class that filled an ad.
 */
package com.google.android.gms.ads

class ResponseInfo internal constructor(val mediationAdapterClassName: String?)
