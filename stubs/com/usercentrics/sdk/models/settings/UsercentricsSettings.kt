// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk): id and version of the loaded settings.
package com.usercentrics.sdk.models.settings

class UsercentricsSettings(
    val settingsId: String,
    val version: String,
)
