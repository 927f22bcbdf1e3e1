package com.talsaria.money.customer.mminternationalremittance.presentation

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.pref.AppSharePreferences
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.mminternationalremittance.R
import com.talsaria.money.customer.mminternationalremittance.databinding.MminternationalremittanceCashOutFragmentBinding
import com.talsaria.money.customer.mminternationalremittance.databinding.MminternationalremittanceMenuItemBinding
import com.talsaria.money.customer.mminternationalremittance.databinding.MminternationalremittanceMenuListFragmentBinding
import com.talsaria.money.customer.mminternationalremittance.presentation.cashout.MMIRCashOutFragment
import com.talsaria.money.customer.mminternationalremittance.presentation.cashout.MMIRCashoutViewModel
import com.talsaria.money.customer.mminternationalremittance.presentation.menulist.MMIRMenuListFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** Myanmar IR cash-out: the country menu opens the receiver form; a short passcode is refused on the form, the full one cashes the remittance out. */
@RunWith(RobolectricTestRunner::class)
class MMIRCashOutScreensTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        signInApp(app, server, "0912345763", "device-mm-ir-screens")
        val config = javaClass.getResourceAsStream("/stubs/gateway/configurations.json")!!.reader().use { it.readText() }
        AppSharePreferences.instance!!.putString("customer_configuration", config)
        AppSharePreferences.instance!!.putString("BASIC_PROFILE_INFORMATION", """{"id":763}""")
    }

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(25) } }
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
    }

    @Test
    fun countryOpensTheFormAndTheFullPasscodeCashesTheRemittanceOut() {
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java)
            .also { it.get().setTheme(com.truemoney.tmnphagentnegoapp.customer.R.style.superapp_AppTheme) }.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        navHost.navController.setGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.mminternationalremittance_nav_graph)
        val screen: () -> Fragment? = { navHost.childFragmentManager.primaryNavigationFragment }
        val list = { ((screen() as BaseViewModelFragment<*, *>).binding as MminternationalremittanceMenuListFragmentBinding).swipeRefreshView.recyclerView }
        idleUntil { screen() is MMIRMenuListFragment && list().childCount == 2 }
        val rows = (0 until 2).map { DataBindingUtil.getBinding<MminternationalremittanceMenuItemBinding>(list().getChildAt(it))!! }
        assertEquals(listOf("Thailand", "Malaysia"), rows.map { it.tvName.text.toString() })

        tap(rows[0].rootLayout)
        idleUntil { screen() is MMIRCashOutFragment }
        val form = (screen() as BaseViewModelFragment<*, *>).binding as MminternationalremittanceCashOutFragmentBinding
        val model = (screen() as MMIRCashOutFragment).viewModel as MMIRCashoutViewModel
        form.etMobileNo.editText.setText("09123456780")
        form.etNrc.editText.setText("345678")
        form.etPasscode.editText.setText("582047")
        tap(form.btnContinue)
        idleUntil { form.etPasscode.errorLabel.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.mminternationalremittance_passcode_error), form.etPasscode.errorLabel.text.toString())
        assertNull(model.orderId.value)

        form.etPasscode.editText.setText("58204716")
        tap(form.btnContinue)
        idleUntil { model.orderId.value != null }
        assertFalse(model.orderId.value.isNullOrEmpty())
    }
}
