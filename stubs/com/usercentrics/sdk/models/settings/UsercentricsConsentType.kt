// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk): how a consent decision was given.
package com.usercentrics.sdk.models.settings

enum class UsercentricsConsentType {
    EXPLICIT,
    IMPLICIT,
}
