package com.talsaria.money.customer.ir.feature.editbeneficiary

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import app.api.remittance.RemittanceApi
import app.injection.usecase.CustomerProfileInjector
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.databinding.BaseInputViewBinding
import com.talsaria.money.customer.base.presentation.baseinput.BaseInputAdapter
import com.talsaria.money.customer.base.presentation.baseinput.ExchangeRateViewHolder
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceEditBeneficiaryFragmentBinding
import com.talsaria.money.customer.internationalremittance.databinding.IrFragmentSendMoneyBinding
import com.talsaria.money.customer.ir.data.repository.IrRepositoryImpl
import com.talsaria.money.customer.ir.feature.ConfirmResult
import com.talsaria.money.customer.ir.feature.IrNavGraphViewModel
import com.talsaria.money.customer.ir.feature.consent.IrConsentViewModel
import com.talsaria.money.customer.ir.feature.consent.UpdateConsentCoroutine
import com.talsaria.money.customer.ir.feature.sendMoney.IrSendMoneyFragment
import f5.CacheDataSource
import f5.LocalDataSource
import f5.PreferenceDataSource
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

/**
 * New beneficiary: the partner's amount form refuses an amount under the minimum with its message, takes one above it,
 * and the beneficiary form, filled and continued, confirms the order and saves the beneficiary.
 */
@RunWith(RobolectricTestRunner::class)
class EditBeneficiaryScreenTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var repository: IrRepositoryImpl

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        val customer = signInApp(app, server, "0912345775", "device-ir-new-beneficiary")
        val config = javaClass.getResourceAsStream("/stubs/gateway/configurations.json")!!.reader().use { it.readText() }
        AppSharePreferences.instance!!.putString("customer_configuration", config)
        val retrofit = customer.retrofit()
        repository = IrRepositoryImpl(app, retrofit.create(RemittanceApi::class.java), CacheDataSource(), LocalDataSource(), PreferenceDataSource())
        runBlocking {
            UpdateConsentCoroutine(IrConsentViewModel(CustomerProfileInjector(CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java)))))()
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
    fun filledFormConfirmsTheOrderAndSavesTheBeneficiary() {
        // A user's taps put the device in touch mode, where a cleared focus stays cleared.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java)
            .also { it.get().setTheme(com.truemoney.tmnphagentnegoapp.customer.R.style.superapp_AppTheme) }.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val nav = navHost.navController
        nav.setGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.ir_navigation_graph, bundleOf("targetPartnerId" to "202"))
        val amountForm = { navHost.childFragmentManager.fragments.filterIsInstance<IrSendMoneyFragment>().firstOrNull() }
        val rows = { (amountForm()!!.binding as IrFragmentSendMoneyBinding).rcvReceiver }
        val amountRow = { (0 until rows().childCount).firstNotNullOfOrNull { rows().findViewHolderForAdapterPosition(it) as? ExchangeRateViewHolder } }
        idleUntil { amountForm()?.view != null && amountRow() != null }
        val entry = nav.getBackStackEntry(R.id.ir_navigation_graph)
        val graph = ViewModelProvider(entry.viewModelStore, HiltViewModelFactory.create(activity, entry))[IrNavGraphViewModel::class.java]
        val results = mutableListOf<ConfirmResult>()
        CoroutineScope(Dispatchers.Unconfined).launch { graph.navigation.collect { results.add(it) } }
        val sendAmount = { amount: String ->
            amountRow()!!.binding.youSendInput.inputView.apply { requestFocus(); setText(amount) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            (amountForm()!!.binding as IrFragmentSendMoneyBinding).btnContinue.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        rows().adapter.let { it as BaseInputAdapter }.sourceItems.filterIsInstance<ItemInputDetail>()
            .single { it.key == "purpose_of_transaction" }.apply { value = "family"; valueInput = "family" }

        sendAmount("500")
        val error = DataBindingUtil.findBinding<BaseInputViewBinding>(amountRow()!!.binding.youSendInput.inputView)!!.baseInputViewError
        assertEquals(app.getString(com.talsaria.money.customer.base.R.string.base_error_minimum_amount_allowed, "MMK 1,000.00"), error.text.toString())

        sendAmount("5000")
        val screen = { navHost.childFragmentManager.fragments.filterIsInstance<EditBeneficiaryFragment>().firstOrNull() }
        val inputs = { screen()?.viewModel?.commonInputsLiveData?.value.orEmpty().filterIsInstance<ItemInputDetail>() }
        idleUntil { screen()?.view != null && inputs().isNotEmpty() }
        val values = mapOf("first_name" to "Ram", "last_name" to "Thapa", "mobile_number" to "9779800011122")
        inputs().forEach { item -> values[item.key]?.let { item.valueInput = it } }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        (screen()!!.binding as InternationalremittanceEditBeneficiaryFragmentBinding).continueButton.performClick()
        idleUntil { results.isNotEmpty() }
        assertTrue(results.single() is ConfirmResult.Success)
        val saved = runBlocking { repository.getBeneficiaries(1, null, null, null, 202).first() }.data!!.beneficiaries!!.single()
        assertEquals("9779800011122", saved.mobileNumber)
    }
}
