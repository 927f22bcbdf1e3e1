/*
 * Walks the NAPAS top-up screens in Robolectric. It uses the served configuration and a stub
 * gateway on the API port with a signed-in customer and device. It hosts the fundinvn graph, waits
 * for the bank chooser's list to have rows, and finds the Vietcombank row by its bound name. It
 * taps that row and waits for the amount input screen. The test then checks the destination id,
 * checks that the selected-bank argument names the bank, and checks that the amount field starts
 * empty. Fragments and views are looked up through lambdas each time, because the ones held
 * earlier are replaced as the screens change.
 */
package com.talsaria.money.customer.fundinvn.presentation

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.talsaria.money.customer.base.presentation.baseinput.AmountInputViewHolder
import com.talsaria.money.customer.fundinvn.R
import com.talsaria.money.customer.fundinvn.databinding.FundinvnFragmentChooseBankItemBinding
import com.talsaria.money.customer.fundinvn.databinding.FundinvnFragmentChooseBankScreenBinding
import com.talsaria.money.customer.fundinvn.presentation.choosebank.FundInVNChooseBankFragment
import com.talsaria.money.customer.fundinvn.presentation.input.FundInInputFragment
import com.talsaria.money.customer.fundinvn.presentation.input.FundInInputFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.navigation.hostGraph
import stubs.navigation.idleUntil
import stubs.navigation.screen
import stubs.navigation.tapPastGuard
import stubs.navigation.useServedConfiguration

/** NAPAS top-up without a linked bank: the link lists the banks, and a bank opens the amount form for it, its amount empty. */
@RunWith(RobolectricTestRunner::class)
class NapasChooseBankScreensTest {

    /**
     * The rule starts the gateway on the fixed port and signs in this phone number on this device
     * id before each test.
     */
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345770", "device-napas-screens")

    @Before
    fun setUp() {
        // Must run before hostGraph, so the screens read the configuration the stub serves when
        // they are created.
        useServedConfiguration()
    }

    @Test
    fun linkListsTheBanksAndABankOpensItsAmountForm() {
        val navHost = hostGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.fundinvn_nav_graph, args = bundleOf())
        val chooser = { navHost.childFragmentManager.fragments.filterIsInstance<FundInVNChooseBankFragment>().firstOrNull() }
        val list = { (chooser()!!.binding as FundinvnFragmentChooseBankScreenBinding).rvItemList }
        idleUntil { chooser()?.view != null && list().childCount > 0 }
        // mapNotNull drops child views that carry no data binding, such as non-bank rows.
        val banks = (0 until list().childCount).mapNotNull { DataBindingUtil.getBinding<FundinvnFragmentChooseBankItemBinding>(list().getChildAt(it)) }
        val vietcombank = banks.first { it.tvBankName.text.toString() == "Vietcombank" }

        // Uses tapPastGuard, not a plain click, so the row's click guard does not swallow the tap.
        tapPastGuard(vietcombank.root)
        val screen = { navHost.screen }
        idleUntil { screen() is FundInInputFragment }
        assertTrue(navHost.navController.currentDestination?.id == R.id.fragment_amount_input)
        assertTrue(FundInInputFragmentArgs.fromBundle(screen()!!.requireArguments()).selectedBank!!.contains("Vietcombank"))
        val rows = { (screen() as FundInInputFragment).binding.rcvReceiver }
        // Only rows that are laid out have a view holder; this keeps returning null until the
        // amount row has been bound.
        val amount = { (0 until rows().childCount).firstNotNullOfOrNull { rows().findViewHolderForAdapterPosition(it) as? AmountInputViewHolder } }
        idleUntil { amount() != null }
        assertEquals("", amount()!!.binding.amountEditText.text.toString())
    }
}
