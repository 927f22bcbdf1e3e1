/*
 * Directions for the top-up buy-load action, passing providerData, an optional favoriteData and an
 * orderId to the destination as string arguments.
 */
package com.talsaria.money.customer.topup.presentation.provider

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.topup.R

class TopupBuyLoadNavDirections(val providerData: String, val favoriteData: String?) :
    NavDirections {
    /**
     * Fixed at null, but still passed as an argument and compared.
     */
    val orderId: String? = null

    override val actionId: Int get() = R.id.topup_action_to_navigation_topup_buy_load

    /**
     * Each access creates a fresh Bundle, so changes to a returned Bundle do not carry over.
     */
    override val arguments: Bundle get() {
        return Bundle().apply {
            putString("providerData", providerData)
            putString("favoriteData", favoriteData)
            putString("orderId", orderId)
        }
    }

    override fun toString(): String {
        return "TopupActionToNavigationTopupBuyLoad(providerData=$providerData, favoriteData=$favoriteData, orderId=$orderId)"
    }

    override fun equals(other: Any?): Boolean {
        // Two instances are equal only if they have the same class and their three fields match.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TopupBuyLoadNavDirections
        if (providerData != other.providerData) return false
        if (favoriteData != other.favoriteData) return false
        if (orderId != other.orderId) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the multiplier 31, and null fields count as 0.
        var result = providerData.hashCode()
        result = 31 * result + (favoriteData?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        return result
    }
}
