/*
 * Rebuilds the signature screen's navigation argument from a Bundle. It requires a non-null
 * InputConfigResponse under the key inputConfigResponse and throws instead of returning when the
 * key is missing or the value is null.
 */
package com.talsaria.money.customer.kyc.feature

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import java.io.Serializable

data class SignatureDrawFragmentArgs(
    val inputConfigResponse: InputConfigResponse,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "DEPRECATION")
        fun fromBundle(bundle: Bundle): SignatureDrawFragmentArgs {
            // The class loader is set before any read so that a parcelled value in the bundle can
            // be unmarshalled with this app's classes.
            bundle.classLoader = SignatureDrawFragmentArgs::class.java.classLoader
            val __inputConfigResponse: InputConfigResponse?
            if (bundle.containsKey("inputConfigResponse")) {
                // The check runs on the declared class, not the stored value, so a class that is
                // neither Parcelable nor Serializable fails before anything is read.
                if (Parcelable::class.java.isAssignableFrom(InputConfigResponse::class.java) ||
                    Serializable::class.java.isAssignableFrom(InputConfigResponse::class.java)
                ) {
                    // The cast allows null so that a present but null entry reaches the explicit
                    // null check below.
                    __inputConfigResponse =
                        bundle.get("inputConfigResponse") as InputConfigResponse?
                } else {
                    throw UnsupportedOperationException(
                        InputConfigResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__inputConfigResponse == null) {
                    throw IllegalArgumentException("Argument \"inputConfigResponse\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a null value are rejected with different
                // IllegalArgumentException messages.
                throw IllegalArgumentException("Required argument \"inputConfigResponse\" is missing and does not have an android:defaultValue")
            }
            return SignatureDrawFragmentArgs(__inputConfigResponse)
        }
    }
}
