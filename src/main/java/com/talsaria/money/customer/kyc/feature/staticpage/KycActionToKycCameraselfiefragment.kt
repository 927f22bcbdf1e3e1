/*
 * Navigation action whose actionId is kyc_action_to_kyc_cameraselfiefragment; arguments packs the
 * three non-null strings into a new Bundle under keys equal to the property names, so the
 * receiving side must read those same keys.
 */
package com.talsaria.money.customer.kyc.feature.staticpage

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.kyc.R

data class KycActionToKycCameraselfiefragment(
    val labelTitle: String,
    val keyPhoto: String,
    val helpText: String
) : NavDirections {
    override val actionId: Int = R.id.kyc_action_to_kyc_cameraselfiefragment

    @Suppress("DEPRECATION")
    override val arguments: Bundle
        get() {
            val __result = Bundle()
            __result.putString("labelTitle", this.labelTitle)
            __result.putString("keyPhoto", this.keyPhoto)
            __result.putString("helpText", this.helpText)
            return __result
        }
}
