/*
 * Describes navigation to the order pin screen as an action id plus a Bundle of orderId and three
 * fixed values. Equality and hashing are value-based over those same four fields.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.orderconfirmation.R

class OrderPinActionDirections(
    val orderId: String?
) : NavDirections {
    /**
     * security, transactionId and orderType are not constructor parameters, so every instance
     * carries null, an empty string and -1.
     */
    val security: String? = null

    val transactionId: String? = ""

    val orderType: Int = -1

    override val actionId: Int = R.id.orderconfirmation_action_orderpinfragment

    /**
     * Each read builds a fresh Bundle. orderType goes in with putInt and the rest as strings, so a
     * null orderId is stored as a key with a null value.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("orderId", this.orderId)
            result.putString("security", this.security)
            result.putString("transactionId", this.transactionId)
            result.putInt("orderType", this.orderType)
            return result
        }

    override fun toString(): String {
        return ("OrderconfirmationActionOrderpinfragment(orderId=" +
                orderId +
                ", security=" +
                security +
                ", transactionId=" +
                transactionId +
                ", orderType=" +
                orderType +
                ')')
    }

    /**
     * Two directions are equal only when all four fields match, even though three of them are the
     * same for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderPinActionDirections) return false
        if (orderId != other.orderId) return false
        if (security != other.security) return false
        if (transactionId != other.transactionId) return false
        return orderType == other.orderType
    }

    /**
     * Combines the four fields with the usual 31 multiplier and uses 0 for null strings, so equal
     * objects hash alike.
     */
    override fun hashCode(): Int {
        var result = orderId?.hashCode() ?: 0
        result = 31 * result + (security?.hashCode() ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + orderType.hashCode()
        return result
    }
}
