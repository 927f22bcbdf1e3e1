/*
 * Checks on Robolectric that two saved cards are laid out as two stacked rows below the toolbar of
 * the cards screen. A themed, visible host activity is started, twoSavedCards puts the cards on
 * the gateway and opens the screen, and the main looper is polled until the list has two children
 * before any positions are read.
 */
package com.talsaria.money.customer.managecards.presentation.list

import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.navigation.screen
import stubs.navigation.startThemed
import stubs.navigation.twoSavedCards

/** Saved cards arrive after the list's first layout; the rows are laid out on screen under the toolbar. */
@RunWith(RobolectricTestRunner::class)
class CardListRowsTest {

    private val mobile = "0912345482"
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, mobile, "device-card-rows")

    @Test
    fun savedCardsShowAsRowsOneUnderAnother() {
        val navHost = twoSavedCards(gateway.server, mobile, startThemed(HiltHostActivity::class.java).visible().get())
        fun screen() = navHost.screen as? MyCreditDebitCardsFragment
        // The screen is looked up again on each poll because the current destination may not yet
        // be this fragment, and the safe cast then gives null.
        idleMain { screen()?.binding?.cardList?.childCount == 2 }

        val rows = screen()!!.binding.cardList
        assertEquals(2, rows.childCount)
        assertTrue(rows.height > 0)
        // A top at or below the first row's bottom means the rows do not overlap.
        assertTrue(rows.getChildAt(1).top >= rows.getChildAt(0).bottom)
        assertTrue(rows.top >= screen()!!.binding.toolbar.bottom)
    }
}
