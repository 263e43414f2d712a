/*
 * Holds the revenue of one paid ad impression and turns it into JSON. The secondary constructor
 * builds it from an AdMob AdValue: micros become currency units, the adapter class name becomes a
 * short network name, and the precision code becomes a text name.
 */
package com.raltatia.quizplanet.ad

import com.google.android.gms.ads.AdValue
import com.google.gson.JsonObject

internal data class AdmobImpressionRevenue(
    val adFormat: String,
    val adNetwork: String?,
    val value: Float,
    val currency: String,
    val precision: String
) {
    /**
     * Example: valueMicros 1_500_000 becomes value 1.5; a Float keeps only about seven significant
     * digits.
     */
    constructor(
        adFormat: String,
        mediationAdapterClassName: String?,
        adValue: AdValue
    ): this(adFormat,
        adapterName(mediationAdapterClassName),
        adValue.valueMicros.toFloat().div(1_000_000f),
        adValue.currencyCode,
        precisionName(adValue.precisionType)
    )

    fun toJsonObject() : JsonObject {
        val json = JsonObject()
        json.addProperty("precision", precision)
        json.addProperty("currency", currency)
        json.addProperty("value", value)
        json.addProperty("ad_format", adFormat)
        // The ad_network key is left out entirely, rather than written as null, when there is no
        // adapter name.
        if (adNetwork != null)
            json.addProperty("ad_network", adNetwork)
        return json
    }

    private companion object {
        private const val ADMOB_MEDIATION_ADAPTER = "GADMAdapter"

        private fun adapterName(mediationAdapterClassName: String?): String? =
            mediationAdapterClassName
                ?.takeIf { it.isNotEmpty() }
                ?.let { name ->
                    if (name.startsWith(ADMOB_MEDIATION_ADAPTER))
                        // Example: "GADMAdapterFoo" becomes "Foo"; names without the prefix pass
                        // through unchanged, and null or empty input gives null.
                        name.drop(ADMOB_MEDIATION_ADAPTER.length)
                    else name
                }

        /**
         * Any code outside the four known precision types maps to "unsupported".
         */
        private fun precisionName(type: Int) = when(type) {
            AdValue.PrecisionType.UNKNOWN -> "unknown"
            AdValue.PrecisionType.ESTIMATED -> "estimated"
            AdValue.PrecisionType.PUBLISHER_PROVIDED -> "publisherProvided"
            AdValue.PrecisionType.PRECISE -> "precise"
            else -> "unsupported"
        }
    }
}
