/*
 * Turns touches on a TextView into ClickableSpan clicks on the text given at construction. A press
 * highlights the span under the finger by setting a selection, and a release calls that span's
 * onClick. It returns true only when a span is hit, so other touches go on to the view.
 */
package com.talsaria.money.customer.base.widget

import android.annotation.SuppressLint
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

internal class LinkTouchListener(
    text: SpannableStringBuilder,
) : View.OnTouchListener {

    private val text: Spannable = text

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val action = event.action

        if (v !is TextView) {
            return false
        }

        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; moves and cancels skip this block and return
        // false.
        if (action == 0 || action == 1) {

            val x = event.x.toInt()
            val y = event.y.toInt()

            val xVal = x - v.totalPaddingLeft
            val yVal = y - v.totalPaddingTop

            // Subtracting padding and adding scroll turns view coordinates into layout
            // coordinates; for example, x 50 with left padding 12 and scrollX 0 becomes layout x
            // 38.
            val finalX = xVal + v.scrollX
            val finalY = yVal + v.scrollY

            val layout: Layout = v.layout
            val line = layout.getLineForVertical(finalY)
            val offset = layout.getOffsetForHorizontal(line, finalX.toFloat())
            // A zero-length range returns the spans that cover that offset.
            val links = text.getSpans(
                offset,
                offset,
                ClickableSpan::class.java,
            )

            if (links.isNotEmpty()) {
                if (action == 0) {
                    Selection.setSelection(
                        text,
                        text.getSpanStart(links[0]),
                        text.getSpanEnd(links[0]),
                    )
                } else if (action == 1) {
                    // When spans overlap, only the first one returned is clicked.
                    links[0].onClick(v)
                }
                return true
            } else {
                Selection.removeSelection(text)
            }
        }
        return false
    }
}
