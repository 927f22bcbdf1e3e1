package com.talsaria.money.customer.help.feature.faqsearch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.talsaria.money.customer.help.R

class SearchClearTouchListener(private val editText: EditText) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Only respond to clicks if there is input in the search EditText
            if (editText.text.isNotEmpty()) {
                // The hit zone runs from the icon's left edge to the field's right edge minus this
                // padding.
                val paddingEnd = editText.context.resources.getDimensionPixelOffset(R.dimen._7sdp)
                // Index 2 is the end (right) drawable, so the field must have one set.
                val clearIconBounds = editText.compoundDrawables[2].bounds

                // Check if the touch event is within the clear icon's bounds considering the padding
                val location = IntArray(2)
                editText.getLocationOnScreen(location)
                val fieldRight = location[0] + editText.width
                if (event.rawX >= (fieldRight - clearIconBounds.width()) && event.rawX <= (fieldRight - paddingEnd)) {
                    // Clear the text from the search EditText
                    editText.text.clear()
                    // Manually call performClick() to maintain accessibility
                    v.performClick()
                }
            }
        }
        // Returning false lets the EditText still handle the touch, such as placing the cursor.
        return false
    }
}
