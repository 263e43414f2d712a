/*
 * String keys under which ad analytics events carry their parameters.
 */
package com.raltatia.quizplanet.ad

object AdTrackParameter {
    const val Source = "source"
    const val Network = "network"
    const val Filled = "filled"
    const val Shown = "shown"
}
