/*
 * Holds the three optional string navigation arguments for the amount input fragment and rebuilds
 * them from a Bundle. Each key is read separately, so an absent key gives null instead of failing.
 */
package com.talsaria.money.customer.bscanc.presentation.amountinput

import android.os.Bundle
import androidx.navigation.NavArgs

data class RetailPaymentAmountInputFragmentArgs(
	val paymentCode: String? = null,
	val serviceID: String? = null,
	val productName: String? = null,
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): RetailPaymentAmountInputFragmentArgs {
			// The Bundle's class loader is set before any key is read, so unparceling uses this
			// class's loader.
			bundle.classLoader = RetailPaymentAmountInputFragmentArgs::class.java.classLoader
			val paymentCode: String?
			paymentCode = if (bundle.containsKey("paymentCode")) {
				bundle.getString("paymentCode")
			} else {
				null
			}
			val serviceID: String?
			serviceID = if (bundle.containsKey("serviceID")) {
				bundle.getString("serviceID")
			} else {
				null
			}
			val productName: String?
			productName = if (bundle.containsKey("productName")) {
				bundle.getString("productName")
			} else {
				null
			}
			// Values are passed by position in declaration order: paymentCode, serviceID,
			// productName.
			return RetailPaymentAmountInputFragmentArgs(paymentCode, serviceID, productName)
		}
	}
}
