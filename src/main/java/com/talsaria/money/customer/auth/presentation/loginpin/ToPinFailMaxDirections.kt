/*
 * Describes the navigation action from the PIN login screen to the sheet shown when PIN attempts
 * run out, passing optional title and body text. Equality and hashing combine both strings, and
 * either may be null.
 */
package com.talsaria.money.customer.auth.presentation.loginpin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.auth.R

class ToPinFailMaxDirections(val title : String? =null, val body : String? =null) : NavDirections {
    override val actionId: Int = R.id.auth_loginpinfragment_to_pin_fail_max

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Both values default to null, so an action built with no arguments stores null under
            // title and under body.
            result.putString("title", this.title)
            result.putString("body", this.body)
            return result
        }

    override fun toString(): String = "AuthLoginpinfragmentToPinFailMax(title=$title," +
            " body=$body)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.talsaria.money.customer.auth.presentation.loginpin.ToPinFailMaxDirections) return false
        if (this.title != other.title) return false
        if (this.body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        // Each null counts as 0; for example, a null title with body "x" gives 31 times 0 plus
        // 120, which is 120.
        result = 31 * result + (body?.hashCode() ?: 0)
        return result
    }
}
