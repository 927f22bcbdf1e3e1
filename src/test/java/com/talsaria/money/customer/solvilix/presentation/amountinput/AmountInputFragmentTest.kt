package com.talsaria.money.customer.solvilix.presentation.amountinput

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsDispatcher
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.base.presentation.baseinput.AmountInputViewHolder
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.solvilix.R
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import java.time.Duration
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
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class AmountInputFragmentTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var host: NavHostFragment

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        val customer = SignedInCustomer(server, "0912345519")
        val prefs = AppSharePreferences(app).also { AppSharePreferences.instance = it }
        prefs.putString("key_client_host", server.baseUrl())
        prefs.putString("key_client_id", "stub-client-id")
        prefs.putString("key_client_secret", "stub-client-secret")
        prefs.putString("customer_configuration", javaClass.getResourceAsStream("/stubs/gateway/configurations.json")!!.reader().readText())
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
        val activity = Robolectric.buildActivity(CashBackHostActivity::class.java).setup().get()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is AmountInputBaseFragment<*, *>) f.injected = true
                if (f is BaseViewModelFragment<*, *>) f.analyticsProvider = AnalyticsDispatcher(emptyList())
            }
        }, true)
        host = NavHostFragment.create(R.xml.solvilix_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
    }

    @After
    fun tearDown() = server.stop()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Continue ignores taps within a second of the last one (SafeClickListener), so the clock moves on first. */
    private fun click(fragment: AmountInputFragment) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        fragment.binding.btnContinue.performClick()
    }

    @Test
    fun anAmountAboveTheKycLimitIsRefusedAndAnAllowedOneGoesOnToThePaymentMethods() {
        val fragment = host.childFragmentManager.primaryNavigationFragment as AmountInputFragment
        await { fragment.viewModel.commonInputsLiveData.value?.any { it is ItemAmountModel && it.isFromReload } == true }
        val amount = fragment.viewModel.commonInputsLiveData.value!!.filterIsInstance<ItemAmountModel>().single().itemInputDetail!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val field = (fragment.binding.rcvReceiver.findViewHolderForAdapterPosition(fragment.adapter.visibleItems
            .indexOfFirst { it is ItemAmountModel }) as AmountInputViewHolder).binding.amountEditText
        field.setText("300000")
        click(fragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, amount.isShowError)
        assertEquals(R.id.solvilix_amount_input, host.navController.currentDestination?.id)

        field.setText("50000")
        click(fragment)
        assertEquals(R.id.solvilix_payment_method, host.navController.currentDestination?.id)
        assertEquals("50000", fragment.graphViewModel.selectedPaymentId)
    }
}
