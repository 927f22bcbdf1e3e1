/*
 * Re-checks the whole number field on every text change. It turns the picker's Done button on,
 * with its active color, only for an acceptable six-character value, and turns it off with a gray
 * color otherwise.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import android.text.Editable
import android.text.TextWatcher
import com.talsaria.money.customer.mmupdateyourprofile.R

internal class SixDigitTextWatcher(private val fragment: MMUpdateYourProfileUpdateFragment) : TextWatcher
{
	override fun afterTextChanged(s: Editable)
	{

	}

	override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
	{

	}

	override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
	{
		// Done is enabled only for six digits that are not all zeros
		if ((fragment.nrcNumberField)?.getText().toString().length == 6 && !(fragment.nrcNumberField)?.getText().toString().contains("000000", true))
		{

			// When the length is six, containing "000000" means being exactly "000000". So
			// "012345" enables Done, while "000000" or "12345" disables it.
			fragment.doneButton?.let { btnDone -> btnDone.isEnabled = true }
			fragment.doneButton?.let { btnDone -> btnDone.setBackgroundColor(fragment.resources.getColor(R.color.base_color_white)) }
		}
		else
		{
			fragment.doneButton?.let { btnDone -> btnDone.isEnabled = false }
			fragment.doneButton?.let { btnDone -> btnDone.setBackgroundColor(fragment.resources.getColor(R.color.base_gray_4)) }
		}
	}
}
