/*
 * Request body carrying optional security data, which stays null when not given.
 */
package app.model.payment

import com.talsaria.money.customer.constant.model.Security
import com.google.gson.annotations.SerializedName

data class ExecuteOrderRequest(@SerializedName("security") private var security: Security? = null) {
    fun getSecurity(): Security? {
        return security
    }
}
