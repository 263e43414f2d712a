// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk): the banner layer a TCF decision came from.
package com.usercentrics.sdk.services.tcf

enum class TCFDecisionUILayer {
    /**
     * This stub has only FIRST_LAYER; the SDK also has SECOND_LAYER.
     */
    FIRST_LAYER,
}
