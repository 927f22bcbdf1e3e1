package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import android.net.Uri
import com.talsaria.money.customer.superapp.presentation.DeepLinkNavigator
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class CcpTravelLinkTest {

    @Test
    fun homeTravelWidgetLinkOpensTheCashierEntryWithItsWidget() {
        val navController = mainGraphNavController()
        val widget = "{\"configurations\":{\"target_url\":\"https://shop.example/travel\"}}"
        val link = Uri.parse("truemoneycx://travel").buildUpon().appendQueryParameter("widgetResponse", widget).build()

        DeepLinkNavigator(navController).navigateTo(link)

        assertEquals(R.id.ccp_entry, navController.currentDestination?.id)
        val args = CCPDeeplinkHandlerFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals(widget, args.widgetResponse)
        assertEquals(null, args.subType)
    }
}
