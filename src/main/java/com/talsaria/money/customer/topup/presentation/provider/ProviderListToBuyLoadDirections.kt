/*
 * Navigation directions for the top-up buy-load action, carrying provider and favorite data as
 * string arguments, with equality based on the three values.
 */
package com.talsaria.money.customer.topup.presentation.provider

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.topup.R

class ProviderListToBuyLoadDirections(
    val providerData: String,
    val favoriteData: String?
) : NavDirections {
    /**
     * This is always null here, yet it is still written to the Bundle and included in equals and
     * hashCode.
     */
    val orderId: String? = null
    override val actionId: Int get() = R.id.topup_action_to_navigation_topup_buy_load

    /**
     * A new Bundle is built on every read, and the nullable values are stored as null strings.
     */
    override val arguments: Bundle get() {
        return Bundle().apply {
            putString("providerData", providerData)
            putString("favoriteData", favoriteData)
            putString("orderId", orderId)
        }
    }

    override fun toString(): String {
        // The text names the action rather than this class.
        return "TopupActionToNavigationTopupBuyLoad(providerData=$providerData, favoriteData=$favoriteData, orderId=$orderId)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ProviderListToBuyLoadDirections
        if (providerData != other.providerData) return false
        if (favoriteData != other.favoriteData) return false
        if (orderId != other.orderId) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, which keeps equal instances hashing alike.
        var result = providerData.hashCode()
        result = 31 * result + (favoriteData?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        return result
    }
}
