/*
 * Holds the three optional string arguments of the instruction screen and rebuilds them from a
 * Bundle. fromBundle reads the same keys that MenuListToInstructionDirections writes. hashCode
 * uses the same field order and 31 multiplier as that class, so equal values give equal hashes in
 * both types, though equals only accepts this class.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist

import android.os.Bundle
import androidx.navigation.NavArgs

class SelteRioInInstructionFragmentArgs(
    val instructionUrl: String? = null,
    val serviceMenuType: String? = null,
    val branchesUrl: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelteRioInInstructionFragmentArgs {
            // The class loader is set before any read, so any unparcelling inside the Bundle uses
            // this class's loader.
            bundle.classLoader = SelteRioInInstructionFragmentArgs::class.java.classLoader
            val __instructionUrl : String?
            if (bundle.containsKey("instructionUrl")) {
                __instructionUrl = bundle.getString("instructionUrl")
            } else {
                __instructionUrl = null
            }
            val __serviceMenuType : String?
            if (bundle.containsKey("serviceMenuType")) {
                __serviceMenuType = bundle.getString("serviceMenuType")
            } else {
                __serviceMenuType = null
            }
            val __branchesUrl : String?
            if (bundle.containsKey("branchesUrl")) {
                __branchesUrl = bundle.getString("branchesUrl")
            } else {
                __branchesUrl = null
            }
            return SelteRioInInstructionFragmentArgs(__instructionUrl, __serviceMenuType,
                    __branchesUrl)
        }
    }

    override
    fun toString(): String {
        return ("SelteRioInInstructionFragmentArgs(" +
                "instructionUrl=" + instructionUrl + ", " +
                "serviceMenuType=" + serviceMenuType + ", " +
                "branchesUrl=" + branchesUrl + ")")
    }

    override
    fun hashCode(): Int {
        var result = instructionUrl?.hashCode() ?: 0
        result = 31 * result + (serviceMenuType?.hashCode() ?: 0)
        result = 31 * result + (branchesUrl?.hashCode() ?: 0)
        return result
    }

    override
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelteRioInInstructionFragmentArgs) return false
        if (instructionUrl != other.instructionUrl) return false
        if (serviceMenuType != other.serviceMenuType) return false
        if (branchesUrl != other.branchesUrl) return false
        return true
    }
}
