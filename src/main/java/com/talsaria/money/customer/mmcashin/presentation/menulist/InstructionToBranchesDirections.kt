/*
 * Describes the navigation action from the instruction screen to the over-the-counter branches
 * screen, carrying one optional branch URL. The arguments getter builds a new Bundle on each read,
 * and equals, hashCode and toString depend only on branchesUrl, so two instances with the same
 * URL, or both null, compare equal.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.mmcashin.R

class InstructionToBranchesDirections(
    val branchesUrl: String? = null
) : NavDirections {
    override val actionId: Int =
            R.id.mmcashin_action_mmcashin_mmcashininstructionfragment_to_mmcashin_mmcashinotcbranchesfragment

    override
    val arguments: Bundle get() {
        val result = Bundle()
        // The key is written even when the URL is null, so the receiving side finds the key
        // present with a null value.
        result.putString("branchesUrl", this.branchesUrl)
        return result
    }

    override
    fun toString(): String {
        return ("MmcashinActionMmcashinMmcashininstructionfragmentToMmcashinMmcashinotcbranchesfragment(" +
                "branchesUrl=" + branchesUrl + ")")
    }

    override
    fun hashCode(): Int {
        return branchesUrl?.hashCode() ?: 0
    }

    override
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstructionToBranchesDirections) return false
        if (branchesUrl != other.branchesUrl) return false
        return true
    }
}
