package com.talsaria.money.customer.ir.feature.selectbeneficiary

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.api.remittance.RemittanceApi
import app.injection.usecase.CustomerProfileInjector
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectBeneficiaryFragmentBinding
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectBeneficiaryItemBinding
import com.talsaria.money.customer.ir.data.repository.IrRepositoryImpl
import com.talsaria.money.customer.ir.feature.ConfirmResult
import com.talsaria.money.customer.ir.feature.IrNavGraphViewModel
import com.talsaria.money.customer.ir.feature.consent.IrConsentViewModel
import com.talsaria.money.customer.ir.feature.consent.UpdateConsentCoroutine
import com.talsaria.money.customer.ir.feature.sendMoney.IrSendMoneyFragment
import f5.CacheDataSource
import f5.LocalDataSource
import f5.PreferenceDataSource
import i5.OrderConfirmRequest
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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

/** Saved beneficiary: the partner's saved beneficiaries are listed, and picking one confirms the order for them. */
@RunWith(RobolectricTestRunner::class)
class SelectBeneficiaryScreenTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        val customer = signInApp(app, server, "0912345774", "device-ir-beneficiary")
        val config = javaClass.getResourceAsStream("/stubs/gateway/configurations.json")!!.reader().use { it.readText() }
        AppSharePreferences.instance!!.putString("customer_configuration", config)
        val retrofit = customer.retrofit()
        runBlocking {
            UpdateConsentCoroutine(IrConsentViewModel(CustomerProfileInjector(CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java)))))()
            IrRepositoryImpl(app, retrofit.create(RemittanceApi::class.java), CacheDataSource(), LocalDataSource(), PreferenceDataSource())
                .createTransaction(false, OrderConfirmRequest(null, 9612, 202, listOf(KeyValueRequest("first_name", "Aye"),
                    KeyValueRequest("last_name", "Min"), KeyValueRequest("mobile_number", "9779812345678"), KeyValueRequest("sending_amount", "1000")))).first()
        }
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
    fun pickingASavedBeneficiaryConfirmsTheOrderForThem() {
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java)
            .also { it.get().setTheme(com.truemoney.tmnphagentnegoapp.customer.R.style.superapp_AppTheme) }.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val nav = navHost.navController
        nav.setGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.ir_navigation_graph, bundleOf("targetPartnerId" to "202"))
        idleUntil { navHost.childFragmentManager.fragments.any { it is IrSendMoneyFragment && it.view != null } }
        val entry = nav.getBackStackEntry(R.id.ir_navigation_graph)
        val graph = ViewModelProvider(entry.viewModelStore, HiltViewModelFactory.create(activity, entry))[IrNavGraphViewModel::class.java]
        graph.pendingPurposes.add(KeyValueRequest("sending_amount", "5000"))
        val results = mutableListOf<ConfirmResult>()
        CoroutineScope(Dispatchers.Unconfined).launch { graph.navigation.collect { results.add(it) } }

        nav.navigate(R.id.internationalremittance_action_ir_send_money_fragment_to_selectbeneficiaryfragment)
        val screen = { navHost.childFragmentManager.fragments.filterIsInstance<SelectBeneficiaryFragment>().firstOrNull() }
        val list = { (screen()!!.binding as InternationalremittanceSelectBeneficiaryFragmentBinding).beneficiaryList }
        idleUntil { screen()?.view != null && (list().adapter?.itemCount ?: 0) > 1 }
        val adapter = list().adapter!!
        val holder = adapter.createViewHolder(list(), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        val saved = DataBindingUtil.getBinding<InternationalremittanceSelectBeneficiaryItemBinding>(holder.itemView)!!
        assertEquals("Aye Min", saved.nameText.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        saved.container.performClick()
        idleUntil { results.isNotEmpty() }
        assertTrue(results.single() is ConfirmResult.Success)
    }
}
