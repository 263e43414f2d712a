// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk): the variant a rule set picks for a location.
package com.usercentrics.sdk.models.common

enum class UsercentricsVariant {
    TCF,
    CCPA,
    DEFAULT,
}
