/*
 * A click listener that forwards a click to the callback only if at least one second of
 * elapsedRealtime has passed since the last forwarded click.
 */
package com.talsaria.money.customer.utility.ext

import android.os.SystemClock
import android.view.View

class SafeClickListener(private val callback: (View) -> Unit) : View.OnClickListener {
  private var lastClickTime = 0L
  private val debounceMillis = 1_000

  override fun onClick(v: View) {
    if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) return
    lastClickTime = SystemClock.elapsedRealtime()
    callback(v)
  }

}
