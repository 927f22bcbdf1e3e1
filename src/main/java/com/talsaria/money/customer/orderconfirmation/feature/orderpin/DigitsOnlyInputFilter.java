package com.talsaria.money.customer.orderconfirmation.feature.orderpin;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class DigitsOnlyInputFilter implements InputFilter {

    // Drops the whole input if any inserted character is not a digit.
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A deletion has an empty source, so the loop never runs and it passes.
        for (int i = start; i < end; i++) {
            if (!Pattern.compile("[1234567890]*").matcher(String.valueOf(source.charAt(i))).matches()) {
                // An empty result rejects everything inserted: pasting "12a" adds nothing.
                return "";
            }
        }
        // Null keeps the inserted text unchanged.
        return null;
    }
}
