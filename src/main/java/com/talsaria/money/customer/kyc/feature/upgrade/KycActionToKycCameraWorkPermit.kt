package com.talsaria.money.customer.kyc.feature.upgrade

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.kyc.R

/**
 * Navigation Directions for KYC Work Permit Camera.
 *
 * @property labelTitle The title label displayed on the camera screen.
 * @property keyPhoto The input key corresponding to the photo field.
 * @property helpText The help text explaining how to take the photo.
 */
data class KycActionToKycCameraWorkPermit(
    val labelTitle: String,
    val keyPhoto: String,
    val helpText: String,
) : NavDirections {

    /**
     * Must match the action id defined in the navigation graph.
     */
    override val actionId: Int = R.id.kyc_action_to_kyc_camera_work_permit

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every access; the keys must match the argument names the
            // camera destination reads.
            val bundle = Bundle()
            bundle.putString("labelTitle", labelTitle)
            bundle.putString("keyPhoto", keyPhoto)
            bundle.putString("helpText", helpText)
            return bundle
        }
}
