/*
 * A ClickableSpan with the same one-second click debounce as SafeClickListener, plus optional
 * custom drawing of the span's text.
 */
package com.talsaria.money.customer.utility.ext

import android.os.SystemClock
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class SafeClickableSpan(
  private val paintCallback: ((TextPaint) -> Unit)? = null,
  private val callback: (View) -> Unit,
) : ClickableSpan() {
  private var lastClickTime = 0L
  private val debounceMillis = 1_000

  override fun onClick(view: View) {
    if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) return
    lastClickTime = SystemClock.elapsedRealtime()
    return callback(view)
  }

  override fun updateDrawState(ds: TextPaint) {
    // A paintCallback fully replaces the default styling. Without one, the default link styling is
    // applied and the underline is then turned off.
    paintCallback?.invoke(ds) ?: super.updateDrawState(ds).apply { ds.isUnderlineText = false }
  }

}
