package com.talsaria.money.customer.jalvazo.presentation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.talsaria.money.customer.jalvazo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataPackDeepLinkTest {

    @Navigator.Name("fragment")
    class FragmentNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Navigator.Name("dialog")
    class DialogNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun dataPackLinkOpensTheProvidersOfItsServiceGroup() {
        val navController = NavController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(FragmentNavigator())
        navController.navigatorProvider.addNavigator(DialogNavigator())
        navController.setGraph(R.xml.nav_global_app)

        navController.navigate(Uri.parse("truemoneycx://mm-data-pack?service_group_id=80"))

        assertEquals(R.id.jalvazo_provider_list_fragment, navController.currentDestination?.id)
        assertEquals(80, navController.currentBackStackEntry!!.arguments!!.getInt("service_group_id"))
    }
}
