/*
 * Checks that DatePicker clamps the day when a month change would pass the maximum date. The
 * picker starts on 31 January 2024, with months zero-based, and allows 1 January 2020 to 15
 * February 2024. Moving to February must give day 15, the last allowed day, both in the callback
 * and on the day wheel.
 */
package com.talsaria.money.customer.base.widget.datepicker

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.GregorianCalendar
import stubs.navigation.startThemed

@RunWith(RobolectricTestRunner::class)
class DatePickerTest {

    @Test
    fun turningTheMonthPastTheLastAllowedDayStopsOnThatDay() {
        val picker = DatePicker(startThemed(FragmentActivity::class.java).get())
        var picked: Triple<Int, Int, Int>? = null
        picker.init(2024, 0, 31, true,
            GregorianCalendar(2020, 0, 1).timeInMillis, GregorianCalendar(2024, 1, 15).timeInMillis
        ) { year, month, day -> picked = Triple(year, month, day) }
        shadowOf(Looper.getMainLooper()).idle()

        val month = picker.binding.month
        month.value = 1
        // The month listener is called directly with old value 0 and new value 1 after the wheel
        // is set.
        MonthChangeListener(picker).onValueChange(month, 0, 1)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Triple(2024, 1, 15), picked)
        assertEquals(15, picker.binding.day.value)
    }
}
