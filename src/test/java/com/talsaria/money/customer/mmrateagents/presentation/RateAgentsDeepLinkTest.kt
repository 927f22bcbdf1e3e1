package com.talsaria.money.customer.mmrateagents.presentation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.talsaria.money.customer.mmrateagents.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RateAgentsDeepLinkTest {

    @Navigator.Name("fragment")
    class FragmentNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Navigator.Name("dialog")
    class DialogNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun transactionHistoryLinkOpensTheRatingOfItsOrder() {
        val navController = NavController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(FragmentNavigator())
        navController.navigatorProvider.addNavigator(DialogNavigator())
        navController.setGraph(R.xml.nav_global_app)

        navController.navigate(Uri.parse("truemoneycx://mmrateagents").buildUpon().appendQueryParameter("order_id", "CO-7001").build())

        assertEquals(R.id.mmrateagents_detail, navController.currentDestination?.id)
        val args = MMRateAgentsDetailFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals("CO-7001", args.orderID)
    }
}
