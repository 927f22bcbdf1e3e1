package com.talsaria.money.customer.mmcashout.presentation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.presentation.directbank.linked.LinkedBankAccountFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CashDeepLinksTest {

    @Navigator.Name("fragment")
    class FragmentNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Navigator.Name("dialog")
    class DialogNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private val navController = NavController(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        navController.navigatorProvider.addNavigator(FragmentNavigator())
        navController.navigatorProvider.addNavigator(DialogNavigator())
        navController.setGraph(R.xml.nav_global_app)
    }

    @Test
    fun cashInBankAccountLinkOpensTheLinkedAccountWithItsService() {
        val model = """{"id":301,"serviceName":"MAB","accountNumber":"1234567890"}"""
        navController.navigate(Uri.parse("examplewallet://linked-account").buildUpon().appendQueryParameter("mm_service_model", model).build())
        assertEquals(R.id.mmcashout_linkedbankaccfragment, navController.currentDestination?.id)
        assertEquals(model, LinkedBankAccountFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).MMServiceDeeplinkModel)
    }

    @Test
    fun nearbyAgentsLinkOpensTheAgentsMap() {
        navController.navigate(Uri.parse("examplewallet://mmnearbyagentswithmap"))
        assertEquals(R.id.mmnearbyagentswithmap_main, navController.currentDestination?.id)
    }
}
