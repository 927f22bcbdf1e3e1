/*
 * Describes the navigation action from the over-the-counter menu list to the instruction screen,
 * carrying three optional strings. Navigation reads actionId to choose the action and arguments to
 * get the values as a Bundle. equals and hashCode cover all three fields.
 */
package com.talsaria.money.customer.mmcashin.presentation.overthecounter

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.mmcashin.R

class OverTheCounterMenuListToInstructionDirections(
        val instructionUrl: String? = null,
        val serviceMenuType: String? = null,
        val branchesUrl: String? = null
) : NavDirections {
    override val actionId: Int =
            R.id.mmcashin_mmcashinoverthecountermenulistfragment_to_mmcashin_mmcashininstructionfragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, and a null field is still put under its key
            // with a null value.
            val result = Bundle()
            result.putString("instructionUrl", this.instructionUrl)
            result.putString("serviceMenuType", this.serviceMenuType)
            result.putString("branchesUrl", this.branchesUrl)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverTheCounterMenuListToInstructionDirections) return false
        if (instructionUrl != other.instructionUrl) return false
        if (serviceMenuType != other.serviceMenuType) return false
        if (branchesUrl != other.branchesUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // When all three fields are null the result is 0. Otherwise each step multiplies by 31 and
        // adds the next field's hash.
        var result = instructionUrl?.hashCode() ?: 0
        result = 31 * result + (serviceMenuType?.hashCode() ?: 0)
        result = 31 * result + (branchesUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MmcashinMmcashinoverthecountermenulistfragmentToMmcashinMmcashininstructionfragment(" +
                "instructionUrl=$instructionUrl, serviceMenuType=$serviceMenuType, branchesUrl=$branchesUrl)"
    }
}
