/*
 * Drives the remittance navigation graph on screen. The menu must list two countries, and tapping
 * the first opens the cash-out form. A six-digit passcode must show the passcode error and create
 * no order, while an eight-digit one must yield an order ID. The gateway rule serves
 * API_SERVICE_PORT for one customer. Before the graph is hosted, setUp loads the served
 * configuration and stores a basic profile. The view model is taken from the fragment, so the
 * order ID is checked directly instead of through the screen.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation

import android.app.Application
import android.view.View
import androidx.databinding.DataBindingUtil
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.mminternationalremittance.R
import com.talsaria.money.customer.mminternationalremittance.databinding.MminternationalremittanceCashOutFragmentBinding
import com.talsaria.money.customer.mminternationalremittance.databinding.MminternationalremittanceMenuItemBinding
import com.talsaria.money.customer.mminternationalremittance.databinding.MminternationalremittanceMenuListFragmentBinding
import com.talsaria.money.customer.mminternationalremittance.presentation.cashout.MMIRCashOutFragment
import com.talsaria.money.customer.mminternationalremittance.presentation.cashout.MMIRCashoutViewModel
import com.talsaria.money.customer.mminternationalremittance.presentation.menulist.MMIRMenuListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.navigation.hostGraph
import stubs.navigation.idleUntil
import stubs.navigation.screen
import stubs.navigation.tapPastGuard as tap
import stubs.navigation.useServedConfiguration

/** Myanmar IR cash-out: the country menu opens the receiver form; a short passcode is refused on the form, the full one cashes the remittance out. */
@RunWith(RobolectricTestRunner::class)
class MMIRCashOutScreensTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345763", "device-mm-ir-screens")

    @Before
    fun setUp() {
        useServedConfiguration()
        // The !! requires AppSharePreferences.instance to exist already, and this profile holds
        // only an id.
        AppSharePreferences.instance!!.putString("BASIC_PROFILE_INFORMATION", """{"id":763}""")
    }

    @Test
    fun countryOpensTheFormAndTheFullPasscodeCashesTheRemittanceOut() {
        val navHost = hostGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.mminternationalremittance_nav_graph)
        val screen = { navHost.screen }
        // Re-reads the current fragment on each call; the list sits inside the swipe-refresh view.
        val list = { ((screen() as BaseViewModelFragment<*, *>).binding as MminternationalremittanceMenuListFragmentBinding).swipeRefreshView.recyclerView }
        idleUntil { screen() is MMIRMenuListFragment && list().childCount == 2 }
        // Rows are bound once after the wait, since the menu stays the current screen until the
        // tap.
        val rows = (0 until 2).map { DataBindingUtil.getBinding<MminternationalremittanceMenuItemBinding>(list().getChildAt(it))!! }
        assertEquals(listOf("Thailand", "Malaysia"), rows.map { it.tvName.text.toString() })

        // tap is tapPastGuard under a shorter name and is used for every click in this flow. The
        // first row is Thailand.
        tap(rows[0].rootLayout)
        idleUntil { screen() is MMIRCashOutFragment }
        val form = (screen() as BaseViewModelFragment<*, *>).binding as MminternationalremittanceCashOutFragmentBinding
        // The model is kept so the order ID can be read without parsing the screen.
        val model = (screen() as MMIRCashOutFragment).viewModel as MMIRCashoutViewModel
        form.etMobileNo.editText.setText("09123456780")
        form.etNrc.editText.setText("345678")
        form.etPasscode.editText.setText("582047")
        tap(form.btnContinue)
        // The error label turning visible is the form's refusal of the six-digit passcode.
        idleUntil { form.etPasscode.errorLabel.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.mminternationalremittance_passcode_error), form.etPasscode.errorLabel.text.toString())
        // No order exists after the refusal, so any later ID can only come from the second
        // attempt.
        assertNull(model.orderId.value)

        // The form, model, mobile and NRC stay the same; only the passcode changes, to eight
        // digits.
        form.etPasscode.editText.setText("58204716")
        tap(form.btnContinue)
        idleUntil { model.orderId.value != null }
        assertFalse(model.orderId.value.isNullOrEmpty())
    }
}
