/*
 * Dismisses the NRC picker dialog from its cancel button and leaves the saved NRC values as they
 * are.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import android.view.View

internal class NrcPickerCancelListener(private val fragment: MMUpdateYourProfileUpdateFragment) : Function1<View, Unit>
{
	override operator fun invoke(it: View)
	{
		fragment.nrcPickerDialog?.dismiss()
	}
}
