package com.talsaria.money.customer.kyc.feature.staticpage

import android.graphics.Bitmap
import android.os.Bundle
import common.base64ToBitmap
import common.bitmapToBase64
import kotlin.jvm.internal.FunctionReferenceImpl

class HandleFragmentResultReference(receiver: Any) : FunctionReferenceImpl(2, receiver, KycStaticPageFragment::class.java
,"handleFragmentResult",
    "handleFragmentResult(Ljava/lang/String;Landroid/os/Bundle;)V",0),
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        val receiver: KycStaticPageFragment = this.receiver as KycStaticPageFragment
        // The selfie item is looked up once and cached on the fragment, whatever the request key.
        if (receiver.selfieItem == null) {
            receiver.selfieItem = receiver.viewModel.findSelfieItem();
        }
        // Other request keys only refresh the cached selfie item.
        if (requestKey == "photo_from_camera") {
            // A missing photo_bitmap_result becomes an empty string; the cast throws if decoding
            // yields no Bitmap.
            val bitmap = (result.get("photo_bitmap_result") ?: "").toString().base64ToBitmap() as Bitmap
            val photoNameField = (result.get("photo_label") ?: "").toString()
            // Stored before onPhotoCaptured runs, so the map already holds the image under its
            // label.
            receiver.viewModel.imageBase64Map[photoNameField] = bitmap.bitmapToBase64()
            receiver.onPhotoCaptured(photoNameField);
        }
    }
}
