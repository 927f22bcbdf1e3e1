/*
 * Describes the navigation action from the PIN login screen to the face or touch ID screen,
 * carrying a navigateType string. The bundle is rebuilt on each access, so every navigate() call
 * gets a fresh copy.
 */
package com.talsaria.money.customer.auth.presentation.loginpin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.auth.R

class ToFaceTouchIdDirections(val navigateType: String? = "") : NavDirections {
    override val actionId: Int = R.id.auth_loginpinfragment_to_facetouchidfragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Null is stored as is under navigateType; the default, when no argument is given, is
            // an empty string.
            result.putString("navigateType", this.navigateType)
            return result
        }

    override fun toString(): String = "AuthLoginpinfragmentToFacetouchidfragment(navigateType=$navigateType)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.talsaria.money.customer.auth.presentation.loginpin.ToFaceTouchIdDirections) return false
        if (this.navigateType != other.navigateType) return false

        return true
    }

    override fun hashCode(): Int {
        // Null hashes to 0, matching equals, which compares navigateType alone.
        var result = navigateType?.hashCode() ?: 0
        return result
    }
}
