/*
 * Used as an InputFilter, it either accepts the text being inserted or drops the whole insertion.
 */
package com.talsaria.money.customer.auth.presentation.changepin;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

// Rejects any input that contains a character other than a digit.
public final class DigitsOnlyInputFilter implements InputFilter {
  @Override
  public final CharSequence filter(CharSequence source, int start, int end, Spanned dest,
      int dstart, int dend) {
    // Checks each inserted character from start to end. Pasting "12a" returns "", so none of it is
    // inserted, while "123" returns null and is kept unchanged. A deletion has start equal to end
    // and always passes.
    for (int i = start; i < end; i++) {
      if (!Pattern.compile("[1234567890]*")
          .matcher(String.valueOf(source.charAt(i)))
          .matches()) {
        return "";
      }
    }
    return null;
  }
}
