/*
 * Inflates the transaction history date-filter sheet in a themed activity and measures it at 720
 * px wide with at most 1600 px of height. It checks that the start-date picker and the Next button
 * get a positive height and that the whole sheet stays under the limit.
 */
package com.talsaria.money.customer.transactionhistory.feature.filter.date

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.talsaria.money.customer.transactionhistory.databinding.TransactionhistoryDateFilterBottomsheetBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.navigation.startThemed

@RunWith(RobolectricTestRunner::class)
class DateFilterLayoutTest {

    @Test
    fun dateFilterSheetShowsItsPickerAndNextButton() {
        val sheet = TransactionhistoryDateFilterBottomsheetBinding.inflate(LayoutInflater.from(startThemed(FragmentActivity::class.java).get()))

        // With AT_MOST, a root height below 1600 shows the sheet's content fits rather than being
        // cut at the limit.
        sheet.root.measure(
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))

        assertTrue(sheet.dpStartDate.measuredHeight > 0)
        assertTrue(sheet.btnNext.measuredHeight > 0)
        assertTrue(sheet.root.measuredHeight < 1600)
    }
}
