package com.talsaria.money.customer.mmcashout.presentation.directbank

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import com.talsaria.money.android.core.bottomsheet.ConfirmBottomSheetDialog
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.truemoney.tmnphagentnegoapp.customer.R as AppR
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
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
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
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

/**
 * Link a bank account: guide, account number, confirm sheet, a wrong code refused with a sheet, the SMS code (its
 * countdown shows minutes and seconds left), then the added screen; the account is then linked.
 */
@RunWith(RobolectricTestRunner::class)
class LinkBankAccountScreensTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private val mobile = "0912345768"

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        signInApp(app, server, mobile, "device-$mobile")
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
    fun guideVerifyConfirmAndTheSmsCodeLinkTheAccount() {
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java)
            .also { it.get().setTheme(AppR.style.superapp_AppTheme) }.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val nav = navHost.navController
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(nav.navInflater.inflate(AppR.xml.mmcashout_nav_graph))
            addDestination(nav.navInflater.inflate(AppR.xml.core_nav_graph))
            setStartDestination(AppR.id.mmcashout_nav_graph)
        }
        val model = SelteRioRelatedServiceDeeplinkModel(id = 301, serviceName = "MAB")
        navHost.navController.navigate(R.id.mmcashout_mabguidetolinkfragment, bundleOf("MMServiceDeeplinkModel" to Gson().toJson(model)))
        val screen: () -> Fragment? = { navHost.childFragmentManager.primaryNavigationFragment }
        val binding = { (screen() as BaseViewModelFragment<*, *>).binding }
        idleUntil { screen() is MABGuideToLinkFragment && screen()!!.view != null }

        tap((binding() as MmcashoutFragmentGuideLinkBankAccBinding).button)
        idleUntil { screen() is MABVerifyBankAccountFragment && screen()!!.view != null }
        val verify = binding() as MmcashoutVerifyBankAccFragmentBinding
        verify.etValue.setText("9876543210")
        tap(verify.btnContinue)
        val sheet = { navHost.childFragmentManager.fragments.filterIsInstance<BankInfoDialog>().firstOrNull() }
        val sheetBinding = { sheet()?.view?.let { androidx.databinding.DataBindingUtil.getBinding<MmcashoutBankInfoDialogBinding>(it) } }
        idleUntil { sheetBinding() != null }

        tap(sheetBinding()!!.btPositive)
        idleUntil { screen() is SelteRioOutOtpInputFragment && screen()!!.view != null }
        val timer = { (binding() as MmcashoutFragmentOtpVerificationBinding).textViewTimer.text.toString() }
        idleUntil { timer().isNotEmpty() }
        assertTrue(timer(), Regex("Resend code in \\d\\d:\\d\\d").matches(timer()) && !timer().endsWith("00:00"))
        val sms = JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "stub/otp?mobile=$mobile")
            .build()).execute().body!!.string()).asJsonObject["data"].asJsonObject["otp_code"].asString
        val otp = binding() as MmcashoutFragmentOtpVerificationBinding
        otp.otpView.setOTP(if (sms == "000000") "111111" else "000000")
        idleUntil { nav.currentDestination?.id == AppR.id.core_common_info_bottom_sheet }
        assertEquals(AppR.id.core_common_info_bottom_sheet, nav.currentDestination?.id)
        val refusal = navHost.childFragmentManager.fragments.filterIsInstance<ConfirmBottomSheetDialog>().single()
        tap(DataBindingUtil.getBinding<CoreCommonInformationBottomsheetBinding>(refusal.requireView())!!.btnAction)
        idleUntil { nav.currentDestination?.id == R.id.mmcashout_mmcashoutotpinputfragment }

        otp.otpView.setOTP(sms)
        idleUntil { screen() is MABAddedBankAccountFragment }

        assertEquals(R.id.mmcashout_mabaddedbankaccountfragment, navHost.navController.currentDestination?.id)
        assertEquals(1, runBlocking { CashoutRepository(app).searchCustomer().first().data!!.banks!!.size })
    }
}
