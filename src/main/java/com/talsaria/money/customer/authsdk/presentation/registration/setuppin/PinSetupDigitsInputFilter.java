/*
 * Input filter that accepts an insertion only if each inserted character is an ASCII digit 0–9.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.setuppin;

import android.text.InputFilter;
import android.text.Spanned;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PinSetupDigitsInputFilter implements InputFilter {
    @Nullable
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int k = start;k < end;k++){
            Pattern p = Pattern.compile("[1234567890]*");
            Matcher m = p.matcher(String.valueOf(source.charAt(k)));
            // A single non-digit returns an empty string and drops the whole insertion, so typing
            // "7x" adds neither character.
            if (!m.matches()){
                //Character not allowed
                return "";
            }
        }
        //All characters allowed
        return null;
    }
}
