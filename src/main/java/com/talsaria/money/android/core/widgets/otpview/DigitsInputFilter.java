/*
 * Rejects the whole inserted text when any character in it is not an ASCII digit, and accepts it
 * unchanged otherwise.
 */
package com.talsaria.money.android.core.widgets.otpview;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class DigitsInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned destination, int destinationStart, int destinationEnd) {
        OtpTextView.Companion companion = OtpTextView.Companion;
        // Only source positions start to end-1 are checked; the existing text in destination is
        // not checked.
        for (int i = start; i < end; i++) {
            String allowedRegex = "[1234567890]*";
            // The pattern is compiled again for each character; with "*", even an empty string
            // would match.
            if (!(Pattern.compile(allowedRegex).matcher(String.valueOf(source.charAt(i))).matches())) {
                // Example: pasting "12a4" stops at 'a' and returns "", so none of it is inserted,
                // not even "12".
                return "";
            }
        }
        // Returning null tells the framework to keep the source text as typed.
        return null;
    }
}
