/*
 * Navigation action to the work-permit camera destination: when it is passed to navigate, the
 * library reads actionId and the arguments Bundle, which holds the three strings under their
 * property names.
 */
package com.talsaria.money.customer.kyc.feature.rejection

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.kyc.R

data class ActionToKycCameraWorkPermit(
    val labelTitle: String,
    val keyPhoto: String,
    val helpText: String
) : NavDirections {
    override val actionId: Int = R.id.kyc_action_to_kyc_camera_work_permit

    @Suppress("DEPRECATION")
    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read.
            val __result = Bundle()
            __result.putString("labelTitle", this.labelTitle)
            __result.putString("keyPhoto", this.keyPhoto)
            __result.putString("helpText", this.helpText)
            return __result
        }
}
