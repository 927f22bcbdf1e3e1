/*
 * Copies each insets dispatch on the view into the dialog's windowInsets for getScreenHeight,
 * returning the insets unchanged.
 */
package com.talsaria.money.android.core.dialog

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class DialogInsetsListener (val dialog: BaseBottomSheetDialog<*, *>) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        dialog.windowInsets = insets
        return insets
    }

}
