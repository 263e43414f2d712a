/*
 * Stand-in for Google Mobile Ads' AdError and LoadAdError (com.google.android.gms.ads), an ad
 * service: an error with a code, a message and a domain.
 */
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "${javaClass.simpleName}(code=$code, message=$message, domain=$domain)"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)
