package com.talsaria.money.customer.kyc.feature.rejection

import android.view.ViewTreeObserver
import com.talsaria.money.customer.kyc.databinding.KycDialogRejectionBinding
import com.talsaria.money.customer.utility.ext.getHeightInDp

class ContainerLayoutListener(private val dialog: KycRejectionBottomSheetDialog) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // onGlobalLayout fires on every layout pass, and changing maxLines triggers another one,
        // so the flag limits the calculation to the first pass after bindViews sets it back to
        // true.
        if (dialog.needsLayout) {
            // MAX LINES BASED ON AVAILABLE VERTICAL SPACE
            val binding = dialog.binding as KycDialogRejectionBinding

            // calculate the remaining height of the screen 'tvReasonRejected' must occupy
            val containerHeight = binding.clContainer.getHeightInDp()

            // A fixed 88 dp is added to the illustrator height before subtracting.
            val fixedBufferHeight = 88

            // starts from bottom
            val ctaHeight = binding.btnCta.getHeightInDp() + binding.tvLater.getHeightInDp()
            val titleHeight = binding.tvTitle.getHeightInDp()
            val illustratorHeight = binding.ivBtmSheetIllustrator.getHeightInDp() + fixedBufferHeight

            // height in dp available for tvReasonRejected after rendering previous components
            val availableHeight = containerHeight - (ctaHeight + titleHeight + illustratorHeight)
            // lineHeight is in pixels. Dividing by density converts it to dp, so 60 px at density
            // 3 becomes 20 dp.
            val lineHeightInDpOfTextView = binding.tvReasonRejected.lineHeight / dialog.resources.displayMetrics.density

            // number of lines that fit into the available height
            val maxLines = (availableHeight / (0.5f + lineHeightInDpOfTextView)).toInt()
            binding.tvReasonRejected.maxLines = maxLines
            dialog.needsLayout = false
        }
    }
}
