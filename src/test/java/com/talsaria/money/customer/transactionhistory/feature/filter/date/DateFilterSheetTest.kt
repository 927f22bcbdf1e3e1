/*
 * Shows DateFilterBottomSheetDialog with a 30-day back-date limit and a range from 10 days ago to
 * 5 days ago, built by daysAgo and formatted by text. One test sets the start picker, then reads
 * the sheet's binding and view model to check the clamped start and the end-before-start error.
 * The other shows the sheet in a Hilt host activity, recreates that activity and looks the sheet
 * up again by its tag. Each test first creates AppSharePreferences.instance if it is null.
 */
package com.talsaria.money.customer.transactionhistory.feature.filter.date

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import app.config.ConfigPreferences
import app.pref.AppSharePreferences
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.transactionhistory.R
import com.talsaria.money.customer.transactionhistory.databinding.TransactionhistoryDateFilterBottomsheetBinding
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.navigation.hostActivity
import stubs.navigation.startThemed

/** History date filter: the start date stops at the back-date limit, an end before the start is refused, and the sheet outlives a turn of the screen. */
@RunWith(RobolectricTestRunner::class)
class DateFilterSheetTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Returns the current time minus the given number of days, set to 00:00:00, or to 23:59:59
     * with endOfDay. For example, daysAgo(5, true) is five days before today at 23:59:59.
     * Milliseconds are left unchanged, but the seconds-level format drops them.
     */
    private fun daysAgo(days: Int, endOfDay: Boolean = false) = Calendar.getInstance().apply {
        add(Calendar.DATE, -days)
        set(Calendar.HOUR_OF_DAY, if (endOfDay) 23 else 0); set(Calendar.MINUTE, if (endOfDay) 59 else 0); set(Calendar.SECOND, if (endOfDay) 59 else 0)
    }

    /**
     * Formats in the app's current language locale with a literal Z suffix. The time stays local
     * and is not converted to UTC.
     */
    private fun text(c: Calendar) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale(ConfigPreferences.getCurrentLanguageCode())).format(c.time)

    @Test
    fun startStopsAtTheBackDateAndAnEndBeforeTheStartIsRefused() {
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        val activity = hostActivity()
        val sheet = DateFilterBottomSheetDialog().apply {
            arguments = bundleOf("backDate" to 30, "startDate" to text(daysAgo(10)), "endDate" to text(daysAgo(5, true)))
        }
        sheet.show(activity.supportFragmentManager, "date")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = sheet.binding as TransactionhistoryDateFilterBottomsheetBinding
        val model = sheet.viewModel!!

        val tooEarly = daysAgo(60)
        // A start 60 days back is past the 30-day limit, so it is expected to become 30 days back.
        // Only the yyyy-MM-dd part is compared, so the time of day does not affect the check.
        binding.dpStartDate.updateDate(tooEarly[Calendar.YEAR], tooEarly[Calendar.MONTH], tooEarly[Calendar.DAY_OF_MONTH])
        assertEquals(text(daysAgo(30)).substring(0, 10), model.startDate.substring(0, 10))

        val late = daysAgo(2)
        // A start two days ago is later than the end five days ago, so applying the filter must
        // show the end-date error.
        binding.dpStartDate.updateDate(late[Calendar.YEAR], late[Calendar.MONTH], late[Calendar.DAY_OF_MONTH])
        // The clock moves on two seconds so that main-thread tasks due by then run before the
        // filter button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        binding.btnSetFilter.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, binding.tvError.visibility)
        assertEquals(app.getString(R.string.transactionhistory_filter_date_error_end_date), binding.tvError.text.toString())
        // The sheet stays added, so a refused range does not close it.
        assertTrue(sheet.isAdded)
    }

    @Test
    fun theOpenSheetOutlivesATurnOfTheScreen() {
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        val host = startThemed(HiltHostActivity::class.java)
        DateFilterBottomSheetDialog().apply {
            arguments = bundleOf("backDate" to 30, "startDate" to text(daysAgo(10)), "endDate" to text(daysAgo(5, true)))
        }.show(host.get().supportFragmentManager, "date")
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys and rebuilds the activity as a configuration change would, and the
        // fragment manager restores the sheet under its tag.
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = host.get().supportFragmentManager.findFragmentByTag("date") as DateFilterBottomSheetDialog
        assertTrue(sheet.isAdded)
        // A non-null dialog shows the restored fragment built its dialog again, not just its saved
        // state.
        assertNotNull(sheet.dialog)
    }
}
