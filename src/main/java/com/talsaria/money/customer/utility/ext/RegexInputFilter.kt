/*
 * An InputFilter that replaces each inserted chunk with the first regex match in source, ignoring
 * start, end and dest.
 */
package com.talsaria.money.customer.utility.ext

import android.text.InputFilter
import android.text.Spanned

class RegexInputFilter(private val regex: Regex) : InputFilter {

  override fun filter(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned?,
    dstart: Int,
    dend: Int
  ): CharSequence {
    // When nothing matches, the insertion is dropped.
    return regex.find(source)?.value ?: ""
  }
}
