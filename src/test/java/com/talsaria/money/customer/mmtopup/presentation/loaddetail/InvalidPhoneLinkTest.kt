package com.talsaria.money.customer.mmtopup.presentation.loaddetail

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.talsaria.money.customer.mmtopup.R
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InvalidPhoneLinkTest {

    @Navigator.Name("fragment")
    class FragmentNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Navigator.Name("dialog")
    class DialogNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun invalidNumberLinkOpensTheSharedDialogOverTheTopUpForm() {
        val navController = NavController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(FragmentNavigator())
        navController.navigatorProvider.addNavigator(DialogNavigator())
        navController.setGraph(R.xml.nav_global_app)

        navController.navigateIfDeepLinkExists(Uri.parse("truemoneycx://invalid-phonenumber-dialog"), null)

        assertEquals(R.id.commondestination_invalid_phonenumber_dialog, navController.currentDestination?.id)
    }
}
