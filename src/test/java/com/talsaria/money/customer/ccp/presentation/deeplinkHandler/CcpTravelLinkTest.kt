package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.talsaria.money.customer.superapp.presentation.DeepLinkNavigator
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CcpTravelLinkTest {

    @Navigator.Name("fragment")
    class FragmentNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Navigator.Name("dialog")
    class DialogNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun homeTravelWidgetLinkOpensTheCashierEntryWithItsWidget() {
        val navController = NavController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(FragmentNavigator())
        navController.navigatorProvider.addNavigator(DialogNavigator())
        navController.setGraph(R.xml.nav_global_app)
        val widget = "{\"configurations\":{\"target_url\":\"https://shop.example/travel\"}}"
        val link = Uri.parse("truemoneycx://travel").buildUpon().appendQueryParameter("widgetResponse", widget).build()

        DeepLinkNavigator(navController).navigateTo(link)

        assertEquals(R.id.ccp_entry, navController.currentDestination?.id)
        val args = CCPDeeplinkHandlerFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals(widget, args.widgetResponse)
        assertEquals(null, args.subType)
    }
}
