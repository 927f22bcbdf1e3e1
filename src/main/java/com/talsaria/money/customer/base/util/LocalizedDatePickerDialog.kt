/*
 * Builds a spinner date picker shown in the app's chosen language by switching the JVM default
 * locale while the picker is in use. The constructor switches the locale and fills an inner
 * builder. setMinDate and setMaxDate must come before create, which reads the builder once to
 * build the dialog. The date-set and dismiss listeners both restore the locale saved at
 * construction.
 */
package com.talsaria.money.customer.base.util

import android.annotation.SuppressLint
import android.content.Context
import app.config.ConfigPreferences
import com.talsaria.money.customer.base.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import com.tsongkha.spinnerdatepicker.DatePickerBuilder
import com.tsongkha.spinnerdatepicker.DatePickerDialog

@SuppressLint("SimpleDateFormat", "ObsoleteSdkInt")
class LocalizedDatePickerDialog(context: Context, date: Date?, val onDateSetListener: DatePickerDialog.OnDateSetListener) : DatePickerBuilder() {

    private val builder: DatePickerBuilder = DatePickerBuilder()
    /**
     * Captured before the init block changes the default, because initialisers run in declaration
     * order; placed below init, it would save the app locale instead.
     */
    val originalLocale: Locale = Locale.getDefault()
    private lateinit var internalDatePicker: DatePickerDialog
    private val dismissListener = LocaleResetDismissListener(this)
    private var selectedDay: Int = 1
    private var selectedMonth: Int = 1
    /**
     * These values are used when date is null; the month is zero-based here.
     */
    private var selectedYear: Int = 1900

    init {
        // English maps to Locale.UK; other codes build a locale from the language code alone.
        val locale = if (ConfigPreferences.getCurrentLanguageCode() == "en") Locale.UK else Locale(ConfigPreferences.getCurrentLanguageCode())
        Locale.setDefault(locale)
        if (date != null) {
            selectedDay = getDay(date)
            // "MM" yields 1 to 12, while Calendar months start at zero, e.g. March gives 3 and is
            // stored as 2.
            selectedMonth = getMonth(date) - 1
            selectedYear = getYear(date)
        }
        builder.context = context
        builder.theme = R.style.base_custom_theme_datepicker_spinner
        builder.setDefaultDate(selectedYear, selectedMonth, selectedDay)
        builder.spinnersShown = true
        builder.dateSetListener = LocaleResetDateSetListener(this)
        builder.dateChangeListener = DateChangeListener(this)
    }


    fun create(): DatePickerDialog {
        if (builder.context == null) {
            throw IllegalArgumentException("Context must not be null")
        }
        // Rejects a range whose max is not strictly later than min, including equal dates.
        if (builder.maxDate.time.time <= builder.minDate.time.time) {
            throw IllegalArgumentException("Max date is not after Min date")
        }

        internalDatePicker = DatePickerDialog(
                builder.context, builder.theme,
                builder.dateSetListener, builder.dateChangeListener,
                builder.defaultDate, builder.minDate,
                builder.maxDate, builder.spinnersShown
        )

        internalDatePicker.setOnDismissListener(dismissListener)
        return internalDatePicker
    }

    companion object {
        private fun getDay(date: Date?): Int {
            return SimpleDateFormat("dd").format(date).toInt()
        }

        private fun getMonth(date: Date?): Int {
            return SimpleDateFormat("MM").format(date).toInt()
        }

        private fun getYear(date: Date?): Int {
            return SimpleDateFormat("yyyy").format(date).toInt()
        }
    }


    fun setMaxDate(date: Date) {
        builder.maxDate = GregorianCalendar(getYear(date), getMonth(date) - 1, getDay(date))
    }

    fun setMinDate(date: Date) {
        builder.minDate = GregorianCalendar(getYear(date), getMonth(date) - 1, getDay(date))
    }

    /**
     * Calling this on the dialog object always throws; the default date goes through the inner
     * builder, as in init.
     */
    override fun setDefaultDate(year: Int, monthOfYear: Int, dayOfMonth: Int): DatePickerBuilder {
        throw NullPointerException()
    }

}
