/*
 * Converts digits to Myanmar numerals and formats durations as minutes and seconds. It also
 * exposes two native functions from a library that loads the first time the object is used.
 */
package com.talsaria.money.customer.utility

import android.content.Context
import kotlin.math.floor

object StringUtil {

    private val myanmarDigits = charArrayOf(
        '\u1040', '\u1041', '\u1042', '\u1043', '\u1044',
        '\u1045', '\u1046', '\u1047', '\u1048', '\u1049'
    )

    fun toMyanmarDigits(sourceStr: String): String {
        return buildString {
            sourceStr.forEach { char ->
                if (char.isDigit()) {
                    try {
                        append(myanmarDigits[char - '0'])
                    } catch (e: Exception) {
                        append(char)
                    }
                } else {
                    append(char)
                }
            }
        }
    }

    init {
        System.loadLibrary("stringUtil")
    }

    fun formatDuration(context: Context, durationInMillis: Long): String {
        // Partial seconds are dropped, so 125999 ms gives 125 s, which formats as 2 minutes and 5
        // seconds.
        val totalSeconds = floor(durationInMillis.toDouble() / 1000).toInt()
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        // Any negative duration shows the unknown-duration string instead of numbers.
        return if (durationInMillis < 0) {
            context.getString(R.string.utility_string_duration_unknown)
        } else {
            String.format(context.getString(R.string.utility_string_duration_format), minutes, seconds)
        }
    }

    external fun reverseToChars(first: ByteArray, second: ByteArray): String

    external fun calSum(): String

}
