// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk): encodes the TCF decisions as the core
// segment of an IAB TCF v2 TC string (bit fields, base64url without padding).
package com.usercentrics.sdk

import java.util.Base64
import java.util.Locale

internal object TCString {

    fun encode(
        tcf: SettingsFile.Tcf,
        created: Long,
        lastUpdated: Long,
        language: String,
        specialFeatureOptIns: Set<Int>,
        purposeConsents: Set<Int>,
        purposeLegitimateInterests: Set<Int>,
        vendorConsents: Set<Int>,
        vendorLegitimateInterests: Set<Int>
    ): String {
        val bits = BitWriter()
        bits.number(2, 6) // version
        bits.number(created / 100, 36) // deciseconds
        bits.number(lastUpdated / 100, 36)
        bits.number(tcf.cmpId.toLong(), 12)
        bits.number(tcf.cmpVersion.toLong(), 12)
        bits.number(1, 6) // consent screen: the first layer
        bits.letters(language.uppercase(Locale.ROOT).takeIf { it.matches(Regex("[A-Z]{2}")) } ?: "EN")
        bits.number(tcf.vendorListVersion.toLong(), 12)
        bits.number(tcf.policyVersion.toLong(), 6)
        bits.flag(true) // service specific
        bits.flag(false) // standard texts
        bits.field(specialFeatureOptIns, 12)
        bits.field(purposeConsents, 24)
        bits.field(purposeLegitimateInterests, 24)
        bits.flag(false) // purpose one treatment
        bits.letters(tcf.publisherCountryCode)
        bits.vendors(vendorConsents)
        bits.vendors(vendorLegitimateInterests)
        bits.number(0, 12) // no publisher restrictions
        return bits.toBase64Url()
    }

    private class BitWriter {
        private val bits = ArrayList<Boolean>()

        fun flag(value: Boolean) {
            bits.add(value)
        }

        fun number(value: Long, length: Int) {
            for (i in length - 1 downTo 0) flag((value shr i) and 1L == 1L)
        }

        /** Two letters, each as its offset from 'A' in 6 bits. */
        fun letters(code: String) {
            code.take(2).forEach { number((it - 'A').toLong(), 6) }
        }

        /** One bit per id from 1 to length. */
        fun field(ids: Set<Int>, length: Int) {
            for (id in 1..length) flag(id in ids)
        }

        /** Max vendor id, bit field encoding, then one bit per vendor id. */
        fun vendors(ids: Set<Int>) {
            val maxId = ids.maxOrNull() ?: 0
            number(maxId.toLong(), 16)
            flag(false)
            field(ids, maxId)
        }

        fun toBase64Url(): String {
            val bytes = ByteArray((bits.size + 7) / 8)
            bits.forEachIndexed { i, bit ->
                if (bit) bytes[i / 8] = (bytes[i / 8].toInt() or (0x80 ushr (i % 8))).toByte()
            }
            return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
        }
    }
}
