/*
 * Rebuilds the review-photo screen's two required arguments from a navigation Bundle, checking
 * each key before it constructs the args object. fromBundle checks cameraTypeCapture first and
 * inputConfigResponse second, so a bundle missing both reports only the first, and every failed
 * check throws an exception instead of using a default value.
 */
package com.talsaria.money.customer.kyc.feature.upgrade

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsaria.money.android.core.bottomsheet.hasKey
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.kyc.feature.photo.CameraTypeCapture
import java.io.Serializable

/**
 * Data class to hold arguments passed to the [ReviewPhotoIDFragment].
 *
 * @property cameraTypeCapture The type of camera capture.
 * @property inputConfigResponse The configuration response for the specific KYC input field.
 */
data class ReviewPhotoIDFragmentArgs(
    val cameraTypeCapture: CameraTypeCapture,
    val inputConfigResponse: InputConfigResponse
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewPhotoIDFragmentArgs {
            // Presence of cameraTypeCapture is checked through the hasKey extension with this args
            // class, while inputConfigResponse below is checked with plain containsKey.
            if (bundle.hasKey(
                    ReviewPhotoIDFragmentArgs::class.java,
                    "cameraTypeCapture"
                ).not()
            ) {
                throw IllegalArgumentException("Required argument \"cameraTypeCapture\" is missing and does not have an android:defaultValue")
            }
            // This check depends only on the declared types, not on the bundle, so it gives the
            // same result on every call; a type that is neither Parcelable nor Serializable goes
            // to the UnsupportedOperationException branch.
            if (Parcelable::class.java.isAssignableFrom(CameraTypeCapture::class.java) ||
                Serializable::class.java.isAssignableFrom(CameraTypeCapture::class.java)
            ) {
                // If the key holds an object of another type, this cast throws ClassCastException
                // instead of the IllegalArgumentException below.
                val cameraTypeCapture =
                    bundle.get("cameraTypeCapture") as CameraTypeCapture?
                if (cameraTypeCapture == null) {
                    throw IllegalArgumentException("Argument \"cameraTypeCapture\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(
                    CameraTypeCapture::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Reached only after cameraTypeCapture has passed its presence and non-null checks.
            if (!bundle.containsKey("inputConfigResponse")) {
                throw IllegalArgumentException("Required argument \"inputConfigResponse\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(InputConfigResponse::class.java) ||
                Serializable::class.java.isAssignableFrom(InputConfigResponse::class.java)
            ) {
                val inputConfigResponse =
                    bundle.get("inputConfigResponse") as InputConfigResponse?
                if (inputConfigResponse == null) {
                    throw IllegalArgumentException("Argument \"inputConfigResponse\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(
                    InputConfigResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Both values are read from the bundle again here, after the checks above have shown
            // that each key is present, non-null and castable.
            return ReviewPhotoIDFragmentArgs(
                bundle["cameraTypeCapture"] as CameraTypeCapture,
                bundle["inputConfigResponse"] as InputConfigResponse
            )
        }
    }

}
