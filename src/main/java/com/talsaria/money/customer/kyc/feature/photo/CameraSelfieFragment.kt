/*
 * Selfie capture screen: it hands its views to the shared capture base, turns the camera to the
 * front lens and crops each captured bitmap to the mask's square before base64 encoding.
 */
package com.talsaria.money.customer.kyc.feature.photo

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import com.talsaria.money.customer.base.widget.ToolbarView
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.kyc.databinding.KycFragmentPhotoCaptureSelfieBinding
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CameraSelfieFragment : CameraSelfieHiltFragment<KycFragmentPhotoCaptureSelfieBinding>() {

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // Selfies use the front lens.
        cameraView?.facing = Facing.FRONT
    }

    override fun getLayoutId(): Int = R.layout.kyc_fragment_photo_capture_selfie

    override val captureButton: ImageView?
        get() = binding.btnCapture

    override val cameraView: CameraView?
        get() = binding.viewCamera

    override fun getToolbarView(): ToolbarView = binding.toolBarView

    override val helpTextView: TextView?
        get() = null

    override fun onBitmapReady(bitmap: Bitmap) {
        // Crop the bitmap to the square area shown by the mask
        val percentage = 1 - (binding.viewCameraMask.rect.width() / binding.viewCamera.width)
        val startWidth = (bitmap.width * percentage) / 2
        val croppedBitmap = Bitmap.createBitmap(
            bitmap,
            Math.round(startWidth),
            Math.round((bitmap.height / 2).toFloat() - ((bitmap.width - startWidth * 2) / 2)),
            Math.round(bitmap.width - startWidth * 2),
            Math.round(bitmap.width - startWidth * 2),
        )

        encodeBitmapToBase64(croppedBitmap)
    }
}
