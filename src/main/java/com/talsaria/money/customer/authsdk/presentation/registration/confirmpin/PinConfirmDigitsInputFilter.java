/*
 * Input filter that keeps an insertion only when every inserted character is an ASCII digit 0–9.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin;

import android.text.InputFilter;
import android.text.Spanned;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PinConfirmDigitsInputFilter implements InputFilter {
    @Nullable
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int k = start;k < end;k++){
            Pattern p = Pattern.compile("[1234567890]*");
            Matcher m = p.matcher(String.valueOf(source.charAt(k)));
            // One non-digit makes the filter return an empty string, which drops the whole
            // insertion, so pasting "12a4" adds nothing.
            if (!m.matches()){
                //Character not allowed
                return "";
            }
        }
        //All characters allowed
        return null;
    }
}
