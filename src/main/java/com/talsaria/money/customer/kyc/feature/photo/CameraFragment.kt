/*
 * Single-photo capture screen that supplies its layout's views to CameraHiltFragment. It crops
 * each captured bitmap to the mask's viewport before passing it to encodeBitmapToBase64.
 */
package com.talsaria.money.customer.kyc.feature.photo

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import com.talsaria.money.customer.base.widget.ToolbarView
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.kyc.databinding.KycFragmentPhotoCaptureBinding
import com.otaliastudios.cameraview.CameraView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class CameraFragment :
    CameraHiltFragment<KycFragmentPhotoCaptureBinding>() {

    override fun getLayoutId(): Int = R.layout.kyc_fragment_photo_capture

    override val captureButton: ImageView
        get() = binding.imageView

    override val helpTextView: TextView? = null

    override val cameraView: CameraView
        get() = binding.cameraView

    override fun getToolbarView(): ToolbarView = binding.toolbar

    override fun onBitmapReady(bitmap: Bitmap) {
        // Mask viewport width as a fraction of the camera view width; rect.width() is a Float, so
        // the division is floating point. For example, a 900 px mask in a 1080 px view gives
        // 0.833, and a 1200 px wide bitmap then loses 100 px on each side.
        val widthOfMaskOfCrop = (binding.cameraPreviewMask.rect.width()) / binding.cameraView.width
        val cropLeft = (1 - widthOfMaskOfCrop) * bitmap.width / 2
        // The top crop is half the side crop, so with the numbers above 50 px come off both the
        // top and the bottom.
        val cropTop = cropLeft / 2
        val croppedBitmap = Bitmap.createBitmap(
            bitmap,
            cropLeft.toInt(),
            cropTop.toInt(),
            (bitmap.width - cropLeft * 2).roundToInt(),
            (bitmap.height - cropTop * 2).roundToInt()
        )
        encodeBitmapToBase64(croppedBitmap)
    }

}
