package com.talsaria.money.customer.fundinvn.presentation

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.pref.AppSharePreferences
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.base.presentation.baseinput.AmountInputViewHolder
import com.talsaria.money.customer.fundinvn.R
import com.talsaria.money.customer.fundinvn.databinding.FundinvnFragmentChooseBankItemBinding
import com.talsaria.money.customer.fundinvn.databinding.FundinvnFragmentChooseBankScreenBinding
import com.talsaria.money.customer.fundinvn.presentation.choosebank.FundInVNChooseBankFragment
import com.talsaria.money.customer.fundinvn.presentation.input.FundInInputFragment
import com.talsaria.money.customer.fundinvn.presentation.input.FundInInputFragmentArgs
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** NAPAS top-up without a linked bank: the link lists the banks, and a bank opens the amount form for it, its amount empty. */
@RunWith(RobolectricTestRunner::class)
class NapasChooseBankScreensTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        signInApp(app, server, "0912345770", "device-napas-screens")
        val config = javaClass.getResourceAsStream("/stubs/gateway/configurations.json")!!.reader().use { it.readText() }
        AppSharePreferences.instance!!.putString("customer_configuration", config)
    }

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(25) } }
    }

    @Test
    fun linkListsTheBanksAndABankOpensItsAmountForm() {
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java)
            .also { it.get().setTheme(com.truemoney.tmnphagentnegoapp.customer.R.style.superapp_AppTheme) }.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        navHost.navController.setGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.fundinvn_nav_graph, bundleOf())
        val chooser = { navHost.childFragmentManager.fragments.filterIsInstance<FundInVNChooseBankFragment>().firstOrNull() }
        val list = { (chooser()!!.binding as FundinvnFragmentChooseBankScreenBinding).rvItemList }
        idleUntil { chooser()?.view != null && list().childCount > 0 }
        val banks = (0 until list().childCount).mapNotNull { DataBindingUtil.getBinding<FundinvnFragmentChooseBankItemBinding>(list().getChildAt(it)) }
        val vietcombank = banks.first { it.tvBankName.text.toString() == "Vietcombank" }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        vietcombank.root.performClick()
        val screen: () -> Fragment? = { navHost.childFragmentManager.primaryNavigationFragment }
        idleUntil { screen() is FundInInputFragment }
        assertTrue(navHost.navController.currentDestination?.id == R.id.fragment_amount_input)
        assertTrue(FundInInputFragmentArgs.fromBundle(screen()!!.requireArguments()).selectedBank!!.contains("Vietcombank"))
        val rows = { (screen() as FundInInputFragment).binding.rcvReceiver }
        val amount = { (0 until rows().childCount).firstNotNullOfOrNull { rows().findViewHolderForAdapterPosition(it) as? AmountInputViewHolder } }
        idleUntil { amount() != null }
        assertEquals("", amount()!!.binding.amountEditText.text.toString())
    }
}
