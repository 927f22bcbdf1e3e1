/*
 * Show listener that, once the dialog is displayed, finds its Material bottom sheet frame and
 * turns off dragging on that frame's behavior.
 */
package com.talsaria.money.android.core.bottomsheet.language

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val bottomSheetDialog: BottomSheetDialog
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // If the dialog has no design_bottom_sheet view, nothing is changed and the sheet stays
        // draggable.
        bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                // This Prevents collapsing/dismissing on swipe
                isDraggable = false
            }
        }
    }
}
