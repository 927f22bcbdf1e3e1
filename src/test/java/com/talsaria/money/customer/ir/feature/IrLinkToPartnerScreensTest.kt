package com.talsaria.money.customer.ir.feature

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.injection.usecase.CustomerProfileInjector
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectCountryFragmentBinding
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectCountryItemBinding
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectPartnerFragmentBinding
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectPartnerItemBinding
import com.talsaria.money.customer.ir.feature.consent.IrConsentViewModel
import com.talsaria.money.customer.ir.feature.consent.UpdateConsentCoroutine
import com.talsaria.money.customer.ir.feature.selectcountry.SelectCountryFragment
import com.talsaria.money.customer.ir.feature.selectpartner.SelectPartnerFragment
import com.talsaria.money.customer.ir.feature.sendMoney.IrSendMoneyFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.signInApp

/** International transfer, for a customer who gave consent: a country link opens its cash pick-up partners and a partner its amount form; a partner link opens that amount form at once. */
@RunWith(RobolectricTestRunner::class)
class IrLinkToPartnerScreensTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        val customer = signInApp(app, server, "0912345769", "device-ir-screens")
        val config = javaClass.getResourceAsStream("/stubs/gateway/configurations.json")!!.reader().use { it.readText() }
        AppSharePreferences.instance!!.putString("customer_configuration", config)
        val profiles = CustomerProfileRepositoryImpl(app, customer.retrofit().create(CustomerApi::class.java))
        runBlocking { UpdateConsentCoroutine(IrConsentViewModel(CustomerProfileInjector(profiles)))() }
    }

    @After
    fun tearDown() {
        AppDataHolder.getInstance().accountDetail = null
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(25) } }
    }

    @Test
    fun countryLinkOpensItsPartnersAndAPartnerItsAmountForm() {
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java)
            .also { it.get().setTheme(com.truemoney.tmnphagentnegoapp.customer.R.style.superapp_AppTheme) }.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        navHost.navController.setGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.ir_navigation_graph, bundleOf("targetCountry" to "NP"))
        val screen: () -> Fragment? = { navHost.childFragmentManager.primaryNavigationFragment }
        val partnerScreen = { navHost.childFragmentManager.fragments.filterIsInstance<SelectPartnerFragment>().firstOrNull() }
        val list = { (partnerScreen()!!.binding as InternationalremittanceSelectPartnerFragmentBinding).rvItemList }
        idleUntil { partnerScreen()?.view != null && list().childCount == 1 }
        val partners = (0 until 1).map { DataBindingUtil.getBinding<InternationalremittanceSelectPartnerItemBinding>(list().getChildAt(it))!! }
        assertEquals(listOf("Himal Remit"), partners.map { it.tvPartnerName.text.toString() })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        partners[0].root.performClick()
        idleUntil { screen() is IrSendMoneyFragment }
        assertEquals(R.id.ir_send_money_fragment, navHost.navController.currentDestination?.id)
        assertEquals(9612, (screen() as IrSendMoneyFragment).arguments?.let { com.talsaria.money.customer.ir.feature.sendMoney.IrSendMoneyFragmentArgs.fromBundle(it) }?.partner?.serviceId)
    }

    @Test
    fun partnerLinkOpensThatPartnersAmountForm() {
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java)
            .also { it.get().setTheme(com.truemoney.tmnphagentnegoapp.customer.R.style.superapp_AppTheme) }.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        navHost.navController.setGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.ir_navigation_graph, bundleOf("targetPartnerId" to "202"))
        val form = { navHost.childFragmentManager.fragments.filterIsInstance<IrSendMoneyFragment>().firstOrNull() }
        idleUntil { form() != null }
        assertEquals(202, com.talsaria.money.customer.ir.feature.sendMoney.IrSendMoneyFragmentArgs.fromBundle(form()!!.requireArguments()).partner?.id)
    }

    @Test
    fun linkWithoutCountryOpensTheCountriesAndACountryItsPartners() {
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java)
            .also { it.get().setTheme(com.truemoney.tmnphagentnegoapp.customer.R.style.superapp_AppTheme) }.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        navHost.navController.setGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.ir_navigation_graph, bundleOf())
        val countries = { navHost.childFragmentManager.fragments.filterIsInstance<SelectCountryFragment>().firstOrNull() }
        val list = { (countries()!!.binding as InternationalremittanceSelectCountryFragmentBinding).countryList }
        idleUntil { countries()?.view != null && (list().adapter?.itemCount ?: 0) > 0 }
        val adapter = list().adapter!!
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list(), adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        }.map { DataBindingUtil.getBinding<InternationalremittanceSelectCountryItemBinding>(it.itemView)!! }
        val nepal = rows.single { it.tvCountryCode.text.toString() == "NP" || it.tvCountryName.text.toString() == "Nepal" }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        nepal.root.performClick()
        idleUntil { navHost.childFragmentManager.fragments.any { it is SelectPartnerFragment } }
        assertEquals(R.id.selectpartnerfragment, navHost.navController.currentDestination?.id)
    }
}
