/*
 * Opens deep-link URIs on the main navigation graph and checks that each one reaches the expected
 * destination. The linked-account link must also pass its JSON query parameter through unchanged
 * as the fragment's MMServiceDeeplinkModel argument. JUnit makes a new instance for each test, so
 * each test gets its own controller.
 */
package com.talsaria.money.customer.mmcashout.presentation

import android.net.Uri
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.presentation.directbank.linked.LinkedBankAccountFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class CashDeepLinksTest {

    private val navController = mainGraphNavController()

    @Test
    fun cashInBankAccountLinkOpensTheLinkedAccountWithItsService() {
        val model = """{"id":301,"serviceName":"MAB","accountNumber":"1234567890"}"""
        // appendQueryParameter percent-encodes the JSON. The assertion below therefore needs the
        // graph to return it decoded, exactly equal to the original string.
        navController.navigate(Uri.parse("truemoneycx://linked-account").buildUpon().appendQueryParameter("mm_service_model", model).build())
        assertEquals(R.id.mmcashout_linkedbankaccfragment, navController.currentDestination?.id)
        assertEquals(model, LinkedBankAccountFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).MMServiceDeeplinkModel)
    }

    @Test
    fun nearbyAgentsLinkOpensTheAgentsMap() {
        navController.navigate(Uri.parse("truemoneycx://mmnearbyagentswithmap"))
        // This link carries no query parameter, so only the destination is checked.
        assertEquals(R.id.mmnearbyagentswithmap_main, navController.currentDestination?.id)
    }
}
