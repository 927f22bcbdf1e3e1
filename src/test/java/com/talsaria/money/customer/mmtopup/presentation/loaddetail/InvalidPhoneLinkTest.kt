/*
 * Checks that the invalid phone number link, opened through navigateIfDeepLinkExists on the main
 * graph, reaches the shared invalid-number dialog destination.
 */
package com.talsaria.money.customer.mmtopup.presentation.loaddetail

import android.net.Uri
import com.talsaria.money.customer.mmtopup.R
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class InvalidPhoneLinkTest {

    @Test
    fun invalidNumberLinkOpensTheSharedDialogOverTheTopUpForm() {
        val navController = mainGraphNavController()

        navController.navigateIfDeepLinkExists(Uri.parse("truemoneycx://invalid-phonenumber-dialog"), null)

        // The destination id comes from the top-up module's R, although the dialog is a shared
        // destination.
        assertEquals(R.id.commondestination_invalid_phonenumber_dialog, navController.currentDestination?.id)
    }
}
