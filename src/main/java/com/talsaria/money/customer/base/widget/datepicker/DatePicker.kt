/*
 * Shows a date as three NumberPickerView wheels for day, month and year, with selectedCalendar as
 * the one holder of the chosen date. Callers start with init, which clamps the date into an
 * optional min/max range, builds the year labels, refreshes every wheel and reports the date;
 * updateDate takes the same path later. The change listener classes compute a candidate date in
 * the shared tempCalendar, clamp it with setDateWithinRange, reconfigure wheels with
 * configurePicker and then call notifyDateChanged. configurePicker narrows wheel ranges when the
 * selection sits on a bound, and posts tasks that copy selectedCalendar fields into the wheels.
 */
package com.talsaria.money.customer.base.widget.datepicker

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseDatePickerBinding
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance
import java.util.Locale

/**
 * Custom date picker that shows three NumberPicker widgets for day, month and year. All 3 widgets shows the respective
 * values as a slider
 * includes normal date picker functionality like maxdate and mindate
 */
class DatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Scratch calendar shared with the change listeners, which load it from selectedCalendar and
     * shift one field before clamping; setCurrentLocale rebuilds it for the default locale and
     * keeps its instant.
     */
    var tempCalendar: Calendar? = null
    /**
     * Number of months in the calendar year, from getActualMaximum(MONTH) + 1, so 12 for a
     * Gregorian calendar; it sets the month wheel's upper bound.
     */
    var monthCount = 0
    /**
     * Backs isEnabled and is kept in step with the three wheels by setEnabled.
     */
    private var enabled = false
    /**
     * Month wheel labels indexed by the 0-based Calendar.MONTH value; filled by setCurrentLocale.
     */
    var monthLabels: Array<String> = arrayOf()
    /**
     * Rebuilt on every init call with one label per year, from the lower bound to the upper bound
     * inclusive.
     */
    val yearLabels: MutableList<String> = ArrayList()
    /**
     * Labels "1" to "31"; wheels slice this array from its start, so index i holds day i + 1.
     */
    private val dayLabels by lazy {
        val list = mutableListOf<String>()
        (1..31).forEach { list.add(it.toString()) }
        list.toTypedArray()
    }

    /**
     * Inflated and attached in this initializer, which runs before the init block because Kotlin
     * runs initializers and init blocks in declaration order; the init block reads binding.
     */
    val binding: BaseDatePickerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.base_date_picker,
        this,
        true
    )
    /**
     * Optional lower bound; when null there is no bound, because Calendar.before and after return
     * false for an argument that is not a Calendar.
     */
    var minDate: Calendar? = null
    var maxDate: Calendar? = null
    private var dateChangedListener: DateSetListener? = null
    /**
     * Selected date; every read of the picker's year, month and day goes through this calendar.
     */
    val selectedCalendar = Calendar.getInstance(Locale.getDefault())

    init {
        tempCalendar = getInstance(Locale.getDefault())!!
        enabled = true

        // Must run before the month wheel is set up, since it fills monthLabels and monthCount.
        setCurrentLocale()

        val calendar = days
        binding.day.apply {
            displayedValues = calendar
            // Day wheel values are the day numbers themselves; configurePicker later lowers
            // maxValue to the real month length.
            minValue = 1
            maxValue = 31
            value = 1
            setOnValueChangedListener(DayChangeListener(this@DatePicker))
        }

        val months = monthLabels
        binding.month.apply {
            displayedValues = months
            // Month wheel values match Calendar.MONTH, 0 to monthCount - 1.
            minValue = 0
            maxValue = monthCount - 1
            setOnValueChangedListener(MonthChangeListener(this@DatePicker))
        }

        // Until init is called, the year wheel holds only the current year as its single value.
        val years = arrayOf(selectedCalendar[Calendar.YEAR].toString())
        binding.year.apply {
            displayedValues = years
            minValue = selectedCalendar[Calendar.YEAR]
            maxValue = selectedCalendar[Calendar.YEAR]
            value = selectedCalendar[Calendar.YEAR]
            setOnValueChangedListener(YearChangeListener(this@DatePicker))
        }
        selectedCalendar.timeInMillis = System.currentTimeMillis()
        // Only an AUTO setting is raised; an explicit setting from the layout is kept.
        if (importantForAccessibility == IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * Date pattern for the locale: the short date format when the first month label contains a
     * digit, otherwise the medium format; a result that is not a SimpleDateFormat falls back to
     * the field order characters from getDateFormatOrder.
     */
    private val orderJellyBeanMr2: String
        get() {
            val bestDateTimePatternJb = when {
                monthLabels.getOrNull(0)?.contains("1") == true -> {
                    android.text.format.DateFormat.getDateFormat(context)
                }
                else -> {
                    android.text.format.DateFormat.getMediumDateFormat(context)
                }
            }
            return if (bestDateTimePatternJb is SimpleDateFormat) {
                bestDateTimePatternJb.toPattern()
            } else String(android.text.format.DateFormat.getDateFormatOrder(context))
        }

    /**
     * Fills the event from this view and returns true, which tells the framework the event is
     * complete, so the child wheels do not add their own text.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        onPopulateAccessibilityEvent(event)
        return true
    }


    private val days: Array<String>
        get() {
            return dayLabels
        }

    /**
     * Stores a new lower bound and pulls the selection up to it when the selection is earlier.
     */
    private fun setMinDate(minDate: Long) {
        val tempCalendar = tempCalendar
        tempCalendar!!.timeInMillis = minDate
        // Skips when the new bound falls on the same calendar day as the stored one; with no
        // stored bound the null comparison fails and the bound is set.
        if (this.minDate?.get(YEAR) == tempCalendar[YEAR] && this.minDate?.get(DAY_OF_YEAR) == tempCalendar[DAY_OF_YEAR]) {
            return
        }
        // A fresh Calendar holds the bound, so later reuse of the shared tempCalendar does not
        // change it.
        this.minDate = getInstance()
        this.minDate!!.timeInMillis = minDate

        // If we're already showing an earlier date, adjust to the new minimum
        if (selectedCalendar.before(this.minDate)) {
            selectedCalendar.timeInMillis = minDate
        }
    }

    /**
     * Mirror of setMinDate for the upper bound: stores it and pulls a later selection down to it.
     */
    private fun setMaxDate(maxDate: Long) {
        val tempCalendar = tempCalendar
        tempCalendar!!.timeInMillis = maxDate
        if (this.maxDate?.get(YEAR) == tempCalendar[YEAR] && this.maxDate?.get(DAY_OF_YEAR) == tempCalendar[DAY_OF_YEAR]) {
            return
        }
        this.maxDate = getInstance()
        this.maxDate!!.timeInMillis = maxDate

        // If we're already showing a later date, adjust to the new maximum
        if (selectedCalendar.after(this.maxDate)) {
            selectedCalendar.timeInMillis = maxDate
        }
    }

    /**
     * Sends a selection accessibility event, then passes year, 0-based month and day to the
     * listener, if one is set.
     */
    fun notifyDateChanged() {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
        dateChangedListener?.onDateSet(year, month, dayOfMonth)
    }

    /**
     * Calendar.set keeps the time of day, so the bound checks compare full instants; e.g.
     * 2030-05-10 with a maxDate on 2025-12-31 becomes exactly the maxDate instant.
     */
    fun setDateWithinRange(year: Int, month: Int, day: Int) {
        selectedCalendar.set(year, month, day)
        when {
            selectedCalendar.before(minDate) -> {
                selectedCalendar.timeInMillis = minDate?.timeInMillis ?: 0
            }
            selectedCalendar.after(maxDate) -> {
                selectedCalendar.timeInMillis = maxDate?.timeInMillis ?: 0
            }
            else -> return
        }
    }

    /**
     * Reapplies ranges and values from selectedCalendar to all three wheels.
     */
    fun refreshSpinners() {
        configurePicker(binding.year)
        configurePicker(binding.month)
        configurePicker(binding.day)
    }

    /**
     * The branch is chosen by Calendar.equals, so the min and max branches run only when the
     * selection equals that bound exactly, instant and calendar settings included; any other date
     * takes the last branch.
     */
    fun configurePicker(pickerView: NumberPickerView) {
        when (selectedCalendar) {
            minDate -> {
                // We're showing the min date
                when (pickerView.id) {
                    // On the lower bound the day wheel keeps the full month length; the value is
                    // posted so it is set after this display update.
                    R.id.day -> {
                        updateDisplayValue(
                            pickerView,
                            selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                            days,
                        )
                        pickerView.post(
                            DaySpinnerTask(pickerView, this),
                        )
                    }
                    R.id.month -> {
                        // getActualMaximum(MONTH) is 11 for a Gregorian calendar, so the month
                        // wheel keeps all twelve labels.
                        updateDisplayValue(
                            pickerView,
                            selectedCalendar.getActualMaximum(Calendar.MONTH),
                            monthLabels,
                            true,
                        )
                        pickerView.post(
                            MonthSpinnerTask(pickerView, this),
                        )
                    }
                    R.id.year -> {
                        pickerView.post {
                            pickerView.setValue(selectedCalendar.get(Calendar.YEAR))
                        }
                    }
                }
                // Wrapping is turned off on every wheel while the selection sits on the lower
                // bound.
                pickerView.setWrapSelectorWheel(false)
            }
            maxDate -> {
                // We're showing the max date
                when (pickerView.id) {
                    // On the upper bound the day wheel ends at the selected day, so a maximum on
                    // the 15th leaves labels "1" to "15".
                    R.id.day -> {
                        updateDisplayValue(
                            pickerView,
                            selectedCalendar.get(Calendar.DAY_OF_MONTH),
                            days,
                        )
                        pickerView.post(
                            DayValueTask(pickerView, this),
                        )
                    }
                    R.id.month -> {
                        // The month wheel ends at the selected month; a maximum in April (3)
                        // leaves values 0 to 3.
                        updateDisplayValue(
                            pickerView,
                            selectedCalendar.get(Calendar.MONTH),
                            monthLabels,
                            true,
                        )
                        pickerView.setWrapSelectorWheel(false)
                        pickerView.post(
                            MonthValueTask(pickerView, this),
                        )
                    }
                    R.id.year -> {
                        pickerView.post {
                            pickerView.setValue(selectedCalendar.get(Calendar.YEAR))
                        }
                    }
                }
                pickerView.setWrapSelectorWheel(false)
            }
            else -> {
                when (pickerView.id) {
                    R.id.day -> {
                        // Day count follows the month, e.g. 29 for February in a leap year.
                        updateDisplayValue(
                            pickerView,
                            selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                            days,
                        )
                        pickerView.setWrapSelectorWheel(true)
                        pickerView.value = selectedCalendar.get(Calendar.DAY_OF_MONTH)
                    }
                    R.id.month -> {
                        // 11 is the last 0-based month, giving twelve labels.
                        updateDisplayValue(pickerView, 11, monthLabels, true)
                        pickerView.setWrapSelectorWheel(true)
                        pickerView.value = selectedCalendar.get(Calendar.MONTH)
                    }
                    R.id.year -> {
                        // Year wheel values are the years themselves, so the year is set directly.
                        pickerView.value = selectedCalendar.get(Calendar.YEAR)
                    }
                }
            }
        }
    }

    val dayOfMonth: Int
        get() = selectedCalendar.get(Calendar.DAY_OF_MONTH)

    fun init(
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
        isDayShown: Boolean = true,
        minDateInMillis: Long? = null,
        maxDateInMillis: Long? = null,
        onDateChangedListener: DateSetListener?
    ) {
        // The date is clamped before the bounds are stored; setMinDate and setMaxDate then clamp
        // it again against the new bounds.
        setDateWithinRange(year, monthOfYear, dayOfMonth)
        if (minDateInMillis != null) {
            setMinDate(minDateInMillis)
        }
        if (maxDateInMillis != null) {
            setMaxDate(maxDateInMillis)
        }
        yearLabels.clear()
        // A missing bound is replaced by the selected date, so with no bounds the year wheel holds
        // one year.
        val minDate: Calendar = minDate ?: selectedCalendar
        val maxDate: Calendar = maxDate ?: selectedCalendar
        // Negative when min is before max; e.g. min 2000 and max 2024 give -24, and the ascending
        // branch lists 25 years.
        val diffYears: Int = minDate[YEAR] - maxDate[YEAR]

        binding.year.apply {
            when {
                diffYears == 0 -> {
                    yearLabels.add(minDate[YEAR].toString())
                    minValue = minDate[YEAR]
                    maxValue = minDate[YEAR]
                    displayedValues = yearLabels.toTypedArray()
                }

                diffYears > 0 -> {
                    // min > max, so list the years from max up to min
                    for (i in maxDate[YEAR]..minDate[YEAR]) {
                        yearLabels.add(i.toString())
                    }

                    minValue = maxDate[YEAR]

                    // NumberPickerView may throw IllegalArgumentException when range and labels
                    // disagree in size, so on failure the two settings are applied in the other
                    // order.
                    try {
                        maxValue = minDate[YEAR]
                        displayedValues = yearLabels.toTypedArray()
                    } catch (e: IllegalArgumentException) {
                        displayedValues = yearLabels.toTypedArray()
                        maxValue = minDate[YEAR]
                    }
                }

                else -> {
                    // display ascending since min < max
                    for (i in minDate[YEAR]..maxDate[YEAR]) {
                        yearLabels.add(i.toString())
                    }

                    minValue = minDate[YEAR]

                    try {
                        displayedValues = yearLabels.toTypedArray()
                        maxValue = maxDate[YEAR]
                    } catch (e: IllegalArgumentException) {
                        maxValue = maxDate[YEAR]
                        displayedValues = yearLabels.toTypedArray()
                    }
                }
            }
        }

        // The listener is assigned only after the wheels are refreshed, then called once with the
        // final clamped date.
        refreshSpinners()
        dateChangedListener = onDateChangedListener
        notifyDateChanged()
    }

    /**
     * A state that is not SavedState goes only to the superclass; bounds are restored only when
     * they already exist on this view, and the wheels are rebuilt afterwards.
     */
    public override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as? SavedState ?: run {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(ss.superState)
        selectedCalendar.timeInMillis = ss.selectedTimeMillis
        minDate?.timeInMillis = ss.minTimeMillis
        maxDate?.timeInMillis = ss.maxTimeMillis
        refreshSpinners()
    }

    /**
     * Rebuilds tempCalendar for the default locale while keeping its instant, then derives
     * monthCount and the short month labels.
     */
    @SuppressLint("DefaultLocale")
    fun setCurrentLocale() {
        val tempCalendar = tempCalendar
        val locale = Locale.getDefault()
        this.tempCalendar = if (tempCalendar == null) {
            getInstance(locale)
        } else {
            val millis = tempCalendar.timeInMillis
            getInstance(locale).apply { timeInMillis = millis }
        }
        this.monthCount = this.tempCalendar!!.getActualMaximum(Calendar.MONTH) + 1
        monthLabels = DateFormatSymbols().shortMonths
        // Labels that start with a digit are replaced by plain numbers, "1" up to monthCount.
        if (monthLabels[0].firstOrNull()?.isDigit() == true) {
            monthLabels = Array(monthCount) { "%d".format(it + 1) }
        }
    }

    /**
     * Enables or disables the three wheels directly; the framework's own enabled state is not
     * changed, and isEnabled answers from the stored flag.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.apply {
            day.isEnabled = enabled
            month.isEnabled = enabled
            year.isEnabled = enabled
        }
        this.enabled = enabled
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * Does nothing for an unchanged date, so the listener is not called again; otherwise clamps,
     * refreshes and notifies.
     */
    fun updateDate(year: Int, month: Int, dayOfMonth: Int) {
        if (!isNewDate(year, month, dayOfMonth)) {
            return
        }
        setDateWithinRange(year, month, dayOfMonth)
        refreshSpinners()
        notifyDateChanged()
    }

    /**
     * Gives the wheel labels for its values from minValue to maxValue; the day wheel (minValue 1)
     * with maxValue 30 copies indices 0 to 29, the month wheel (minValue 0, zeroMinValue) with
     * maxValue 11 copies indices 0 to 11.
     */
    private fun updateDisplayValue(
        pickerView: NumberPickerView,
        maxValue: Int,
        displayedValues: Array<String>,
        zeroMinValue: Boolean = false,
    ) {
        val minValue = if (zeroMinValue) pickerView.minValue else pickerView.minValue - 1
        val maxVal = if (zeroMinValue) maxValue + 1 else maxValue
        // Labels and maxValue are set in one order and, if the wheel throws
        // IllegalArgumentException, in the other.
        try {
            pickerView.displayedValues = displayedValues.copyOfRange(minValue, maxVal)
            pickerView.maxValue = maxValue
        } catch (e: IllegalArgumentException) {
            pickerView.maxValue = maxValue
            pickerView.displayedValues = displayedValues.copyOfRange(minValue, maxVal)
        }
    }

    /**
     * True when year, 0-based month or day differs from the current selection.
     */
    private fun isNewDate(year: Int, month: Int, dayOfMonth: Int): Boolean {
        return (
            selectedCalendar[Calendar.YEAR] != year ||
                selectedCalendar[Calendar.MONTH] != month ||
                selectedCalendar[Calendar.DAY_OF_MONTH] != dayOfMonth
            )
    }

    val month: Int
        get() = selectedCalendar[Calendar.MONTH]

    val year: Int
        get() = selectedCalendar[Calendar.YEAR]

    companion object

    /**
     * Parcel form of the picker's state; the constructor reads fields in the order writeToParcel
     * writes them, so the two must change together.
     */
    internal class SavedState : View.BaseSavedState {
        val enabledState: Boolean
        val selectedTimeMillis: Long
        val minTimeMillis: Long
        val maxTimeMillis: Long

        private constructor(inParcel: Parcel) : super(inParcel) {
            selectedTimeMillis = inParcel.readLong()
            minTimeMillis = inParcel.readLong()
            maxTimeMillis = inParcel.readLong()
            // Enabled flag is stored as a byte, 1 for true and 0 for false.
            enabledState = inParcel.readByte().toInt() != 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeLong(selectedTimeMillis)
            parcel.writeLong(minTimeMillis)
            parcel.writeLong(maxTimeMillis)
            parcel.writeByte((if (enabledState) 1 else 0).toByte())
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> = object : Parcelable.Creator<SavedState?> {
                override fun createFromParcel(inParcel: Parcel): SavedState {
                    return SavedState(inParcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
