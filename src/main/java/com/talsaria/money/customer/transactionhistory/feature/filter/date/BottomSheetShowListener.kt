/*
 * When a bottom sheet dialog is shown, locks its sheet against dragging and sets the peek height
 * to the sheet's current height, so the collapsed sheet shows all of it.
 */
package com.talsaria.money.customer.transactionhistory.feature.filter.date

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast throws ClassCastException if the listener is attached to any other dialog type.
        val bottomSheet = di as BottomSheetDialog
        val view = bottomSheet.findViewById<View>(R.id.design_bottom_sheet)
        view?.let {
            val behavior = BottomSheetBehavior.from(view)
            behavior.isDraggable = false
            bottomSheet.behavior.peekHeight = it.height
            view.parent.parent.requestLayout()
        }
    }
}
