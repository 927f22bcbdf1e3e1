/*
 * Reads the step-one screen's string arguments back out of a navigation Bundle. The provider value
 * is required, and the other two values are optional.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentDetailStep1FragmentArgs(
    val providerData: String,
    val favoriteData: String?,
    val orderId: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentDetailStep1FragmentArgs {

            val providerData: String?
            bundle.setClassLoader(PaymentDetailStep1FragmentArgs::class.java.classLoader)
            // A missing key and a key that holds null both throw IllegalArgumentException, so a
            // caller must always pass a non-null provider string.
            if (bundle.containsKey("providerData")) {
                providerData = bundle.getString("providerData")
                if (providerData == null) {
                    throw IllegalArgumentException("Argument \"providerData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"providerData\" is missing and does not have an android:defaultValue")
            }

            // An optional key that is absent becomes null and does not throw.
            return PaymentDetailStep1FragmentArgs(
                providerData,
                if (bundle.containsKey("favoriteData")) bundle.getString("favoriteData") else null,
                if (bundle.containsKey("orderId")) bundle.getString("orderId") else null
            )
        }
    }
}
