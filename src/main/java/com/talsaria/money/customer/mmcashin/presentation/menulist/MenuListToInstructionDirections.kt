/*
 * Describes the navigation action from the menu list to the instruction screen, carrying three
 * optional string arguments. The arguments getter packs them into a new Bundle that
 * SelteRioInInstructionFragmentArgs.fromBundle reads back, and equals and hashCode compare all
 * three fields in the same order.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.mmcashin.R

/**
 * The key names must stay equal to those read in SelteRioInInstructionFragmentArgs.fromBundle.
 */
class MenuListToInstructionDirections(
    val instructionUrl: String? = null,
    val serviceMenuType: String? = null,
    val branchesUrl: String? = null
) : NavDirections {
    override val actionId: Int =
            R.id.mmcashin_mmcashinmenulistfragment_to_mmcashin_mmcashininstructionfragment

    override
    val arguments: Bundle get() {
        val result = Bundle()
        // All three keys are written even for null values, so fromBundle finds every key present.
        result.putString("instructionUrl", this.instructionUrl)
        result.putString("serviceMenuType", this.serviceMenuType)
        result.putString("branchesUrl", this.branchesUrl)
        return result
    }

    override
    fun toString(): String {
        return ("MmcashinMmcashinmenulistfragmentToMmcashinMmcashininstructionfragment(" +
                "instructionUrl=" + instructionUrl + ", " +
                "serviceMenuType=" + serviceMenuType + ", " +
                "branchesUrl=" + branchesUrl + ")")
    }

    override
    /**
     * This uses the same hash scheme as SelteRioInInstructionFragmentArgs, with nulls counting as 0.
     */
    fun hashCode(): Int {
        var result = instructionUrl?.hashCode() ?: 0
        // Worked example: if only instructionUrl is set and its hash is h, the result is 31*31*h,
        // wrapping on Int overflow; if all three are null, the result is 0.
        result = 31 * result + (serviceMenuType?.hashCode() ?: 0)
        result = 31 * result + (branchesUrl?.hashCode() ?: 0)
        return result
    }

    override
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuListToInstructionDirections) return false
        if (instructionUrl != other.instructionUrl) return false
        if (serviceMenuType != other.serviceMenuType) return false
        if (branchesUrl != other.branchesUrl) return false
        return true
    }
}
