/*
 * Checks that the account menu's saved_cards entry leads to the saved credit and debit cards
 * destination. The gateway server is started with port 0 and stopped after the test.
 */
package com.talsaria.money.customer.managecards.presentation.list

import com.talsaria.money.customer.managecards.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayServer
import stubs.navigation.accountMenuDestination

@RunWith(RobolectricTestRunner::class)
class SavedCardsLinkTest {

    private val server = GatewayServer().start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun accountMenuMyCardsOpensTheSavedCards() {
        assertEquals(R.id.managecards_my_credit_debit_cards, accountMenuDestination(server, "0911000731", "saved_cards"))
    }
}
