/*
 * Navigation directions for the subtype-to-provider action, carrying an optional JSON string of
 * the chosen category.
 */
package com.talsaria.money.customer.ccp.presentation.subtype

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.ccp.R

class ToProviderDirections(
    subTypeJsonStr: String? =  null
) : NavDirections {
    override val actionId: Int = R.id.ccp_action_ccp_subtype_to_ccp_provider

    /**
     * Builds a new Bundle on each read. The key "subTypeJsonStr" is the name the destination must
     * read the argument by.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("subTypeJsonStr", this.subTypeJsonStr)
            return result
        }
    val subTypeJsonStr: String? = subTypeJsonStr

    override fun toString(): String = "CcpActionCcpSubtypeToCcpProvider(subTypeJsonStr=$subTypeJsonStr)"

    /**
     * Two instances are equal when their JSON strings match, with null matching null. hashCode
     * returns 0 for null, which keeps it consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToProviderDirections) {
            return false
        }
        if (this.subTypeJsonStr != other.subTypeJsonStr) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.subTypeJsonStr?.hashCode() ?: 0
    }
}
