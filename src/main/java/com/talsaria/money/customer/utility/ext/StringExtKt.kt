/*
 * String helpers that take or capitalize leading characters and detect HTML tags or an http
 * prefix. capitalizeWords splits on single spaces and passes each word to WordCapitalizer.
 */
@file:JvmName("StringExtKt")

package com.talsaria.money.customer.utility.ext

import java.util.Locale
import java.util.regex.Pattern

fun String?.firstCharacter(): String {
  return if (this != null && length > 0) this.substring(startIndex = 0, endIndex = 1)
  else ""
}

fun String.containsHtmlTag(): Boolean {
  // Matches any <...> whose quoted parts may contain >, so "a <b>" is true while a lone "<" is
  // not.
  val pattern = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
  val p = Pattern.compile(pattern).matcher(this)
  return p.find()
}

fun String.startsWithHttp(): Boolean {
  return this.startsWith("http")
}

fun String.capitalizeFirst(): String {
  if (0 < length) {
    val char = get(0)
    // This uses the default locale, unlike the Locale.ROOT used by WordCapitalizer.
    val uppercaseChar = char.uppercase(java.util.Locale.getDefault())
    return "$uppercaseChar${substring(1)}"
  }
  return this
}

fun String.capitalizeWords() =
  split(" ").joinToString(separator = " ", transform = WordCapitalizer)
