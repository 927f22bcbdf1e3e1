/*
 * Navigation directions for action auth_pinconfirmfragment_to_facetouchidfragment, carrying
 * navigateType as the only argument.
 */
package com.talsaria.money.customer.auth.presentation.registration.confirmpin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.auth.R

public data class PinConfirmToFaceTouchIdDirections(
    public val navigateType: String? = ""
) : NavDirections {
    public override val actionId: Int =
        R.id.auth_pinconfirmfragment_to_facetouchidfragment

    public override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read, so a null navigateType is stored as a null
            // string under the key navigateType.
            val result = Bundle()
            result.putString("navigateType", this.navigateType)
            return result
        }

    override fun toString(): String =
        "AuthPinconfirmfragmentToFacetouchidfragment(navigateType=$navigateType)"
}
