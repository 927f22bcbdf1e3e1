package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.talsaria.money.customer.orderconfirmation.R
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AgentInstructionLinkTest {

    @Navigator.Name("fragment")
    class FragmentNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Navigator.Name("dialog")
    class DialogNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun getMoneyFromAgentLinkOpensTheInAppWebViewWithItsTitle() {
        val navController = NavController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(FragmentNavigator())
        navController.navigatorProvider.addNavigator(DialogNavigator())
        navController.setGraph(R.xml.nav_global_app)

        navController.navigateDeepLinkWithOptions(
            Uri.parse("truemoneycx://web-view").buildUpon().appendQueryParameter("title", "Get money from agent").build())

        assertEquals(R.id.commondestination_web_view_fragment, navController.currentDestination?.id)
        assertEquals("Get money from agent", navController.currentBackStackEntry!!.arguments!!.getString("title"))
    }
}
