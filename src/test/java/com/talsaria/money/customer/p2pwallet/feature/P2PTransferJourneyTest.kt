/*
 * Walks the money-transfer flow through the real screens. A deep link opens a host, the test types
 * into fragment bindings and taps Continue, and payOnReview completes order review and PIN, ending
 * on OrderDetailFragment. Between steps, await polls for the next screen or for live data, and
 * settle lets pending work run so views are bound. setUp prepares remote-config defaults, the
 * country code and the served configuration; tearDown resets the stored customer configuration to
 * an empty JSON object so later tests do not inherit it. Balances are checked after paying, and
 * the receipt rows are scanned for literal "null".
 */
package com.talsaria.money.customer.p2pwallet.feature

import android.app.Application
import android.widget.EditText
import app.pref.AppSharePreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.response.BasicProfileResponse
import com.talsaria.money.customer.orderconfirmation.feature.orderdetail.OrderDetailFragment
import com.talsaria.money.customer.p2pwallet.feature.inputphone.P2PWalletEnterPhoneFragment
import com.talsaria.money.customer.p2pwallet.feature.nontrue.P2PWalletNonTrueDetailFragment
import com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail.P2PWalletSendMoneyDetailFragment
import com.truemoney.tmnphagentnegoapp.customer.R
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.gateway.signInApp
import stubs.navigation.await
import stubs.navigation.descendants
import stubs.navigation.openLink
import stubs.navigation.payOnReview
import stubs.navigation.screen
import stubs.navigation.settle
import stubs.navigation.texts
import stubs.navigation.rowTexts
import stubs.navigation.useServedConfiguration

/** Send money from the money-transfer links: phone, amount, order review and PIN move the money to the payee, or to a number without a wallet. */
@RunWith(RobolectricTestRunner::class)
class P2PTransferJourneyTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT)
    private val server get() = gateway.server

    @Before
    fun setUp() {
        // What the first screen sets: the remote settings and the country, whose key encrypts the PIN.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.network_remote_configs_default)
        AppSharePreferences.getInstance().putString("country_code", "MM")
        useServedConfiguration()
    }

    @After
    fun tearDown() {
        AppSharePreferences.getInstance().putString("customer_configuration", "{}")
    }

    @Test
    fun theTypedAmountGoesToTheOrderReviewAndThePinMovesIt() {
        // The payee exists only on the stub server; the payer is signed into the app, so the app
        // acts as the payer.
        val payee = SignedInCustomer(server, "0912345631")
        val payer = signInApp(app, server, "0912345630", "device-p2p-journey")
        // Saves a basic profile whose username and primary phone are the payer's mobile.
        PreferenceStore.saveBasicProfile(BasicProfileResponse(id = 1, username = payer.mobile, primaryPhoneNumber = payer.mobile))
        val host = openLink("truemoneycx://money-transfer")

        host.await("enter phone") { host.screen is P2PWalletEnterPhoneFragment }
        val enterPhone = host.screen as P2PWalletEnterPhoneFragment
        enterPhone.binding.phoneInput.editText.setText(payee.mobile)
        // Lets the typed number be processed before the load button is clicked.
        settle()
        enterPhone.binding.loadButton.performClick()

        host.await("send-money detail") { host.screen is P2PWalletSendMoneyDetailFragment }
        val detail = host.screen as P2PWalletSendMoneyDetailFragment
        // Waits until the input list includes an amount item.
        host.await("amount input") { detail.viewModel.commonInputsLiveData.value?.any { it is ItemAmountModel } == true }
        settle()
        // The amount item's index in the input list is used as the adapter position. Its view
        // holder must be attached, or the !! below fails.
        val amountAt = detail.viewModel.commonInputsLiveData.value!!.indexOfFirst { it is ItemAmountModel }
        // Types into the first EditText found anywhere in that row's view tree.
        detail.binding.rcvReceiver.findViewHolderForAdapterPosition(amountAt)!!.itemView.descendants()
            .filterIsInstance<EditText>().first().setText("2500")
        settle()
        detail.binding.btnContinue.performClick()
        host.payOnReview()

        // 2500 moved between the two: the payer ends at 47500 and the payee at 52500, so this stub
        // starts each at 50000.
        assertEquals(0, BigDecimal("47500").compareTo(payer.balance()))
        assertEquals(0, BigDecimal("52500").compareTo(payee.balance()))
        settle()
        val receipt = (host.screen as OrderDetailFragment).binding.rcvOrderDetail.rowTexts()
        assertFalse(receipt.toString(), receipt.any { "null" in it })
    }

    @Test
    fun aNumberWithoutAWalletGetsTheLinksAmountThroughReviewAndPin() {
        val payer = signInApp(app, server, "0912345632", "device-p2p-non-wallet")
        PreferenceStore.saveBasicProfile(BasicProfileResponse(id = 1, username = payer.mobile, primaryPhoneNumber = payer.mobile))
        // The link carries the mobile, the amount and receiverChecked=false, and the form must
        // show them without any typing.
        val host = openLink("truemoneycx://money-transfer/non-true?mobile=0988877766&amount=1800&receiverChecked=false")

        host.await("non-wallet form") { (host.screen as? P2PWalletNonTrueDetailFragment)?.viewModel?.commonInputsLiveData?.value?.any { it is ItemAmountModel } == true }
        settle()
        val form = host.screen as P2PWalletNonTrueDetailFragment
        val shown = texts(form.binding.rcvReceiver)
        // Commas are removed first, so a grouped amount such as "1,800" still starts with 1800.
        assertTrue(shown.toString(), "0988877766" in shown && shown.any { it.replace(",", "").startsWith("1800") })
        form.binding.btnContinue.performClick()
        host.payOnReview()

        // 50000 less 1800 is 48200. Only the payer is checked, since the receiving number has no
        // wallet.
        assertEquals(0, BigDecimal("48200").compareTo(payer.balance()))
        settle()
        val receipt = (host.screen as OrderDetailFragment).binding.rcvOrderDetail.rowTexts()
        // The receipt must show an exact "1800" row.
        assertTrue(receipt.toString(), "1800" in receipt)
    }
}
