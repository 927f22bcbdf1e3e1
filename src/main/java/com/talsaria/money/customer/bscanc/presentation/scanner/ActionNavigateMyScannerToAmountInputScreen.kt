/*
 * Navigation directions from the scanner to the amount input screen, carrying three optional
 * strings. A fresh Bundle is built on every read of arguments, and null values are still put under
 * their keys.
 */
package com.talsaria.money.customer.bscanc.presentation.scanner

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.bscanc.R

data class ActionNavigateMyScannerToAmountInputScreen(
        val paymentCode: String? = null,
        val serviceID: String? = null,
        val productName: String? = null
) : NavDirections {
    override val actionId = R.id.action_navigate_my_scanner_to_amount_input_screen

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("paymentCode", this.paymentCode)
            result.putString("serviceID", this.serviceID)
            result.putString("productName", this.productName)
            return result
        }
}
