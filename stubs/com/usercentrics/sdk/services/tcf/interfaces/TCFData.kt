// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk): the IAB TCF data with the current decisions.
package com.usercentrics.sdk.services.tcf.interfaces

/**
 * tcString is empty until a TCF decision has been saved. A consent is null until then; a legitimate
 * interest is null where the settings declare none for the purpose or vendor.
 */
class TCFData(
    val tcString: String,
    val purposes: List<TCFPurpose>,
    val features: List<TCFFeature>,
    val specialFeatures: List<TCFSpecialFeature>,
    val specialPurposes: List<TCFSpecialPurpose>,
    val vendors: List<TCFVendor>,
)

class TCFPurpose(
    val id: Int,
    val consent: Boolean?,
    val legitimateInterestConsent: Boolean?,
)

class TCFFeature(
    val id: Int,
    val name: String,
    val illustrations: List<String>,
)

class TCFSpecialFeature(
    val id: Int,
    val consent: Boolean?,
)

class TCFSpecialPurpose(
    val id: Int,
    val name: String,
    val illustrations: List<String>,
)

class TCFVendor(
    val id: Int,
    val consent: Boolean?,
    val legitimateInterestConsent: Boolean?,
)
