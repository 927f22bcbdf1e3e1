package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LinkedAccountTopUpLinkTest {

    @Navigator.Name("fragment")
    class FragmentNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Navigator.Name("dialog")
    class DialogNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun orderFromTheLinkedAccountOpensItsConfirmation() {
        val navController = NavController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(FragmentNavigator())
        navController.navigatorProvider.addNavigator(DialogNavigator())
        navController.setGraph(R.xml.nav_global_app)
        val model = """{"order_id":"ORD-77","order_type":"normal"}"""

        navController.navigateDeepLinkWithOptions(
            Uri.parse("truemoneycx://order-confirm").buildUpon().appendQueryParameter("order_confirm_model", model).build())

        assertEquals(R.id.orderconfirmation_order_confirm_fragment, navController.currentDestination?.id)
        assertEquals(model, navController.currentBackStackEntry!!.arguments!!.getString("orderConfirmModel"))
    }
}
