package com.talsaria.money.customer.kyc.feature.upgrade

import android.graphics.Bitmap
import android.os.Bundle
import app.common.base64ToBitmap
import app.common.bitmapToBase64
import app.shared.model.DocumentImageType
import app.shared.model.imageType
import com.talsaria.money.customer.kyc.feature.KycViewModel
import com.talsaria.money.customer.kyc.feature.photo.CameraTypeCapture

/**
 * A handler for results returned from child fragments (specifically the Camera fragment)
 * via the Fragment Result API.
 *
 * It listens for results with the key "photo_from_camera" and processes the captured image.
 *
 * Workflow:
 * 1. Receives Bitmap and Label from the result bundle.
 * 2. Stores the Base64 encoded string of the image in [KycViewModel].
 * 3. Determines the next step based on the [DocumentImageType]:
 *    - If Front Image: Shows the photo review screen.
 *    - If Back Image: When the current input has a config with an empty value and is not the
 *      selfie-with-ID input, opens the camera for the back side; otherwise shows the photo review screen.
 *    - Otherwise: Shows the photo review screen.
 *
 * @param fragment The [ReviewPhotoIDFragment] that initiated the camera capture.
 */
class FragmentResultHandler(private val fragment: ReviewPhotoIDFragment) :
    Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Results under any other request key are ignored.
        if (requestKey == "photo_from_camera") {
            // The image arrives as a Base64 string; a missing entry is decoded from an empty
            // string, and the non-null cast throws if decoding yields null.
            val bitmap = (bundle.get("photo_bitmap_result")
                ?: "").toString().base64ToBitmap() as Bitmap
            // A missing label matches neither document type, so the else branch shows the photo.
            val label = (bundle.get("photo_label") ?: "").toString().imageType
            // Stored per label, so a retake of the same side replaces the earlier image.
            fragment.viewModel.imageBase64Map[label] =
                bitmap.bitmapToBase64().orEmpty()
            when (label) {
                DocumentImageType.FRONT_IMAGE.value -> {
                    fragment.showPhoto()
                }

                DocumentImageType.BACK_IMAGE.value -> {
                    // The back camera opens only when an input exists, has no value yet and is not
                    // the selfie-with-ID input.
                    if (fragment.currentInput != null && fragment.currentInput?.value.isNullOrBlank() && fragment.currentInput?.key != "kyc.selfie_with_id") {
                        fragment.openCamera(CameraTypeCapture.TYPE_CAPTURE_BACK)
                    } else {
                        fragment.showPhoto()
                    }
                }

                else -> fragment.showPhoto()
            }
        }
    }
}
