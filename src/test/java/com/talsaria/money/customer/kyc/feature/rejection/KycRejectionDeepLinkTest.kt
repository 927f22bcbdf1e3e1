/*
 * Sends the KYC rejection deep link to a NavController built on the main graph. The test checks
 * that the link opens the rejection sheet, with the reason and provider taken from its query
 * parameters.
 */
package com.talsaria.money.customer.kyc.feature.rejection

import android.net.Uri
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class KycRejectionDeepLinkTest {

    @Test
    fun rejectionLinkOpensTheSheetWithItsReasonAndProvider() {
        val navController = mainGraphNavController()

        // The two query parameters become the sheet's rejectedReason and kycProvider arguments.
        navController.navigateIfDeepLinkExists(Uri.parse("truemoneycx://kyc-rejection")
            .buildUpon().appendQueryParameter("rejected_reason", "The ID photo is blurred")
            .appendQueryParameter("kyc_provider", "truemoney").build())

        assertEquals(R.id.kyc_rejection, navController.currentDestination?.id)
        val args = KycRejectionBottomSheetDialogArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals("The ID photo is blurred", args.rejectedReason)
        assertEquals("truemoney", args.kycProvider)
    }
}
