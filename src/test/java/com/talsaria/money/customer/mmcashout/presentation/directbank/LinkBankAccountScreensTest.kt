/*
 * Walks the whole link-bank-account flow on real screens: the guide, account entry, the bank-info
 * confirm sheet, and OTP entry with a wrong code first and then the real one from the gateway's
 * SMS log, ending on the added-account screen. Screens and bindings are read through lambdas
 * rather than stored, because each navigation replaces the fragment and its binding. Every step
 * waits with idleUntil before it touches views. The last check asks the repository for the
 * customer's banks, to show that the link was stored and not only displayed.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank

import android.app.Application
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.talsaria.money.android.core.bottomsheet.ConfirmBottomSheetDialog
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.truemoney.tmnphagentnegoapp.customer.R as AppR
import com.google.gson.Gson
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.common.util.dialog.BankInfoDialog
import com.talsaria.money.customer.mmcashout.data.CashoutRepository
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutBankInfoDialogBinding
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutFragmentGuideLinkBankAccBinding
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutFragmentOtpVerificationBinding
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutVerifyBankAccFragmentBinding
import com.talsaria.money.customer.mmcashout.presentation.directbank.added.MABAddedBankAccountFragment
import com.talsaria.money.customer.mmcashout.presentation.directbank.linkguide.MABGuideToLinkFragment
import com.talsaria.money.customer.mmcashout.presentation.directbank.otp.SelteRioOutOtpInputFragment
import com.talsaria.money.customer.mmcashout.presentation.directbank.verify.MABVerifyBankAccountFragment
import com.talsaria.money.customer.utility.models.SelteRioRelatedServiceDeeplinkModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.smsTo
import stubs.navigation.hostActivity
import stubs.navigation.hostBesideCore
import stubs.navigation.idleUntil
import stubs.navigation.screen
import stubs.navigation.tapPastGuard as tap

/**
 * Link a bank account: guide, account number, confirm sheet, a wrong code refused with a sheet, the SMS code (its
 * countdown shows minutes and seconds left), then the added screen; the account is then linked.
 */
@RunWith(RobolectricTestRunner::class)
class LinkBankAccountScreensTest {

    /**
     * Used only by the closing repository query.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0912345768"
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, mobile, "device-$mobile")

    @Test
    fun guideVerifyConfirmAndTheSmsCodeLinkTheAccount() {
        val navHost = hostBesideCore(hostActivity()) { it.navInflater.inflate(AppR.xml.mmcashout_nav_graph) }
        val nav = navHost.navController
        val model = SelteRioRelatedServiceDeeplinkModel(id = 301, serviceName = "MAB")
        // Starts at the guide with the service model serialised to JSON under the argument key the
        // screens read. No accountNumber is given here, because it is typed on the verify screen.
        navHost.navController.navigate(R.id.mmcashout_mabguidetolinkfragment, bundleOf("MMServiceDeeplinkModel" to Gson().toJson(model)))
        val screen = { navHost.screen }
        val binding = { (screen() as BaseViewModelFragment<*, *>).binding }
        // A fragment's views exist only after its view is created, so the wait needs both the
        // right type and a non-null view.
        idleUntil { screen() is MABGuideToLinkFragment && screen()!!.view != null }

        tap((binding() as MmcashoutFragmentGuideLinkBankAccBinding).button)
        idleUntil { screen() is MABVerifyBankAccountFragment && screen()!!.view != null }
        val verify = binding() as MmcashoutVerifyBankAccFragmentBinding
        verify.etValue.setText("9876543210")
        tap(verify.btnContinue)
        // The confirm sheet is a BankInfoDialog added to the host's child fragments, not a graph
        // destination, so it is found by type.
        val sheet = { navHost.childFragmentManager.fragments.filterIsInstance<BankInfoDialog>().firstOrNull() }
        // Stays null until the sheet's view has inflated and carries a data binding.
        val sheetBinding = { sheet()?.view?.let { androidx.databinding.DataBindingUtil.getBinding<MmcashoutBankInfoDialogBinding>(it) } }
        idleUntil { sheetBinding() != null }

        tap(sheetBinding()!!.btPositive)
        idleUntil { screen() is SelteRioOutOtpInputFragment && screen()!!.view != null }
        val timer = { (binding() as MmcashoutFragmentOtpVerificationBinding).textViewTimer.text.toString() }
        idleUntil { timer().isNotEmpty() }
        // The countdown must read mm:ss and must not already be at zero. For example, "Resend code
        // in 04:59" passes and "Resend code in 00:00" fails. The actual text is the failure
        // message.
        assertTrue(timer(), Regex("Resend code in \\d\\d:\\d\\d").matches(timer()) && !timer().endsWith("00:00"))
        // The code the gateway sent to this mobile is the only correct one.
        val sms = smsTo(gateway.server, mobile)["otp_code"].asString
        val otp = binding() as MmcashoutFragmentOtpVerificationBinding
        // Chooses a code that always differs from the real one: 111111 if the SMS code is 000000,
        // otherwise 000000.
        otp.otpView.setOTP(if (sms == "000000") "111111" else "000000")
        // A refused code shows up as navigation to the core information sheet, not as an error on
        // the OTP screen.
        idleUntil { nav.currentDestination?.id == AppR.id.core_common_info_bottom_sheet }
        assertEquals(AppR.id.core_common_info_bottom_sheet, nav.currentDestination?.id)
        val refusal = navHost.childFragmentManager.fragments.filterIsInstance<ConfirmBottomSheetDialog>().single()
        // Tapping the sheet's action must return to the OTP destination. The otp binding captured
        // above is then used again for the real code.
        tap(DataBindingUtil.getBinding<CoreCommonInformationBottomsheetBinding>(refusal.requireView())!!.btnAction)
        idleUntil { nav.currentDestination?.id == R.id.mmcashout_mmcashoutotpinputfragment }

        otp.otpView.setOTP(sms)
        idleUntil { screen() is MABAddedBankAccountFragment }

        assertEquals(R.id.mmcashout_mabaddedbankaccountfragment, navHost.navController.currentDestination?.id)
        // Exactly one bank on the customer's record shows the link was stored. runBlocking reads
        // the first emission of the repository flow.
        assertEquals(1, runBlocking { CashoutRepository(app).searchCustomer().first().data!!.banks!!.size })
    }
}
