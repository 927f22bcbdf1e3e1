/*
 * Work permit capture screen: it hands its binding views to the shared capture base and passes
 * each captured bitmap to base64 encoding without cropping.
 */
package com.talsaria.money.customer.kyc.feature.photo

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talsaria.money.customer.base.widget.ToolbarView
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.kyc.databinding.KycFragmentPhotoCaptureWorkPermitBinding
import com.otaliastudios.cameraview.CameraView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CameraWorkPermitFragment : HiltBindingFragment<KycFragmentPhotoCaptureWorkPermitBinding>() {
    override fun getLayoutId(): Int = R.layout.kyc_fragment_photo_capture_work_permit

    override val captureButton: ImageView
        get() = binding.btnCapture

    override val cameraView: CameraView
        get() = binding.viewCamera

    override val helpTextView: TextView
        get() = binding.tvHelp

    override fun getToolbarView(): ToolbarView = binding.toolBarView

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // Once the base handler is registered, this hides the toolbar's right-hand content and
        // sets the inherited pendingCapture flag.
        binding.toolBarView.getRightContentLayout().visibility = View.GONE
        pendingCapture = true
    }

    /**
     * Unlike the selfie screen, the bitmap is not cropped to a mask.
     */
    override fun onBitmapReady(bitmap: Bitmap) {
        encodeBitmapToBase64(bitmap)
    }
}
