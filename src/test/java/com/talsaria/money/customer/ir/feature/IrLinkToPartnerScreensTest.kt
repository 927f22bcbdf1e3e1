/*
 * Drives the IR navigation graph in a nav host, started with different link arguments. Before each
 * test, setUp applies the served configuration and gives IR consent for the rule's customer;
 * tearDown clears the shared profile. Each test holds lambdas that re-read the current fragment
 * and its list on every call, because navigation replaces those objects. idleUntil is given the
 * condition to wait for before each check. The tests cover a country argument leading to partners
 * and then the amount form, a single next page request while scrolling, a partner argument opening
 * its form, and no argument opening the country list.
 */
package com.talsaria.money.customer.ir.feature

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectCountryFragmentBinding
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectCountryItemBinding
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectPartnerFragmentBinding
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectPartnerItemBinding
import com.talsaria.money.customer.ir.feature.selectcountry.SelectCountryFragment
import com.talsaria.money.customer.ir.feature.selectpartner.SelectPartnerFragment
import com.talsaria.money.customer.ir.feature.sendMoney.IrSendMoneyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.navigation.giveIrConsent
import stubs.navigation.hostGraph
import stubs.navigation.idleUntil
import stubs.navigation.screen
import stubs.navigation.tapPastGuard
import stubs.navigation.useServedConfiguration

/** International transfer, for a customer who gave consent: a country link opens its cash pick-up partners and a partner its amount form; a partner link opens that amount form at once. */
@RunWith(RobolectricTestRunner::class)
class IrLinkToPartnerScreensTest {

    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345769", "device-ir-screens")

    @Before
    fun setUp() {
        // Runs before every test, so each graph starts with the served configuration and with
        // consent already given.
        useServedConfiguration()
        giveIrConsent(gateway.customer)
    }

    @After
    fun tearDown() {
        // accountDetail lives in a process-wide singleton. It is cleared so later tests do not see
        // this customer's profile.
        AppDataHolder.getInstance().accountDetail = null
    }

    @Test
    fun countryLinkOpensItsPartnersAndAPartnerItsAmountForm() {
        val navHost = hostGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.ir_navigation_graph, args = bundleOf("targetCountry" to "NP"))
        val screen = { navHost.screen }
        val partnerScreen = { navHost.childFragmentManager.fragments.filterIsInstance<SelectPartnerFragment>().firstOrNull() }
        val list = { (partnerScreen()!!.binding as InternationalremittanceSelectPartnerFragmentBinding).rvItemList }
        // Exactly one bound row is expected: the single partner NP offers.
        idleUntil { partnerScreen()?.view != null && list().childCount == 1 }
        // The !! fails the test if the row is not a data binding root.
        val partners = (0 until 1).map { DataBindingUtil.getBinding<InternationalremittanceSelectPartnerItemBinding>(list().getChildAt(it))!! }
        assertEquals(listOf("Himal Remit"), partners.map { it.tvPartnerName.text.toString() })

        // Tapping the partner row should navigate to the amount form.
        tapPastGuard(partners[0].root)
        idleUntil { screen() is IrSendMoneyFragment }
        assertEquals(R.id.ir_send_money_fragment, navHost.navController.currentDestination?.id)
        // The amount form's arguments must carry the tapped partner's serviceId. Null arguments
        // give null here and fail the assertion.
        assertEquals(9612, (screen() as IrSendMoneyFragment).arguments?.let { com.talsaria.money.customer.ir.feature.sendMoney.IrSendMoneyFragmentArgs.fromBundle(it) }?.partner?.serviceId)
    }

    @Test
    fun scrollingAtTheEndWhileTheNextPageLoadsAsksForItOnce() {
        val navHost = hostGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.ir_navigation_graph, args = bundleOf("targetCountry" to "ID"))
        val partnerScreen = { navHost.childFragmentManager.fragments.filterIsInstance<SelectPartnerFragment>().firstOrNull() }
        val list = { (partnerScreen()!!.binding as InternationalremittanceSelectPartnerFragmentBinding).rvItemList }
        // The test waits for loading to report false, so the first page is complete before any
        // scrolling.
        idleUntil { partnerScreen()?.view != null && list().childCount > 0 && partnerScreen()!!.viewModel.loadingLiveData.value == false }
        val shown = { partnerScreen()!!.viewModel.partnersView.value.orEmpty().map { it.partnerName } }

        // Two scroll steps at the end of the first page, the second before the next page has come back.
        list().scrollBy(0, 100_000)
        list().scrollBy(0, -1)
        // Waits out any further page request too.
        idleUntil { shown().size > 20 }

        // %02d pads to two digits, so the expected names run from "Bali Pickup 01" to "Bali Pickup
        // 20", in that order.
        assertEquals((1..20).map { "Bali Pickup %02d".format(it) }, shown())
    }

    @Test
    fun partnerLinkOpensThatPartnersAmountForm() {
        val navHost = hostGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.ir_navigation_graph, args = bundleOf("targetPartnerId" to "202"))
        val form = { navHost.childFragmentManager.fragments.filterIsInstance<IrSendMoneyFragment>().firstOrNull() }
        idleUntil { form() != null }
        // The string argument "202" must arrive as the partner's numeric id in the form's
        // arguments.
        assertEquals(202, com.talsaria.money.customer.ir.feature.sendMoney.IrSendMoneyFragmentArgs.fromBundle(form()!!.requireArguments()).partner?.id)
    }

    @Test
    fun linkWithoutCountryOpensTheCountriesAndACountryItsPartners() {
        val navHost = hostGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.ir_navigation_graph, args = bundleOf())
        val countries = { navHost.childFragmentManager.fragments.filterIsInstance<SelectCountryFragment>().firstOrNull() }
        val list = { (countries()!!.binding as InternationalremittanceSelectCountryFragmentBinding).countryList }
        // The test waits on the adapter's item count rather than child views, because the rows are
        // built by hand below.
        idleUntil { countries()?.view != null && (list().adapter?.itemCount ?: 0) > 0 }
        val adapter = list().adapter!!
        // A holder is created and bound for every adapter position directly, so rows that would be
        // off screen are checked without scrolling.
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list(), adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        }.map { DataBindingUtil.getBinding<InternationalremittanceSelectCountryItemBinding>(it.itemView)!! }
        // single() fails if there is no Nepal row or more than one.
        val nepal = rows.single { it.tvCountryName.text.toString() == "Nepal" }
        // No configured currency matches NPR, so its own code is shown.
        assertEquals("NPR", nepal.tvCountryCode.text.toString())

        // Tapping the country should move the graph to its partner list.
        tapPastGuard(nepal.root)
        idleUntil { navHost.childFragmentManager.fragments.any { it is SelectPartnerFragment } }
        assertEquals(R.id.selectpartnerfragment, navHost.navController.currentDestination?.id)
    }
}
