/*
 * Handles the NRC picker's Done button. It reads the three picker positions and the number field,
 * and stores those positions in companion fields shared by the fragment class. It builds English
 * and Myanmar NRC strings from one format resource and shows the Myanmar one. Finally it re-checks
 * the Continue button, logs an analytics event and closes the dialog.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import analytics.AnalyticsKey
import android.graphics.Color
import android.view.View
import com.talsaria.money.customer.mmupdateyourprofile.R

internal class NrcPickerDoneListener(private val fragment: MMUpdateYourProfileUpdateFragment) : Function1<View, Unit>
{
	override operator fun invoke(it: View)
	{
		// SixDigitTextWatcher enables Done only when the field holds six characters, so this
		// string comes from a field that passed that check.
		fragment.pickedNrcNumber = (fragment.nrcNumberField)?.getText().toString()
		// Myanmar digits for the displayed NRC
		val convertedDigits = fragment.pickedNrcNumber!!.replace("0", "၀").replace("1", "၁").replace("2", "၂").replace("3", "၃").replace("4", "၄").replace("5", "၅").replace("6", "၆").replace("7", "၇").replace("8", "၈").replace("9", "၉")
		val inputText: CharSequence = fragment.binding.etFullName.getText().toString()

		// The current township lists are copied into companion fields so the picked names can be
		// looked up by the township picker's index.
		MMUpdateYourProfileUpdateFragment.pickedTownshipNamesEn = fragment.townshipNamesEn
		MMUpdateYourProfileUpdateFragment.pickedTownshipNamesMm = fragment.townshipNamesMm

		val townshipEn = MMUpdateYourProfileUpdateFragment.pickedTownshipNamesEn?.get(fragment.townshipPicker!!.getValue())

		val selectedNrcType = MMUpdateYourProfileUpdateFragment.citizenTypesEn[fragment.typePicker!!.getValue()]
		MMUpdateYourProfileUpdateFragment.stateIndex = fragment.statePicker!!.getValue()
		MMUpdateYourProfileUpdateFragment.townshipIndex = fragment.townshipPicker!!.getValue()
		MMUpdateYourProfileUpdateFragment.nrcTypeIndex = fragment.typePicker!!.getValue()
		// Both strings fill the same format with four parts in order: state, township, citizen
		// type and number. The English one uses state codes and plain digits. The Myanmar one uses
		// Myanmar labels and the converted digits.
		fragment.pickedNrcEn = String.format(fragment.getString(R.string.mmupdateyourprofile_nrc_format), MMUpdateYourProfileUpdateFragment.nrcStateCodes[fragment.statePicker!!.value], MMUpdateYourProfileUpdateFragment.pickedTownshipNamesEn?.get(fragment.townshipPicker!!.value), MMUpdateYourProfileUpdateFragment.citizenTypesEn[fragment.typePicker!!.value], fragment.pickedNrcNumber)
		fragment.pickedNrcMm = String.format(fragment.getString(R.string.mmupdateyourprofile_nrc_format), MMUpdateYourProfileUpdateFragment.nrcNumberLabelsMm[fragment.statePicker!!.value], MMUpdateYourProfileUpdateFragment.pickedTownshipNamesMm?.get(fragment.townshipPicker!!.value), MMUpdateYourProfileUpdateFragment.citizenTypeLabelsMm[fragment.typePicker!!.value], convertedDigits)

		// NrcPickerOpenListener parses nrcEn on the next open. This format must keep
		// matching its regex, or the saved parts are not restored.
		fragment.nrcEn = (fragment.pickedNrcEn).toString()
		fragment.nrcMm = (fragment.pickedNrcMm).toString()

		fragment.binding.tvNRC.setText((fragment.nrcMm))
		fragment.binding.tvNRC.setTextColor(Color.BLACK)
		// Continue needs a non-empty NRC, a non-empty full name and a selected township name. If
		// any of them is empty, the button stays disabled.
		fragment.binding.btnContinue.enable = (fragment.nrcEn).length > 0 && inputText.length > 0 && fragment.selectedTownshipName.length > 0

		val eventProperties = hashMapOf<String, Any?>(
			Pair(AnalyticsKey.MM_UPDATE_PROFILE_USER_ID.key, (fragment.userId)),
			Pair(AnalyticsKey.MM_UPDATE_PROFILE_NRC.key, (fragment.nrcEn)))
		fragment.mixPanel.trackEvent("Update Profile - nrc- picker-done", eventProperties as HashMap<String, Any>)
		fragment.nrcPickerDialog?.dismiss()
	}
}
