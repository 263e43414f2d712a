// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk): the logger level named in UsercentricsOptions.
package com.usercentrics.sdk.models.common

enum class UsercentricsLoggerLevel {
    /**
     * This stub has only NONE; the SDK also has ERROR, WARNING and DEBUG.
     */
    NONE,
}
