/*
 * Checks that the home add-money deep link resolves in the main navigation graph. It navigates the
 * link through the app's deep link helper and expects the bank fund-in instruction handler as the
 * current destination.
 */
package com.talsaria.money.customer.fundininstruction.presentation

import android.net.Uri
import com.talsaria.money.customer.fundininstruction.R
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class FundInLinkTest {

    @Test
    fun homeAddMoneyLinkOpensTheBankFundInInstructions() {
        val navController = mainGraphNavController()

        // The helper runs synchronously here, so currentDestination already reflects the
        // navigation when asserted.
        navController.navigateDeepLinkWithOptions(Uri.parse("truemoneycx://fundin"))

        assertEquals(R.id.fundin_instruction_deeplink_handler_fragment, navController.currentDestination?.id)
    }
}
