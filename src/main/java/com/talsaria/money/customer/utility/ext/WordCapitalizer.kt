/*
 * Lowercases a word in Locale.ROOT, then upper- or titlecases only its first character while the
 * rest stays lowercase.
 */
package com.talsaria.money.customer.utility.ext

import java.util.Locale

internal object WordCapitalizer : (String) -> CharSequence {
  override fun invoke(it: String): CharSequence {
    val s: String = it.lowercase(Locale.ROOT)
    if (s.isEmpty()) return s
    val sb = StringBuilder()
    var ch: Char = s[0]
    val first_ch = if (ch.isLowerCase()) {
      val ufirst_ch = ch.toString().uppercase(Locale.ROOT)
      // Some lowercase letters uppercase to several characters: 'ß' becomes "SS". The first
      // character goes into sb and the remainder is lowercased, so "ßa" yields "Ssa".
      if (ufirst_ch.length > 1) {
        if (ch != '\u0149') {
          ch = ufirst_ch[0]
          sb.append(ch)
          // Add rest of chracters to string
          ufirst_ch.substring(1).lowercase()
        } else {
          // '\u0149' keeps its full uppercase form
          ch.uppercase()
        }
      } else {
        // Do normal titlecase
        Character.toTitleCase(ch).toString()
      }
    } else {
      ch.toString()
    }
    sb.append(first_ch)
    sb.append(s.substring(1))
    return sb.toString()
  }
}
