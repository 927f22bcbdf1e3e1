package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.Regex;

// Accepts only letters, digits and spaces; anything else is dropped.
public final class AlphanumericInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.toString();
        // Kotlin Regex.matches needs the whole chunk to match; otherwise only the other characters
        // are removed, so pasting "ab-1" inserts "ab1".
        if (new Regex("[a-zA-Z \\d]+").matches(input)) {
            return source;
        }
        return new Regex("[^a-zA-Z \\d]").replace(input, "");
    }
}
