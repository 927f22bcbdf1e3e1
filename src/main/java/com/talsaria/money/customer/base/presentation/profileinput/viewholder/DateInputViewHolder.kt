/*
 * Binds a date row of the profile input list. bind turns a stored millisecond timestamp into
 * dd/MM/yyyy text in the current language's locale. Unless the row is read-only, it also wires a
 * click action and a focus listener. showDatePicker opens a picker seeded from the row's text and
 * limits the range by the row's validation code. A picked date is written back to both the config
 * value and the visible box. Both paths share the config object and overwrite its value with the
 * formatted text, so later binds and readers see text rather than a timestamp.
 */
package com.talsaria.money.customer.base.presentation.profileinput.viewholder

import com.talsaria.money.android.core.dialog.CrashReportingRegistrar
import com.talsaria.money.customer.base.databinding.BaseItemInputBinding
import com.talsaria.money.customer.base.util.LocalizedDatePickerDialog
import com.talsaria.money.customer.base.widget.BaseInputTextBox
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.config.ConfigPreferences.currentLanguageCode
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class DateInputViewHolder(binding: BaseItemInputBinding) :
    BaseInputViewHolder<BaseItemInputBinding>(binding) {

    init {
        // Reapplied in bind after super.bind, so every bind ends with the flag set whatever the
        // base bind changed.
        binding.edtInput.isFromDate = true
        // The root must be focusable in touch mode for the focus listener installed in bind to
        // fire on a tap.
        binding.root.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }

    override fun bind(inputConfig: InputConfigResponse) {
        val input = binding.edtInput

        // Clears whatever a recycled row left in the box before the base bind fills it in.
        input.resetState()

        super.bind(inputConfig)

        binding.edtInput.isFromDate = true

        // Keys matching either reference pattern keep their value untouched. A null key gives
        // null, and null != true, so rows without a key are reformatted too.
        if (inputConfig.key?.contains("(?:additional_references|bill_references)".toRegex()) != true) {

            try {
                val value = inputConfig.value

                // format for milliseconds
                val displayValue = value?.toLongOrNull()?.let {
                    // Uses the device default time zone. For example, "0" on a UTC device becomes
                    // "01/01/1970", while non-numeric text such as "12/05/2020" never reaches here
                    // and is kept by the elvis.
                    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale(currentLanguageCode))
                    val netDate = Date(it)
                    sdf.format(netDate)
                } ?: value

                // Writing the display text back into the config means the next bind sees
                // dd/MM/yyyy text, toLongOrNull returns null and the value passes through instead
                // of being reformatted twice.
                input.setText(displayValue)
                inputConfig.value = displayValue

            } catch (e: Exception) {

                FirebaseCrashlytics.getInstance().recordException(e)

                // Second attempt after the first failure is recorded. Here a non-numeric value
                // makes toLong throw; that is only reported, and the box and config stay as they
                // were.
                try {
                    val displayValue: String? = inputConfig.value?.let {
                        val milliseconds = it.toLong()
                        val netDate = Date(milliseconds)
                        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale(currentLanguageCode))
                        sdf.format(netDate)
                    }
                    input.setText(displayValue)
                    inputConfig.value = displayValue
                } catch (e: Exception) {

                    CrashReportingRegistrar.reportException(e, e)

                }
            }
        }

        // Read-only rows get neither a picker click action nor a focus listener.
        if (!readonly) {
            input.setOnClickAction {
                showDatePicker(inputConfig, input)
            }
            binding.root.onFocusChangeListener =
                ViewHolderFocusListener(this, inputConfig)
        } else {
            // Replaced with an empty action and a null listener rather than left alone, so a
            // recycled row cannot keep an editable row's picker behaviour.
            input.setOnClickAction {}
            binding.root.onFocusChangeListener = null
        }
        updateErrorState(input, null)
    }

    fun showDatePicker(
        response: InputConfigResponse?,
        box: BaseInputTextBox
    ) {
        val dateValue: Date
        // The calendar starts at now and only year, month and day are set, so the time of day
        // stays current and only the date reaches the text. Month is zero-based as in Calendar, so
        // (2020, 4, 12) gives "12/05/2020".
        val onDatePickerListener: (year: Int, month: Int, day: Int) -> Unit = { year, month, day ->
            val cal = Calendar.getInstance()
            cal[year, month] = day
            val date: Date = cal.time
            val formatter = SimpleDateFormat("dd/MM/yyyy", Locale(currentLanguageCode))
            val formatDate: String = formatter.format(date)
            response?.value = formatDate
            box.setErrorMessage(null)
            box.inputView.setText(formatDate)
        }

        val validationCode = response?.validationCode

        val languageCode = currentLanguageCode
        val calendar = Calendar.getInstance(Locale(languageCode))
        // The stored text is read in the device time zone. Unparseable text falls back to now, and a null value to
        // the locale calendar's current time.
        dateValue = response?.value?.let {
            val format: DateFormat = SimpleDateFormat("dd/MM/yyyy")
            format.timeZone = TimeZone.getDefault()
            try {
                // Parsing is lenient by default, so an out-of-range day rolls over; for example,
                // "31/02/2020" opens the picker on 2 March 2020.
                format.parse(it)
            } catch (e: ParseException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Date()
            }
        } ?: calendar.time

        val listener = DatePickerListener(onDatePickerListener)
        val dialog =
            LocalizedDatePickerDialog(itemView.context, dateValue, listener)

        // Both sides are lowercased in the default locale, so the match ignores case; unknown
        // codes add no limit.
        validationCode?.let {
            when (it.lowercase(Locale.getDefault())) {

                "GREATER_OR_EQUAL_18".lowercase(
                    Locale.getDefault()
                ) -> {
                    // The max date is today's date moved back 18 years, so any pick is at least 18
                    // years ago; the time of day stays at the current time.
                    val minimumDate = GregorianCalendar()
                    minimumDate.add(GregorianCalendar.YEAR, -18)
                    dialog.setMaxDate(minimumDate.time)
                }

                "IS_NOT_FUTURE_DATE".lowercase(Locale.getDefault()) -> {
                    dialog.setMaxDate(Date())
                }

                "IS_NOT_PAST_DATE".lowercase(Locale.getDefault()) -> {
                    dialog.setMinDate(Date())
                }

                else -> {}
            }
        }

        dialog.create().show()
    }

    companion object {
        const val defaultIndex = 0
    }
}
