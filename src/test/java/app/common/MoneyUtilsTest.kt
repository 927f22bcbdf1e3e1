/*
 * Checks MoneyUtils formatting. The default formatter reads its decimal count from the
 * home_decimal preference and truncates instead of rounding. The explicit formatter takes flags
 * for a leading ellipsis and for trimming trailing zeroes.
 */
package app.common

import app.pref.AppSharePreferences
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MoneyUtilsTest {

    @Test
    fun formatsWithTheStoredDecimalCountRoundingDown() {
        val prefs = AppSharePreferences(RuntimeEnvironment.getApplication())
        AppSharePreferences.instance = prefs
        prefs.putInt("home_decimal", 2)
        // Truncation, not rounding: 1234567.899 at two places ends in .89, with comma grouping.
        assertEquals("1,234,567.89", MoneyUtils.formatMoneyWithDefaults("1234567.899"))
        prefs.putInt("home_decimal", 5)
        assertEquals("0.99", MoneyUtils.formatMoneyWithDefaults("0.999"))
    }

    @Test
    fun formatsWholeUnitsWhenNoDecimalCountIsStored() {
        AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
        // With no stored count there are zero places, so 1234 shows as 1,234.
        assertEquals("1,234", MoneyUtils.formatMoneyWithDefaults("1234"))
    }

    @Test
    fun ellipsisAndTrimmedTrailingZeroes() {
        assertEquals("...1,234.50", MoneyUtils.formatMoney("1234.5", true, false, 2, Locale.US))
        // With the second flag set, 12.50 drops its trailing zero.
        assertEquals("12.5", MoneyUtils.formatMoney("12.50", false, true, 2, Locale.US))
    }

    @Test
    fun ellipsisOnAnUnparseableAmountGivesTheEllipsisAlone() {
        // Under the US locale the comma makes the amount unparseable, which leaves only the
        // three-dot prefix.
        assertEquals("...", MoneyUtils.formatMoney("0,5", true, false, 2, Locale.US))
    }
}
