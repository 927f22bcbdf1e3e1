/*
 * Holds the single navigation argument for the retry-order bottom sheet and rebuilds it from a
 * Bundle. A missing, null or unsupported statusModel is rejected with an exception.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsaria.money.customer.constant.model.response.Status
import java.io.Serializable

data class RetryOrderBottomSheetArgs(
    val statusModel: Status
) : NavArgs {
    override fun toString(): String {
        return "RetryOrderBottomSheetDialogArgs(statusModel=" + statusModel + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RetryOrderBottomSheetArgs {
            // Sets the class loader so a Parcelable or Serializable Status can be read back out of
            // the Bundle.
            bundle.setClassLoader(RetryOrderBottomSheetArgs::class.java.classLoader)
            val __statusModel : Status?
            if (bundle.containsKey("statusModel")) {
                // The cast from bundle.get is only attempted when Status is Parcelable or
                // Serializable; otherwise UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(Status::class.java) || Serializable::class.java.isAssignableFrom(Status::class.java)) {
                    __statusModel = bundle.get("statusModel") as Status?
                } else {
                    throw UnsupportedOperationException(Status::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"statusModel\" is missing and does not have an android:defaultValue")
            }
            // A key that is present with a null value still fails here, because statusModel is
            // non-null.
            if (__statusModel == null) {
                throw IllegalArgumentException("Argument \"statusModel\" is marked as non-null but was passed a null value.")
            }
            return RetryOrderBottomSheetArgs(__statusModel)
        }
    }
}
