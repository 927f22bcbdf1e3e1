/*
 * Opens the data-pack deep link on the main navigation graph and checks that it lands on the
 * provider list with service_group_id 80 as its argument.
 */
package com.talsaria.money.customer.jalvazo.presentation

import android.net.Uri
import com.talsaria.money.customer.jalvazo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class DataPackDeepLinkTest {

    @Test
    fun dataPackLinkOpensTheProvidersOfItsServiceGroup() {
        val navController = mainGraphNavController()

        navController.navigate(Uri.parse("truemoneycx://mm-data-pack?service_group_id=80"))

        assertEquals(R.id.jalvazo_provider_list_fragment, navController.currentDestination?.id)
        // getInt reads the query value as an integer argument, not as the text taken from the URI.
        assertEquals(80, navController.currentBackStackEntry!!.arguments!!.getInt("service_group_id"))
    }
}
