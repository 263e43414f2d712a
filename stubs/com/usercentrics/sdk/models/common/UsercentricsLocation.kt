// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk): the user location in the CMP data.
package com.usercentrics.sdk.models.common

/**
 * countryCode is the ISO 3166 country of the device; regionCode is empty when the device names no region.
 */
class UsercentricsLocation(
    val countryCode: String,
    val regionCode: String,
)
