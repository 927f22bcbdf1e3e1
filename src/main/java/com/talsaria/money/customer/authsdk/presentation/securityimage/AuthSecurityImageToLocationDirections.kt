/*
 * Describes a navigation action to the location fragment that carries one string argument,
 * navigateType, which defaults to "false". Equality, hash code and toString all depend only on
 * that argument, so two directions with the same navigateType compare equal.
 */
package com.talsaria.money.customer.authsdk.presentation.securityimage

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.authsdk.R

class AuthSecurityImageToLocationDirections(
    val navigateType: String = "false"
) : NavDirections {
    override val actionId: Int = R.id.auth_security_image_to_location_fragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("navigateType", navigateType)
        }
    override fun toString(): String {
        return "AuthSecurityImageToLocationFragment(navigateType=$navigateType)"
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthSecurityImageToLocationDirections) return false
        if (navigateType != other.navigateType) return false
        return true
    }
    override fun hashCode(): Int {
        return navigateType.hashCode()
    }
}
