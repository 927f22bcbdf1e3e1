/*
 * Handles fragment results for KycStaticPageFragment: for the photo_from_camera key it decodes the
 * returned base64 photo, stores it re-encoded in the view model under the label's imageType, then
 * notifies the fragment.
 */
package com.talsaria.money.customer.kyc.feature.staticpage

import android.graphics.Bitmap
import android.os.Bundle
import app.common.base64ToBitmap
import app.common.bitmapToBase64
import app.shared.model.imageType

class HandleFragmentResultReference(private val receiver: KycStaticPageFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        // This runs for every request key, and fills inputConfig with the selfie item only while
        // it is still null.
        if (receiver.inputConfig == null) {
            receiver.inputConfig = receiver.kycViewModel.findSelfieItem();
        }
        if (requestKey == "photo_from_camera") {
            val bitmap = (result.get("photo_bitmap_result") ?: "").toString().base64ToBitmap() as Bitmap
            val photoNameField = (result.get("photo_label") ?: "").toString()
            receiver.kycViewModel.imageBase64Map[photoNameField.imageType] = bitmap.bitmapToBase64().orEmpty()
            receiver.onPhotoCaptured(photoNameField);
        }
    }
}
