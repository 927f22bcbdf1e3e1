package app.security;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import app.crashguard.CrashGuard;

import kotlin.jvm.JvmStatic;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Utility class to check if a View is a sensitive field
 */
public final class SensitiveFieldChecker {

  /**
   * Shared instance; the static entry point runs every individual check through it.
   */
  @NotNull
  public static final SensitiveFieldChecker INSTANCE = new SensitiveFieldChecker();

  /**
   * Determines if the given View is considered sensitive (e.g., password, card number).
   *
   * @param view The View to check.
   * @return True if the View is sensitive, false otherwise.
   */
  @JvmStatic
  public static boolean isSensitiveField(@Nullable View view) {
    // While CrashGuard flags this class, every view is reported as not sensitive.
    if (CrashGuard.isCrashing(SensitiveFieldChecker.class)) {
      return false;
    }
    try {
      boolean z = false;
      // Only a TextView or a subclass is inspected; null and any other view yield false.
      if (view instanceof TextView) {
        SensitiveFieldChecker sensitiveFieldChecker = INSTANCE;
        TextView textView = (TextView) view;
        // A single match marks the field sensitive, and evaluation stops at the first match.
        if (!(sensitiveFieldChecker.isPasswordField(textView) || sensitiveFieldChecker
            .isValidCardNumber(textView)
            || sensitiveFieldChecker.isPersonName(textView) || sensitiveFieldChecker.isPostalAddress(textView) ||
            sensitiveFieldChecker.isPhoneNumber(textView) || sensitiveFieldChecker.isEmailAddress(
            textView))) {
          return false;
        }

        return true;
      }
      return z;
    } catch (Throwable th2) {
      // Any failure is reported to CrashGuard, and the view then counts as not sensitive.
      CrashGuard.handleThrowable(SensitiveFieldChecker.class, th2);
      return false;
    }
  }

  /**
   * Checks if the field is a password input or hides its text.
   */
  private boolean isPasswordField(TextView textView) {
    if (CrashGuard.isCrashing(this)) {
      return false;
    }
    try {
      // The input type must be a text password; text masked by PasswordTransformationMethod also
      // counts.
      return hasTextVariation(textView, InputType.TYPE_TEXT_VARIATION_PASSWORD)
          || textView.getTransformationMethod() instanceof PasswordTransformationMethod;
    } catch (Throwable th2) {
      CrashGuard.handleThrowable(this, th2);
      return false;
    }
  }

  /**
   * Checks if the field is a person name input.
   */
  private boolean isPersonName(TextView textView) {
    if (CrashGuard.isCrashing(this)) {
      return false;
    }
    try {
      return hasTextVariation(textView, InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
    } catch (Throwable th2) {
      CrashGuard.handleThrowable(this, th2);
      return false;
    }
  }

  /**
   * Checks if the field is a postal address input.
   */
  private boolean isPostalAddress(TextView textView) {
    if (CrashGuard.isCrashing(this)) {
      return false;
    }
    try {
      return hasTextVariation(textView, InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
    } catch (Throwable th2) {
      CrashGuard.handleThrowable(this, th2);
      return false;
    }
  }

  /**
   * Checks if the field is a phone number input.
   */
  private boolean isPhoneNumber(TextView textView) {
    if (CrashGuard.isCrashing(this)) {
      return false;
    }
    try {
      return textView.getInputType() == 3;
    } catch (Throwable th2) {
      CrashGuard.handleThrowable(this, th2);
      return false;
    }
  }

  /**
   * Checks if the field is an e-mail input or its text looks like an e-mail address.
   */
  private boolean isEmailAddress(TextView textView) {
    if (CrashGuard.isCrashing(this)) {
      return false;
    }
    try {
      // The input type alone is enough; otherwise the whole text must match the e-mail pattern.
      if (hasTextVariation(textView, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
        return true;
      }
      String text = ViewTextUtils.getText(textView);
      // Null or empty text never counts as an e-mail address.
      if (text == null || text.length() == 0) {
        return false;
      }
      return Patterns.EMAIL_ADDRESS.matcher(text).matches();
    } catch (Throwable th2) {
      CrashGuard.handleThrowable(this, th2);
      return false;
    }
  }

  /**
   * Checks if the given text contains a valid card number.
   */
  public final boolean isValidCardNumber(TextView textView) {
    if (CrashGuard.isCrashing(this)) {
      return false;
    }
    try {
      String obj = ViewTextUtils.getText(textView);
      // Whitespace is stripped first, so "4111 1111 1111 1111" counts as 16 characters.
      Regex regex = new Regex("\\s");
      String str = "";
      obj = regex.replace(obj, str);
      int length = obj.length();
      // Only 12 to 19 characters left after stripping can be a card number.
      if (12 <= length && length < 20) {
        // Luhn checksum, walking the digits from right to left
        boolean z = false;
        int i = 0;
        while (true) {
          length--;
          if (length < 0) {
            break;
          }
          char charAt = obj.charAt(length);
          // Any non-digit, such as a dash, rejects the whole text.
          if (!Character.isDigit(charAt)) {
            return false;
          }
          int digit = Character.digit((int) charAt, 10);
          if (digit < 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Char ");
            stringBuilder.append(charAt);
            stringBuilder.append(" is not a decimal digit");
            throw new IllegalArgumentException(stringBuilder.toString());
          }
          // Every second digit from the right is doubled; 7 gives 14, which folds to 1 + 4 = 5.
          if (z) {
            digit *= 2;
            if (digit > 9) {
              digit = (digit % 10) + 1;
            }
          }
          i += digit;
          z = !z;
        }
        // Example: in 4111111111111111 the undoubled ones give 8, the doubled ones 14 and the
        // doubled 4 gives 8, so 30 passes.
        return i % 10 == 0;
      }
      return false;
    } catch (Throwable th2) {
      // Exceptions, including the one thrown above, end here and yield false.
      CrashGuard.handleThrowable(this, th2);
      return false;
    }
  }

  /**
   * Checks if the input type is of the text class with the given variation.
   */
  private static boolean hasTextVariation(TextView textView, int variation) {
    int inputType = textView.getInputType();
    return (inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION))
        == (InputType.TYPE_CLASS_TEXT | variation);
  }

}
