/*
 * Lets the user pick a start and end date for the transaction history filter in a bottom sheet
 * with two tabs, each holding a date picker. Navigation arguments seed DateFilterViewModel with a
 * backDate limit and any earlier range. Each picker change is written back to the view model as a
 * string in one shared pattern: the start with its hour set to 0, the end at 23:59:59. Set filter
 * checks that start precedes end and returns both strings under "date_set_data", while close
 * returns an empty "date_dismiss_dialog" result.
 */
package com.talsaria.money.customer.transactionhistory.feature.filter.date

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.widget.TextView
import androidx.core.view.children
import app.common.formatTimeString
import app.common.parseDate
import app.config.ConfigPreferences.getCurrentLanguageCode
import com.talsaria.money.customer.base.widget.datepicker.DateSetListener
import com.talsaria.money.customer.transactionhistory.R
import com.talsaria.money.customer.transactionhistory.databinding.TransactionhistoryDateFilterBottomsheetBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class DateFilterBottomSheetDialog() : BaseDateFilterBottomSheetDialog<DateFilterViewModel, TransactionhistoryDateFilterBottomsheetBinding>() {

    /**
     * Supplies backDate and the optional start and end strings that loadData copies into the view
     * model.
     */
    private val navArgs by navArgs<DateFilterBottomSheetDialogArgs>()
    private val dateFilterViewModel by viewModels<DateFilterViewModel>()
    /**
     * Assigned in loadData when the tabs are built, so selectEndDateTab must not run before
     * loadData.
     */
    lateinit var tabStartDate: TabLayout.Tab
    lateinit var tabEndDate: TabLayout.Tab
    /**
     * Both calendars use the current language's locale. Reading minimumDateMillis also moves
     * calendarStartDate to the earliest allowed day.
     */
    private val calendarStartDate: Calendar = Calendar.getInstance(Locale(getCurrentLanguageCode()))
    private val calendarEndDate: Calendar = Calendar.getInstance(Locale(getCurrentLanguageCode()))


    override fun bindViews() {}

    // Earliest selectable date: today minus backDate days, or no limit when backDate is negative
    private val minimumDateMillis: Long? get() = if (dateFilterViewModel.backDate >= 0) calendarStartDate.run { time = Date(); add(Calendar.DATE, -dateFilterViewModel.backDate); time.time } else null

    /**
     * Re-reads the end date from the view model, falling back to now, and pins it to 23:59:59
     * through setEndDate before setting up the end picker between the back-date limit and now.
     */
    private fun initEndDate() {
        binding.tvError.visibility = View.GONE
        val startDate = dateFilterViewModel.startDate.ifEmpty { null }?.let {
            parseDate(it, SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale(getCurrentLanguageCode())))
        } ?: Date()
        val endDate = dateFilterViewModel.endDate.ifEmpty { null }?.let {
            parseDate(it, SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale(getCurrentLanguageCode())))
        } ?: Date()
        // An end earlier than the chosen start is dropped, so the parse below fails and the picker
        // falls back to today.
        if (endDate.time < startDate.time) dateFilterViewModel.endDate = ""
        val currentDate = Date()
        val dateStr = dateFilterViewModel.endDate
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale(getCurrentLanguageCode()))
        val timeZone = TimeZone.getDefault()
        // An empty or unparsable string throws ParseException, which is reported to Crashlytics
        // and turns into null.
        val selectedEndDate: Date? = try {
            sdf.timeZone = timeZone
            sdf.parse(dateStr)!!
        } catch (e: ParseException) {
            e.stackTraceToString()
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
        calendarEndDate.time = selectedEndDate ?: currentDate
        setEndDate(
            calendarEndDate[Calendar.DATE],
            calendarEndDate[Calendar.MONTH],
            calendarEndDate[Calendar.YEAR]
        )
        // Year, month and day are read before minimumDateMillis is evaluated, so its change to
        // calendarStartDate does not affect these values.
        binding.dpEndDate.init(
            calendarEndDate[Calendar.YEAR],
            calendarEndDate[Calendar.MONTH],
            calendarEndDate[Calendar.DAY_OF_MONTH],
            minDateInMillis = minimumDateMillis,
            maxDateInMillis = currentDate.time,
            onDateChangedListener = object : DateSetListener {

                override fun onDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                    setEndDate(dayOfMonth, monthOfYear, year)
                }
            })
    }


    /**
     * Places calendarStartDate on the stored start, or on a default when none is stored, then
     * stores it through setStartDate and sets up the start picker.
     */
    private fun initStartDatePicker() {
        calendarStartDate.apply {
            // With no stored start, the default is the first of the current month, moved later to
            // the back-date limit when that limit is more recent. For example, on day 20 with
            // backDate 7, the first of the month is 19 days back, so the start becomes 7 days
            // back; with backDate 30, the first of the month is kept.
            time = if (dateFilterViewModel.startDate.isEmpty()) {
                time = Date()
                set(Calendar.DATE, 1)
                var returnDate = time
                if (dateFilterViewModel.backDate >= 0) {
                    time = Date()
                    add(Calendar.DATE, -dateFilterViewModel.backDate)
                    val backDate = time
                    if (returnDate.time < backDate.time)
                        returnDate = backDate;
                }
                returnDate
            } else {
                val dateStr = dateFilterViewModel.startDate
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale(getCurrentLanguageCode()))
                // A stored start that cannot be parsed gives null, and the trailing elvis falls
                // back to now.
                try {
                    sdf.timeZone = TimeZone.getDefault()
                    sdf.parse(dateStr)!!
                } catch (e: ParseException) {
                    e.stackTraceToString()
                    FirebaseCrashlytics.getInstance().recordException(e)
                    null
                }
            } ?: Date()
            // Writes the chosen day back so the view model always holds a formatted start after
            // this method runs.
            setStartDate(
                this[Calendar.DATE],
                this[Calendar.MONTH],
                this[Calendar.YEAR]
            )
        }
        // Arguments are evaluated left to right, so the date fields are captured before
        // minimumDateMillis moves calendarStartDate.
        binding.dpStartDate.init(
            this@DateFilterBottomSheetDialog.calendarStartDate[Calendar.YEAR],
            this@DateFilterBottomSheetDialog.calendarStartDate[Calendar.MONTH],
            this@DateFilterBottomSheetDialog.calendarStartDate[Calendar.DAY_OF_MONTH],
            minDateInMillis = minimumDateMillis,
            maxDateInMillis = Date().time,
            onDateChangedListener = object : DateSetListener {
                override fun onDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                    setStartDate(dayOfMonth, monthOfYear, year)
                }
            })
    }

    /**
     * Called by initEndDate and by the end picker. It stores the end of the chosen day, so a range
     * whose start and end fall on one day still passes the start-before-end check.
     */
    private fun setEndDate(dayOfMonth: Int, monthOfYear: Int, year: Int) {
        with(calendarEndDate) {
            set(Calendar.DATE, dayOfMonth)
            set(Calendar.MONTH, monthOfYear)
            set(Calendar.YEAR, year)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        // Uses the same pattern as every parse in this class, so the string can be read back by
        // initEndDate and by the set-filter check.
        dateFilterViewModel.endDate = calendarEndDate.run {
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale(getCurrentLanguageCode())
            ).format(time)
        }
    }

    /**
     * Called by initStartDatePicker and by the start picker. It sets hour 0 on the chosen day and
     * stores the formatted result as startDate.
     */
    private fun setStartDate(dayOfMonth: Int, monthOfYear: Int, year: Int) {
        calendarStartDate.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.DATE, dayOfMonth)
            set(Calendar.MONTH, monthOfYear)
            set(Calendar.YEAR, year)
        }
        dateFilterViewModel.startDate = calendarStartDate.run {
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale(getCurrentLanguageCode())
            ).format(time)
        }
    }


    /**
     * Click handlers are attached in loadData instead, after the view model has been seeded.
     */
    override fun setupListeners() {}

    /**
     * Seeds state, builds the tabs, sets up both pickers and attaches all button handlers.
     */
    override fun loadData() {
        dialog?.setOnShowListener(BottomSheetShowListener())
        with(dateFilterViewModel) {
            // Null start or end arguments become empty strings, which the rest of the class treats
            // as not set.
            backDate = navArgs.backDate
            startDate = navArgs.startDate.orEmpty()
            endDate = navArgs.endDate.orEmpty()
        }
        binding.tabLayout.apply {
            tabStartDate = newTab().setText(R.string.transactionhistory_filter_start_date)
            tabEndDate = newTab().setText(R.string.transactionhistory_filter_end_date)
            addTab(tabStartDate)
            addTab(tabEndDate)
            addOnTabSelectedListener(DateFilterTabListener(this@DateFilterBottomSheetDialog))
            // Posted so the tab views exist before their first TextView child is looked up.
            post {
                for (tabIndex in 0 until tabCount) {
                    val nameTextView = getTabNameTextView(tabIndex)
                    val letterSpacing = 0.02F
                    nameTextView.letterSpacing = letterSpacing
                }
            }
        }

        // The start picker is set up first because initEndDate compares the stored end against the
        // start.
        initStartDatePicker()
        initEndDate()
        with(binding) {
            btnNext.setSafeOnClickListener {
                selectEndDateTab()
            }
            btnSetFilter.setSafeOnClickListener {
                // Empty strings fall back to now before the comparison.
                val startDate = dateFilterViewModel.startDate.ifEmpty { null }?.let {
                    parseDate(it, SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale(getCurrentLanguageCode())))
                } ?: Date()
                val endDate = dateFilterViewModel.endDate.ifEmpty { null }?.let {
                    parseDate(it, SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale(getCurrentLanguageCode())))
                } ?: Date()
                // The check is strict, so equal instants show the error instead of returning a
                // result.
                if (startDate.time < endDate.time) {
                    findNavController().popBackStack()
                    // Listeners receive the raw formatted strings under the keys startDate and
                    // endDate.
                    setFragmentResult(
                        "date_set_data", bundleOf(
                            "startDate" to dateFilterViewModel.startDate,
                            "endDate" to dateFilterViewModel.endDate
                        )
                    )
                } else {
                    // The message names the current start so the user knows which end dates are
                    // accepted.
                    tvError.visibility = View.VISIBLE
                    tvError.text = getString(
                        R.string.transactionhistory_filter_date_error_end_date,
                        formatTimeString(dateFilterViewModel.startDate)
                    )
                }
            }
            // Clearing empties the stored value and re-initialises the picker, which restores that
            // picker's default date.
            tvClearStartDate.setSafeOnClickListener {
                dateFilterViewModel.startDate = ""
                initStartDatePicker()
            }
            tvClearEndDate.setSafeOnClickListener {
                dateFilterViewModel.endDate = ""
                initEndDate()
            }
            ivCloseButton.setSafeOnClickListener {
                dismissDialog()
            }

        }
    }

    /**
     * Closes the sheet and sends an empty result so listeners can tell a dismissal apart from a
     * chosen range.
     */
    private fun dismissDialog() {
        findNavController().popBackStack()
        setFragmentResult(
            "date_dismiss_dialog", bundleOf()
        )
    }

    override fun getLayoutResId() = R.layout.transactionhistory_date_filter_bottomsheet

    override fun createViewModel() = dateFilterViewModel

    override fun getTheme() = R.style.CoreBottomSheetDialogTheme

    /**
     * Re-runs initEndDate first, so an end that now falls before a newly chosen start is reset
     * before the end tab is shown.
     */
    fun selectEndDateTab() {
        initEndDate()
        binding.tabLayout.apply {
            selectTab(tabEndDate)
        }
        binding.layoutStartDate.visibility = View.GONE
        binding.layoutEndDate.visibility = View.VISIBLE
    }


}

/**
 * Returns the tab's first TextView child. It throws if the index has no tab or the tab view holds
 * no TextView.
 */
private fun TabLayout.getTabNameTextView(index: Int): TextView =
    getTabAt(index)!!.view.children.first { it is TextView } as TextView
