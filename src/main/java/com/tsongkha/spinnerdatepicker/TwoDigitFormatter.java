/*
 * Formats NumberPicker values as at least two zero-padded digits, using the digits of the default
 * locale. One StringBuilder and one Formatter that writes into it are reused on every call.
 */
package com.tsongkha.spinnerdatepicker;

import android.widget.NumberPicker;

import java.text.DecimalFormatSymbols;
import java.util.Formatter;
import java.util.Locale;

public final class TwoDigitFormatter implements NumberPicker.Formatter {

	public final StringBuilder builder = new StringBuilder();

	public final Object[] formatArgs = new Object[1];

	public Formatter formatter;
	/**
	 * Zero digit of the locale the formatter was built for, kept so a change of locale can be
	 * detected.
	 */
	public char zeroDigit;

	public TwoDigitFormatter() {
		final Locale locale = Locale.getDefault();
		formatter = new Formatter(builder, locale);
		zeroDigit = DecimalFormatSymbols.getInstance(locale).getZeroDigit();
	}

	@Override
	public final String format(int value) {
		final Locale locale = Locale.getDefault();
		// Rebuilds the formatter when the default locale's zero digit changes, so padding uses the
		// new digits. A locale change that keeps the same zero digit is not detected.
		if (zeroDigit != DecimalFormatSymbols.getInstance(locale).getZeroDigit()) {
			formatter = new Formatter(builder, locale);
			zeroDigit = DecimalFormatSymbols.getInstance(locale).getZeroDigit();
		}
		formatArgs[0] = value;
		// The formatter appends to the shared builder, so earlier output must be cleared first.
		// For example, 7 gives 07, and 123 stays 123 because %02d only sets a minimum width.
		builder.delete(0, builder.length());
		formatter.format("%02d", formatArgs);
		// Formatter.toString returns the builder's contents, which is only the output just
		// written.
		return formatter.toString();
	}
}
