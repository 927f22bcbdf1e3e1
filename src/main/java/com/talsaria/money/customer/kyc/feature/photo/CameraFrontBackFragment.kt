/*
 * Front/back capture screen that supplies its views to CameraFrontBackHiltFragment. It crops each
 * captured bitmap to the card-shaped viewport of its mask before encoding it. Unlike the
 * single-photo screen, the crop height follows the mask's aspect ratio, and the crop is centred
 * vertically in the bitmap.
 */
package com.talsaria.money.customer.kyc.feature.photo

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import com.talsaria.money.customer.base.widget.ToolbarView
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.kyc.databinding.KycFragmentPhotoCaptureFrontBackBinding
import com.otaliastudios.cameraview.CameraView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class CameraFrontBackFragment :
    CameraFrontBackHiltFragment<KycFragmentPhotoCaptureFrontBackBinding>() {

    override val captureButton: ImageView
        get() = binding.btnCapture
    override val cameraView: CameraView
        get() = binding.viewCamera
    override val helpTextView: TextView
        get() = binding.tvMakeSureYourFace
    override fun getToolbarView(): ToolbarView = binding.toolBarView

    override fun getLayoutId(): Int = R.layout.kyc_fragment_photo_capture_front_back
    override fun onBitmapReady(bitmap: Bitmap) {
        val widthOfMaskOfCrop = (binding.viewCameraMask.rect.width()) / binding.viewCamera.width
        val cropLeft = (1 - widthOfMaskOfCrop) * bitmap.width / 2
        // Aspect ratio of the mask: a 1000 by 625 px viewport gives 1.6, so a 1200 px wide crop
        // becomes 750 px tall.
        val ratio = binding.viewCameraMask.rect.width() / binding.viewCameraMask.rect.height()
        val targetWidth: Float = bitmap.width - cropLeft * 2
        val targetHeight: Float = targetWidth / ratio
        val centerY = bitmap.height / 2
        // Centres the crop on the bitmap. For a 1600 px tall bitmap and a 750 px crop, the top is
        // 800 - 375 = 425. createBitmap throws if the resulting rectangle falls outside the
        // bitmap.
        val cropTop = centerY - targetHeight / 2
        val croppedBitmap = Bitmap.createBitmap(
            bitmap,
            cropLeft.toInt(),
            cropTop.toInt(),
            targetWidth.roundToInt(),
            targetHeight.roundToInt()
        )
        encodeBitmapToBase64(croppedBitmap)
    }
}
