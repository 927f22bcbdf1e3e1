package com.talsaria.money.customer.kyc.feature.rejection

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.truemoney.tmnphagentnegoapp.customer.R as AppR
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KycRejectionDeepLinkTest {

    @Navigator.Name("fragment")
    class FragmentNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Navigator.Name("dialog")
    class DialogNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun rejectionLinkOpensTheSheetWithItsReasonAndProvider() {
        val navController = NavController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(FragmentNavigator())
        navController.navigatorProvider.addNavigator(DialogNavigator())
        navController.setGraph(AppR.xml.nav_global_app)

        navController.navigateIfDeepLinkExists(Uri.parse("truemoneycx://kyc-rejection")
            .buildUpon().appendQueryParameter("rejected_reason", "The ID photo is blurred")
            .appendQueryParameter("kyc_provider", "truemoney").build())

        assertEquals(R.id.kyc_rejection, navController.currentDestination?.id)
        val args = KycRejectionBottomSheetDialogArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals("The ID photo is blurred", args.rejectedReason)
        assertEquals("truemoney", args.kycProvider)
    }
}
