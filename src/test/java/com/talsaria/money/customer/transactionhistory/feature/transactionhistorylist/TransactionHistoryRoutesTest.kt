package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.talsaria.money.customer.transactionhistory.R
import com.talsaria.money.customer.transactionhistory.feature.filter.date.DateFilterBottomSheetDialogArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TransactionHistoryRoutesTest {

    @Navigator.Name("fragment")
    class FragmentNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Navigator.Name("dialog")
    class DialogNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun historyLinkOpensTheListAndItsDateChipOpensTheFilterWithTheBackDateLimit() {
        val navController = NavController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(FragmentNavigator())
        navController.navigatorProvider.addNavigator(DialogNavigator())
        navController.setGraph(R.xml.nav_global_app)

        navController.navigate(Uri.parse("truemoneycx://transaction-history"))
        assertEquals(R.id.navigation_order_list, navController.currentDestination?.id)

        navController.navigate(TransactionhistoryListToDateFilterBottomsheet(30, "2026-01-01T00:00:00Z", null))
        assertEquals(R.id.transactionhistory_date_filter_bottomsheet, navController.currentDestination?.id)
        val args = DateFilterBottomSheetDialogArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals(30, args.backDate)
        assertEquals("2026-01-01T00:00:00Z", args.startDate)
    }
}
