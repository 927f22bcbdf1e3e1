/*
 * Handles a click by logging an analytics event and splitting the saved English NRC into its
 * parts. It then resets the shared picker indices and inflates the picker layout into a dialog
 * that can't be cancelled by tapping outside. It fills the state picker with labels, gives the
 * township and type pickers a placeholder, and positions the state picker from the saved state
 * code. Last, it wires the picker, text and button listeners and shows the dialog. Any exception
 * during setup is reported rather than thrown.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import analytics.AnalyticsKey
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.talsaria.money.android.core.dialog.CrashReportingRegistrar
import com.talsaria.money.customer.mmupdateyourprofile.R
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import java.util.regex.Pattern

/**
 * Opens the NRC picker dialog, pre-filled from the saved NRC in nrcEn.
 */
internal class NrcPickerOpenListener(private val fragment: MMUpdateYourProfileUpdateFragment) : Function1<View, Unit>
{
	override operator fun invoke(it: View)
	{
		val eventProperties = hashMapOf<String, Any?>(
			Pair(AnalyticsKey.MM_UPDATE_PROFILE_USER_ID.key, (fragment.userId)))
		fragment.mixPanel.trackEvent("Update Profile - nrc- picker-open", eventProperties as HashMap<String, Any>)

		val typeLabel = MMUpdateYourProfileUpdateFragment.citizenTypeLabelsMm

		// Splits the saved NRC into state code, township, type and number
		val regex = "(\\d+)/(.*?)\\((.*?)\\)(\\d+)"
		// For example, "12/ABC(N)123456" gives state code "12", township "ABC", type "N" and
		// number "123456". The number must be digits right after the closing parenthesis.
		val pattern = Pattern.compile(regex)
		val matcher = pattern.matcher((fragment.nrcEn))

		// When nrcEn does not match, the four fields keep whatever values they held before.
		if (matcher.find())
		{
			fragment.stateCode = matcher.group(1)
			fragment.selectedTownship = matcher.group(2)
			fragment.selectedNrcType = matcher.group(3)
			fragment.savedNrcNumber = matcher.group(4)
		}

		fragment.isNrcLocked = false
		// The indices are zeroed here, so the branch below depends only on whether stateCode is
		// null.
		MMUpdateYourProfileUpdateFragment.stateIndex = 0
		MMUpdateYourProfileUpdateFragment.townshipIndex = 0
		MMUpdateYourProfileUpdateFragment.nrcTypeIndex = 0

		try
		{
			val content = fragment.requireActivity().findViewById<ViewGroup>(android.R.id.content)
			val nrcPickerView = fragment.layoutInflater.inflate(R.layout.mmupdateyourprofile_nrc_picker, content, false)
			(fragment.nrcPickerDialogBuilder)?.setView(nrcPickerView)
			(fragment.nrcPickerDialogBuilder)?.setCancelable(false)

			// The builder must already exist when this runs. The pickers, field and buttons are
			// stored on the fragment so the other listeners can read them.
			fragment.nrcPickerDialog = fragment.nrcPickerDialogBuilder!!.create()
			fragment.statePicker = nrcPickerView.findViewById<NumberPickerView>(R.id.picker1)
			fragment.townshipPicker = nrcPickerView.findViewById<NumberPickerView>(R.id.picker2)
			fragment.typePicker = nrcPickerView.findViewById<NumberPickerView>(R.id.picker3)
			fragment.nrcNumberField = nrcPickerView.findViewById<EditText>(R.id.ed_six_digits)
			fragment.doneButton = nrcPickerView.findViewById<AppCompatButton>(R.id.btnDone)
			fragment.cancelButton = nrcPickerView.findViewById<AppCompatButton>(R.id.btnCancel)

			// Done starts disabled until SixDigitTextWatcher accepts the entered number.
			fragment.doneButton?.let { btnDone -> btnDone.isEnabled = false }
			fragment.doneButton?.let { btnDone -> btnDone.setBackgroundColor(fragment.resources.getColor(R.color.base_white)) }
			fragment.cancelButton?.let { btnCancel -> btnCancel.setBackgroundColor(fragment.resources.getColor(R.color.base_white)) }

			(fragment.nrcNumberField)?.setEnabled(false)
			(fragment.nrcNumberField)?.setCursorVisible(false)

			fragment.statePicker?.let { statePicker ->
				statePicker.minValue = 0
				statePicker.displayedValues = MMUpdateYourProfileUpdateFragment.nrcNumberLabelsMm
				// The state picker offers positions 0 to 14, labelled by nrcNumberLabelsMm.
				statePicker.maxValue = (14)
			}

			// The township and type pickers start with a single placeholder entry at position 0.
			fragment.townshipPicker?.let { townshipPicker ->
				townshipPicker.minValue = 0
				townshipPicker.maxValue = (0)
				townshipPicker.displayedValues = arrayOf("Select")
			}

			fragment.typePicker?.let { typePicker ->
				typePicker.minValue = 0
				typePicker.maxValue = (0)
				typePicker.displayedValues = arrayOf("Select")
			}

			if (fragment.stateCode == null || MMUpdateYourProfileUpdateFragment.stateIndex != 0)
			{
				if ((MMUpdateYourProfileUpdateFragment.stateIndex) > 0)
				{
					fragment.statePicker?.let { statePicker -> statePicker.value = (MMUpdateYourProfileUpdateFragment.stateIndex) }
					MMUpdateYourProfileUpdateFragment.updateNrcPickers(fragment)
				}
				else
				{
					fragment.statePicker?.let { statePicker -> statePicker.value = 0 }
				}
			}
			else
			{
				// The parsed code indexes nrcStateCodes, and that entry, read as a number, becomes
				// the picker position. With stateCode "12", the picker goes to
				// nrcStateCodes[12].toInt().
				fragment.statePicker?.let { statePicker -> statePicker.value = (MMUpdateYourProfileUpdateFragment.nrcStateCodes[(fragment.stateCode!!).toInt()]).toInt() }
				MMUpdateYourProfileUpdateFragment.updateNrcPickers(fragment)
			}

			// The listeners are attached only after the initial positions are set, so the setup
			// above runs before any of them is registered.
			fragment.statePicker?.setOnValueChangedListener(ProvincePickerListener(fragment))
			fragment.townshipPicker?.setOnValueChangedListener(TownshipPickerListener(fragment))
			fragment.typePicker?.setOnValueChangedListener(DivisionPickerListener(fragment))

			(fragment.nrcNumberField)?.addTextChangedListener(SixDigitTextWatcher(fragment))
			fragment.doneButton?.let { btnDone -> btnDone.setSafeOnClickListener(NrcPickerDoneListener(fragment)) }
			fragment.cancelButton?.let { btnCancel -> btnCancel.setSafeOnClickListener(NrcPickerCancelListener(fragment)) }
			fragment.nrcPickerDialog?.show()
		}
		catch (e: Exception)
		{
			CrashReportingRegistrar.reportException(e, e)
		}
	}
}
