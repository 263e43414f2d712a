/*
 * Ad analytics parameter keys; note that the ad format key is "source".
 */
package com.raltatia.quizplanet.ad

internal object AdEventParameter {
    const val Format = "source"
    const val Network = "network"
    const val Shown = "shown"
    const val Filled = "filled"
}
