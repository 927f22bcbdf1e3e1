/*
 * Navigation action to the face/touch-id screen that carries one optional navigateType. arguments
 * builds a new Bundle on every read. Equality and hashCode depend only on navigateType.
 */
package com.talsaria.money.customer.auth.presentation.location

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.auth.R

class LocationToFaceTouchIdDirections(
   val navigateType: String? = ""
) : NavDirections {
    override val actionId: Int = R.id.location_to_scan_to_facetouchidfragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // A null navigateType is still written under this key, as a null string.
            putString("navigateType", navigateType)
        }

    override fun toString(): String {
        return "LocationToScanToFacetouchidfragment(navigateType=$navigateType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationToFaceTouchIdDirections) return false
        if (navigateType != other.navigateType) return false
        return true
    }

    override fun hashCode(): Int = navigateType?.hashCode() ?: 0
}
