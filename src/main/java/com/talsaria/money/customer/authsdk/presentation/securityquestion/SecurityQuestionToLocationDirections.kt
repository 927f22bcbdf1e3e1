/*
 * Describes the navigation action from the security question screen to the location screen,
 * carrying one string argument, navigateType. The navigation controller reads actionId and
 * arguments, while equality and hashing depend only on navigateType.
 */
package com.talsaria.money.customer.authsdk.presentation.securityquestion

import android.os.Bundle

import androidx.navigation.NavDirections

import com.talsaria.money.customer.authsdk.R

class SecurityQuestionToLocationDirections(
        val navigateType: String = "false"
) : NavDirections {
    override val actionId: Int = R.id.auth_action_security_question_fragment_to_location_fragment

    /**
     * A new Bundle is built on every read, so a receiver changing it leaves this object untouched.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("navigateType", this.navigateType)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecurityQuestionToLocationDirections) return false

        if (navigateType != other.navigateType) return false

        return true
    }

    override fun hashCode(): Int {
        return navigateType.hashCode()
    }

    override fun toString(): String {
        return "AuthActionSecurityQuestionFragmentToLocationFragment(" +
                "navigateType=$navigateType" +
                ")"
    }
}
