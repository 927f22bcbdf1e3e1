/*
 * Rebuilds the crop screen's navigation arguments from a Bundle. imageType is required and may not
 * be null, while imageCapturedUri is optional and defaults to null. fromBundle sets the bundle's
 * class loader first, checks that each value's type can be stored in a bundle, then casts the
 * stored value.
 */
package com.talsaria.money.customer.account.ui.cropprofileimage

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class CropProfileImageArgs(
    val imageType: EImageResource, val imageCapturedUri: Uri?
) : NavArgs {

    override fun toString(): String {
        return "CropProfileImageFragmentArgs(imageType=$imageType, imageCapturedUri=$imageCapturedUri)"
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): CropProfileImageArgs {
            // The class loader is set before any get call, so stored Parcelable or Serializable
            // values are read with this module's classes.
            bundle.classLoader = CropProfileImageArgs::class.java.classLoader
            val __imageType: EImageResource?
            if (bundle.containsKey("imageType")) {
                // Kotlin enums are Serializable, so this check passes for EImageResource and the
                // else branch is not reached.
                if (Parcelable::class.java.isAssignableFrom(EImageResource::class.java) ||
                    Serializable::class.java.isAssignableFrom(EImageResource::class.java)
                ) {
                    // A key that is present but holds null is caught on the next line.
                    __imageType = bundle.get("imageType") as EImageResource?
                    if (__imageType == null) {
                        throw IllegalArgumentException("Argument \"imageType\" is marked as non-null " + "but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        EImageResource::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key fails here, and a key holding null fails above, so both cases end
                // in IllegalArgumentException.
                throw IllegalArgumentException("Required argument \"imageType\" is missing and " + "does not have an android:defaultValue")
            }
            val __imageCapturedUri: Uri?
            if (bundle.containsKey("imageCapturedUri")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    Serializable::class.java.isAssignableFrom(Uri::class.java)
                ) {
                    // A key that is present but holds null gives null here too, just like a
                    // missing key.
                    __imageCapturedUri = bundle.get("imageCapturedUri") as Uri?
                } else {
                    throw UnsupportedOperationException(
                        Uri::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __imageCapturedUri = null
            }
            return CropProfileImageArgs(__imageType, __imageCapturedUri)
        }
    }
}
