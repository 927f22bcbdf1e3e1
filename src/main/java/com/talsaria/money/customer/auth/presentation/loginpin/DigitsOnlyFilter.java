package com.talsaria.money.customer.auth.presentation.loginpin;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

// Define an InputFilter to allow only digits
public final class DigitsOnlyFilter implements InputFilter {

    /**
     * Only the inserted range is checked, never dest. A deletion (start equal to end) skips the
     * loop and returns null, so deletions are always kept.
     */
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!Pattern.compile("[1234567890]*").matcher(String.valueOf(source.charAt(i))).matches()) {
                // Reject the whole input if any character is not a digit
                return "";
            }
        }

        // Return null if the input is valid and no modification is needed
        return null;
    }
}
