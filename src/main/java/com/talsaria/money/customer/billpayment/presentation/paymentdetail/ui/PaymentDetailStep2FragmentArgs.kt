/*
 * Rebuilds the step-two screen's arguments from a navigation Bundle: a required provider record
 * and an optional balance, read under the keys that the step-two directions write. Missing or null
 * provider data, or an unsupported declared type, ends in an exception, never in a half-filled
 * object.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import java.io.Serializable

data class PaymentDetailStep2FragmentArgs(
    val providerData: BaseSubCategoryResponse,
    val dataBalance: DataBalance?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentDetailStep2FragmentArgs {

            // The provider is declared nullable only so the read value can be checked. The class
            // loader is set before any read so the Bundle can restore the app's own model classes.
            val providerData: BaseSubCategoryResponse?
            bundle.setClassLoader(PaymentDetailStep2FragmentArgs::class.java.classLoader)
            if (bundle.containsKey("providerData")) {
                if (Parcelable::class.java.isAssignableFrom(BaseSubCategoryResponse::class.java) ||
                    Serializable::class.java.isAssignableFrom(BaseSubCategoryResponse::class.java)
                ) {
                    // A stored value of some other type fails this cast with ClassCastException.
                    providerData = bundle.get("providerData") as BaseSubCategoryResponse?
                } else {
                    throw UnsupportedOperationException(
                        BaseSubCategoryResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                if (providerData == null) {
                    throw IllegalArgumentException("Argument \"providerData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"providerData\" is missing and does not have an android:defaultValue")
            }

            // An absent key leaves the balance null. A key written with null, as the directions do
            // for a null balance, also gives null.
            var dataBalance: DataBalance? = null
            if (bundle.containsKey("dataBalance")) {
                if (Parcelable::class.java.isAssignableFrom(DataBalance::class.java) ||
                    Serializable::class.java.isAssignableFrom(DataBalance::class.java)
                ) {
                    dataBalance = bundle.get("dataBalance") as DataBalance?
                } else {
                    // The directions skip an unsupported balance type when writing, but this read
                    // throws when the key is present.
                    throw UnsupportedOperationException(
                        DataBalance::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

            return PaymentDetailStep2FragmentArgs(
                providerData,
                dataBalance
            )
        }
    }
}
