package com.talsaria.money.customer.mmcashin.presentation.overthecounter

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the branches page, written by InstructionToBranchesDirections.
 */
data class BranchesFragmentArgs(val branchesUrl: String? = null) : NavArgs {
    /**
     * Rebuilds the arguments from a navigation Bundle. A missing branchesUrl key gives null, the
     * same as the constructor default.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BranchesFragmentArgs =
            BranchesFragmentArgs(if (bundle.containsKey("branchesUrl")) bundle.getString("branchesUrl") else null)
    }
}
