/*
 * Opens the web-view deep link with a title query parameter through navigateDeepLinkWithOptions.
 * It checks that the controller lands on the common web-view destination with the title passed on
 * as the argument of the same name.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.net.Uri
import com.talsaria.money.customer.orderconfirmation.R
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class AgentInstructionLinkTest {

    @Test
    fun getMoneyFromAgentLinkOpensTheInAppWebViewWithItsTitle() {
        val navController = mainGraphNavController()

        // appendQueryParameter encodes the spaces. The second assertion shows they come back
        // decoded as the original title.
        navController.navigateDeepLinkWithOptions(
            Uri.parse("truemoneycx://web-view").buildUpon().appendQueryParameter("title", "Get money from agent").build())

        assertEquals(R.id.commondestination_web_view_fragment, navController.currentDestination?.id)
        assertEquals("Get money from agent", navController.currentBackStackEntry!!.arguments!!.getString("title"))
    }
}
