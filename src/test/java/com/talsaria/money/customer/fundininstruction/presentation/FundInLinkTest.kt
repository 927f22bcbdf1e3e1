package com.talsaria.money.customer.fundininstruction.presentation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.talsaria.money.customer.fundininstruction.R
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FundInLinkTest {

    @Navigator.Name("fragment")
    class FragmentNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Navigator.Name("dialog")
    class DialogNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun homeAddMoneyLinkOpensTheBankFundInInstructions() {
        val navController = NavController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(FragmentNavigator())
        navController.navigatorProvider.addNavigator(DialogNavigator())
        navController.setGraph(R.xml.nav_global_app)

        navController.navigateDeepLinkWithOptions(Uri.parse("truemoneycx://fundin"))

        assertEquals(R.id.fundin_instruction_deeplink_handler_fragment, navController.currentDestination?.id)
    }
}
