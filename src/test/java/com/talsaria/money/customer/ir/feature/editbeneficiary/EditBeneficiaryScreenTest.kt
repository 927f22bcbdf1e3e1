/*
 * Drives a partner link end to end through the real screens. setUp repeats the splash setup: it
 * fetches the configuration through SplashRepositoryImpl, stores it serialised in preferences,
 * sets the remote config defaults and sets the country to MM. The test confirms consent through
 * the web view's bridge, picks a purpose, tries an amount below the minimum and then 5000, fills
 * in the beneficiary and pays. It checks that the balance fell by exactly 5000 and that one
 * beneficiary was saved for partner 202. Lambdas re-read the current screen, because each
 * navigation replaces it.
 */
package com.talsaria.money.customer.ir.feature.editbeneficiary

import android.app.Application
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.test.platform.app.InstrumentationRegistry
import api.ChannelGatewayApi
import app.config.ConfigPreferences
import app.pref.AppSharePreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talsaria.money.android.core.bottomsheet.dropdown.DropdownBottomSheetDialog
import com.talsaria.money.customer.base.databinding.BaseInputViewBinding
import com.talsaria.money.customer.base.presentation.baseinput.BaseInputAdapter
import com.talsaria.money.customer.base.presentation.baseinput.ExchangeRateViewHolder
import com.talsaria.money.customer.base.util.HtmlBridge
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceConsentFragmentBinding
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceEditBeneficiaryFragmentBinding
import com.talsaria.money.customer.internationalremittance.databinding.IrFragmentSendMoneyBinding
import com.talsaria.money.customer.ir.feature.consent.IrConsentFragment
import com.talsaria.money.customer.ir.feature.sendMoney.IrSendMoneyFragment
import com.talsaria.money.customer.splash.data.repository.SplashRepositoryImpl
import com.truemoney.tmnphagentnegoapp.customer.R
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.navigation.await
import stubs.navigation.descendants
import stubs.navigation.openLink
import stubs.navigation.payOnReview
import stubs.navigation.screen
import stubs.navigation.settle
import stubs.navigation.irRepository

/**
 * International remittance from a partner's link, for a new customer: the consent, the partner's amount form (its
 * purpose picked from its sheet; an amount under the minimum refused with its message), the new beneficiary typed in,
 * the order review and the PIN pay the order, debit the wallet and save the beneficiary.
 */
@RunWith(RobolectricTestRunner::class)
class EditBeneficiaryScreenTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345775", "device-ir-new-beneficiary")
    private val customer get() = gateway.customer

    @Before
    fun setUp() {
        // What the splash and the first screen set: the configuration, the remote settings and the country.
        val config = runBlocking {
            // The !! operators fail setup at once if no configuration flow or data comes back.
            SplashRepositoryImpl(app, customer.retrofit().create(ChannelGatewayApi::class.java)).observeByKey(null)!!.first().data!!
        }
        // The configuration is stored as JSON under "customer_configuration", the key the screens
        // read.
        AppSharePreferences.getInstance().putString("customer_configuration", ConfigPreferences.gson.toJson(config))
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.network_remote_configs_default)
        AppSharePreferences.getInstance().putString("country_code", "MM")
    }

    @After
    fun tearDown() {
        AppDataHolder.getInstance().accountDetail = null
        // Resets the stored configuration so later tests do not run with this flow's settings.
        AppSharePreferences.getInstance().putString("customer_configuration", "{}")
    }

    @Test
    fun aNewBeneficiarysOrderIsPaidWithThePin() {
        // The balance is taken before anything runs, for the exact debit check at the end.
        val before = customer.balance()
        // A user's taps put the device in touch mode, where a cleared focus stays cleared.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val host = openLink("truemoneycx://international-remittance?target_partner_id=202")

        // Each await names the step, which identifies the wait in question.
        host.await("consent") { (host.screen as? IrConsentFragment)?.view != null }
        settle()
        val page = ((host.screen as IrConsentFragment).binding as InternationalremittanceConsentFragmentBinding).webView
        (shadowOf(page).getJavascriptInterface("IRConsentHandler") as HtmlBridge).startToTransfer()

        val rows = { ((host.screen as IrSendMoneyFragment).binding as IrFragmentSendMoneyBinding).rcvReceiver }
        // Returns the first bound row that is an ExchangeRateViewHolder, or null until one is
        // bound.
        val amountRow = { (0 until rows().childCount).firstNotNullOfOrNull { rows().findViewHolderForAdapterPosition(it) as? ExchangeRateViewHolder } }
        host.await("amount form") { host.screen is IrSendMoneyFragment && amountRow() != null }
        // The position in visibleItems is used as the adapter position. With no purpose item it is
        // -1, no holder is found and the !! fails.
        val purposeAt = (rows().adapter as BaseInputAdapter).visibleItems.indexOfFirst { it is ItemInputDetail && it.key == "purpose_of_transaction" }
        val purpose = rows().findViewHolderForAdapterPosition(purposeAt)!!.itemView.descendants().filterIsInstance<EditText>().first()
        settle()
        purpose.performClick()
        val sheet = { host.childFragmentManager.fragments.filterIsInstance<DropdownBottomSheetDialog>().firstOrNull() }
        host.await("purpose sheet") { (sheet()?.binding?.rvItemList?.adapter?.itemCount ?: 0) > 0 }
        settle()
        // The sheet's window is not laid out here: its list is, at a phone's size.
        val options = sheet()!!.binding.rvItemList.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        // The first option is expected to be "Family support", as checked below.
        options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        host.await("purpose picked") { purpose.text.toString() == "Family support" }

        // Focuses the amount input, sets its text, lets it settle, then presses continue and
        // settles again.
        val sendAmount = { amount: String ->
            amountRow()!!.binding.youSendInput.inputView.apply { requestFocus(); setText(amount) }
            settle()
            ((host.screen as IrSendMoneyFragment).binding as IrFragmentSendMoneyBinding).btnContinue.performClick()
            settle()
        }
        // 500 is below the minimum, so the error shows the minimum formatted as "MMK 1,000.00".
        sendAmount("500")
        val error = DataBindingUtil.findBinding<BaseInputViewBinding>(amountRow()!!.binding.youSendInput.inputView)!!.baseInputViewError
        assertEquals(app.getString(com.talsaria.money.customer.base.R.string.base_error_minimum_amount_allowed, "MMK 1,000.00"), error.text.toString())
        // 5000 passes the minimum and leads to the beneficiary form.
        sendAmount("5000")

        val form = { (host.screen as? EditBeneficiaryFragment)?.binding as? InternationalremittanceEditBeneficiaryFragmentBinding }
        // These three values fill rows 0, 1 and 2 in order. The last is the mobile number checked
        // at the end.
        val typed = listOf("Ram", "Thapa", "9779800011122")
        // The test waits until at least as many rows exist as there are values to type.
        host.await("beneficiary form") { (form()?.receiverList?.childCount ?: 0) >= typed.size }
        typed.forEachIndexed { i, text ->
            form()!!.receiverList.findViewHolderForAdapterPosition(i)!!.itemView.descendants().filterIsInstance<EditText>().first().setText(text)
        }
        settle()
        form()!!.continueButton.performClick()
        // Completes the order review and the PIN, paying the order.
        host.payOnReview()

        // compareTo ignores scale, so 5000 and 5000.00 count as equal, which BigDecimal.equals
        // would not.
        assertEquals(0, before.subtract(BigDecimal("5000")).compareTo(customer.balance()))
        val repository = irRepository(customer.retrofit())
        // Asks for page 1 of the beneficiaries of partner 202 with no other filters. single()
        // fails unless exactly one was saved.
        val saved = runBlocking { repository.getBeneficiaries(1, null, null, null, 202).first() }.data!!.beneficiaries!!.single()
        assertEquals("9779800011122", saved.mobileNumber)
    }
}
