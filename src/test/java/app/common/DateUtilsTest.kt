/*
 * Checks the date helpers with a preferences instance in place. ISO instants format as day,
 * abbreviated month and year; other shapes format to an empty string. Slash day/month/year strings
 * parse, while dash-separated dates parse to null.
 */
package app.common

import app.pref.AppSharePreferences
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DateUtilsTest {

    @Test
    fun gatewayTimesShowAsDayMonthYearAndUnreadableDatesGiveNothing() {
        AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())

        assertEquals("05 Mar 2026", formatTimeString("2026-03-05T10:20:30Z"))
        assertEquals("", formatTimeString("05/03/2026"))
        // The expected value is that day's UTC midnight in epoch milliseconds.
        assertEquals(LocalDate.of(2026, 12, 31).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
            parseDate("31/12/2026")!!.time)
        assertNull(parseDate("2026-12-31"))
        assertEquals(0, "05/03/2026".daysBetween())
    }
}
