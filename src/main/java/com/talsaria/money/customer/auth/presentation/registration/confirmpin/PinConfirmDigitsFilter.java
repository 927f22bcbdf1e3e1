/*
 * Lets an edit through only when every inserted character is a digit from 0 to 9.
 */
package com.talsaria.money.customer.auth.presentation.registration.confirmpin;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class PinConfirmDigitsFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!Pattern.compile("[1234567890]*").matcher(String.valueOf(source.charAt(i))).matches()) {
                // An empty result drops the whole insertion, so pasting "12a4" adds nothing. Null
                // keeps the edit, and a deletion has an empty range, so it always passes.
                return "";
            }
        }
        return null;
    }
}
