/*
 * Cuts a TextView's text to maxLines lines and appends a marker string, but only once the view has
 * a layout, so running it before layout does nothing.
 */
package com.talsaria.money.customer.utility.ext

import android.widget.TextView

class EllipsizeRunnable(
  private val maxLines: Int,
  private val textView: TextView,
  private val ellipsizeText: String,
) : Runnable {
  override fun run() {
    textView.layout?.let { layout ->
      if (layout.isNullOrEmpty().not() && layout.lineCount > maxLines) {
        val lineEnd = layout.getLineEnd(maxLines - 1)
        textView.setText(
          textView.text.subSequence(0, (lineEnd - ellipsizeText.length).coerceAtLeast(0)),
          TextView.BufferType.SPANNABLE
        )
        textView.append(ellipsizeText)
      }
    }
  }
}
