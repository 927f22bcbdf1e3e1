/*
 * Records every window insets dispatch on the owning sheet's bottomSheetInsets field and returns
 * the same insets unconsumed, so child views still receive them.
 */
package com.talsaria.money.android.core.bottomsheet.common.draggable

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class BottomSheetInsetsListener(
    private val fragment: CommonDraggableBottomSheet,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        fragment.bottomSheetInsets = insets
        return insets
    }
}
