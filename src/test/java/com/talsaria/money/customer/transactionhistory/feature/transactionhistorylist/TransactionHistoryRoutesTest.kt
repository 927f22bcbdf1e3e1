/*
 * Checks two routes on the main graph's NavController. The history deep link lands on
 * navigation_order_list. From there, the generated TransactionhistoryListToDateFilterBottomsheet
 * action reaches the date filter sheet carrying backDate and startDate, which
 * DateFilterBottomSheetDialogArgs reads back from the back-stack entry's arguments.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import android.net.Uri
import com.talsaria.money.customer.transactionhistory.R
import com.talsaria.money.customer.transactionhistory.feature.filter.date.DateFilterBottomSheetDialogArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class TransactionHistoryRoutesTest {

    @Test
    fun historyLinkOpensTheListAndItsDateChipOpensTheFilterWithTheBackDateLimit() {
        val navController = mainGraphNavController()

        navController.navigate(Uri.parse("truemoneycx://transaction-history"))
        assertEquals(R.id.navigation_order_list, navController.currentDestination?.id)

        // The third argument, null, is passed but not asserted; only backDate 30 and startDate are
        // checked round-trip.
        navController.navigate(TransactionhistoryListToDateFilterBottomsheet(30, "2026-01-01T00:00:00Z", null))
        assertEquals(R.id.transactionhistory_date_filter_bottomsheet, navController.currentDestination?.id)
        val args = DateFilterBottomSheetDialogArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals(30, args.backDate)
        assertEquals("2026-01-01T00:00:00Z", args.startDate)
    }
}
