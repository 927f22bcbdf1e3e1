/*
 * Reloads the wallet through the online-banking tab. The test saves a card, enters an amount,
 * switches to the banking tab, taps a bank row and passes the issuer challenge. It then waits
 * until the new balance and the closed flow both show before asserting them.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.banking

import com.talsaria.money.customer.solvilix.presentation.ReloadScreens
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnlineBankingFragmentTest {

    @get:Rule val screens = ReloadScreens("0912345521")

    @Test
    fun aBankChosenOnTheOnlineBankingTabReloadsTheWalletOnceThePayerConfirmsAtTheBank() {
        screens.saveCard()
        val methods = screens.payAmount("30000")
        // getTabAt is zero-based, so 1 is the second tab, and the !! fails the test at once if the
        // layout has fewer tabs.
        methods.binding.tabLayout.getTabAt(1)!!.select()
        // The banking fragment is created only when its tab is selected, so the wait also covers
        // its three rows being laid out; without it, findViewHolderForAdapterPosition could return
        // null.
        screens.await { methods.childFragmentManager.fragments.any { it is OnlineBankingFragment && it.binding.recyclerView.childCount == 3 } }
        val banks = methods.childFragmentManager.fragments.filterIsInstance<OnlineBankingFragment>().single().binding.recyclerView
        screens.tap(banks.findViewHolderForAdapterPosition(2)!!.itemView)
        screens.passIssuerChallenge()
        // compareTo is used instead of equals because BigDecimal equals also compares scale, so
        // 80000.00 would not equal 80000. A null current destination means the host's back stack
        // is empty, so the reload flow has closed.
        screens.await { screens.customer.balance().compareTo(BigDecimal("80000")) == 0 && screens.host.navController.currentDestination == null }

        assertEquals(0, BigDecimal("80000").compareTo(screens.customer.balance()))
        assertEquals(null, screens.host.navController.currentDestination)
    }
}
