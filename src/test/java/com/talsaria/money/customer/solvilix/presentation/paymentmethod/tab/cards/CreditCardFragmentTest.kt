/*
 * Pays a wallet reload with a saved card picked from the card list, passes the issuer challenge,
 * and waits for the balance and for the flow to close.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import com.talsaria.money.customer.solvilix.presentation.ReloadScreens
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreditCardFragmentTest {

    @get:Rule val screens = ReloadScreens("0912345520")

    @Test
    fun aSavedCardChosenFromTheListReloadsTheWalletThroughItsIssuerChallenge() {
        screens.saveCard()
        val methods = screens.payAmount("30000")
        // Three laid-out rows are expected after saveCard, and the row at position 1 is the one
        // tapped below.
        screens.await { methods.childFragmentManager.fragments.any { it is CreditCardFragment && it.binding.cardList.childCount == 3 } }
        val cards = methods.childFragmentManager.fragments.filterIsInstance<CreditCardFragment>().single().binding.cardList
        screens.tap(cards.findViewHolderForAdapterPosition(1)!!.itemView)
        screens.passIssuerChallenge()
        // The expected balance is compared with compareTo so that a different scale from the
        // server still matches.
        screens.await { screens.customer.balance().compareTo(BigDecimal("80000")) == 0 && screens.host.navController.currentDestination == null }

        assertEquals(0, BigDecimal("80000").compareTo(screens.customer.balance()))
        assertEquals(null, screens.host.navController.currentDestination)
    }
}
