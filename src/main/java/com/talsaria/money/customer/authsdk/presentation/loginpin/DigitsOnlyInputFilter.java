package com.talsaria.money.customer.authsdk.presentation.loginpin;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class DigitsOnlyInputFilter implements InputFilter {
  @Override
  public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    // One non-digit rejects the whole change, so pasting "12a4" adds nothing; a deletion has no
    // source characters and passes.
    for (int i = start; i < end; i++) {
      if (!Pattern.compile("[1234567890]*").matcher(String.valueOf(source.charAt(i))).matches()) {

        // Reject non-digit input
        // Return empty String to reject change
        return "";
      }
    }

    // Return null to accept original input
    return null;
  }
}
