/*
 * Input filter for a text field that lets an edit through only when every inserted character is an
 * ASCII digit.
 */
package com.talsaria.money.customer.authsdk.presentation.changepin;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class DigitsOnlyInputFilter implements InputFilter {
    // Rejects the whole input as soon as it contains a non-digit character.
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            // Each character is matched on its own; a single-character string matches
            // "[1234567890]*" only if it is 0 through 9.
            if (!Pattern.compile("[1234567890]*").matcher(String.valueOf(source.charAt(i))).matches()) {
                return "";
            }
        }

        // Returning null keeps the edit as typed; for empty input the loop never runs, so the edit
        // is accepted.
        return null;
    }
}
