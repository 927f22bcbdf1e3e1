/*
 * Drives the international-remittance navigation graph under Robolectric to check that choosing a
 * saved beneficiary ends in a successful confirmation. setUp stores a transaction for partner 202
 * through the IR repository, so that partner has one beneficiary to list. The test opens the graph
 * with targetPartnerId 202, waits for the send-money screen, moves to the beneficiary list, binds
 * its first row by hand and taps it. Results come from the navigation flow of the view model
 * scoped to the graph entry, and its collector is started before navigating. tearDown clears the
 * account detail kept on the AppDataHolder instance.
 */
package com.talsaria.money.customer.ir.feature.selectbeneficiary

import android.app.Application
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectBeneficiaryFragmentBinding
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectBeneficiaryItemBinding
import com.talsaria.money.customer.ir.feature.ConfirmResult
import com.talsaria.money.customer.ir.feature.IrNavGraphViewModel
import com.talsaria.money.customer.ir.feature.sendMoney.IrSendMoneyFragment
import i5.OrderConfirmRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.navigation.giveIrConsent
import stubs.navigation.hostActivity
import stubs.navigation.hostGraph
import stubs.navigation.idleUntil
import stubs.navigation.tapPastGuard
import stubs.navigation.useServedConfiguration
import stubs.navigation.irRepository

/** Saved beneficiary: the partner's saved beneficiaries are listed, and picking one confirms the order for them. */
@RunWith(RobolectricTestRunner::class)
class SelectBeneficiaryScreenTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * gateway.customer, which setUp uses both for consent and to build the repository, comes from
     * this rule.
     */
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345774", "device-ir-beneficiary")

    @Before
    fun setUp() {
        useServedConfiguration()
        giveIrConsent(gateway.customer)
        // first() waits for the transaction flow's first emission, so the beneficiary is stored
        // before any screen asks for the list.
        runBlocking {
            // Partner 202 here must match targetPartnerId in the test, and the first and last
            // names become the row text "Aye Min" checked later.
            irRepository(gateway.customer.retrofit())
                .createTransaction(false, OrderConfirmRequest(null, 9612, 202, listOf(KeyValueRequest("first_name", "Aye"),
                    KeyValueRequest("last_name", "Min"), KeyValueRequest("mobile_number", "9779812345678"), KeyValueRequest("sending_amount", "1000")))).first()
        }
    }

    @After
    fun tearDown() {
        // AppDataHolder is reached through getInstance and shared by the whole process, so leaving
        // accountDetail set would carry it into later tests.
        AppDataHolder.getInstance().accountDetail = null
    }

    @Test
    fun pickingASavedBeneficiaryConfirmsTheOrderForThem() {
        val activity = hostActivity()
        val navHost = hostGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.ir_navigation_graph, args = bundleOf("targetPartnerId" to "202"), activity = activity)
        val nav = navHost.navController
        // The graph entry is looked up only once its start screen, the send-money fragment, has a
        // view.
        idleUntil { navHost.childFragmentManager.fragments.any { it is IrSendMoneyFragment && it.view != null } }
        val entry = nav.getBackStackEntry(R.id.ir_navigation_graph)
        // A ViewModelProvider over the graph entry's store returns the instance held by that
        // entry, so this is the same view model any other owner scoped to the graph receives.
        val graph = ViewModelProvider(entry.viewModelStore, HiltViewModelFactory.create(activity, entry))[IrNavGraphViewModel::class.java]
        // It is added before navigating, so it is already in the shared view model when the pick
        // triggers confirmation.
        graph.pendingPurposes.add(KeyValueRequest("sending_amount", "5000"))
        val results = mutableListOf<ConfirmResult>()
        // With Dispatchers.Unconfined the collector starts on this thread at once, so it is
        // listening before the tap, and every emitted ConfirmResult is appended to results.
        CoroutineScope(Dispatchers.Unconfined).launch { graph.navigation.collect { results.add(it) } }

        nav.navigate(R.id.internationalremittance_action_ir_send_money_fragment_to_selectbeneficiaryfragment)
        // These are lambdas rather than values because the fragment and its list do not exist yet
        // and must be looked up again on each check.
        val screen = { navHost.childFragmentManager.fragments.filterIsInstance<SelectBeneficiaryFragment>().firstOrNull() }
        val list = { (screen()!!.binding as InternationalremittanceSelectBeneficiaryFragmentBinding).beneficiaryList }
        // The list ends with an add-new row, so more than one item means at least one saved
        // beneficiary has loaded.
        idleUntil { screen()?.view != null && (list().adapter?.itemCount ?: 0) > 1 }
        val adapter = list().adapter!!
        // Creating and binding a holder for position 0 gives a row view without relying on the
        // RecyclerView having laid out its children.
        val holder = adapter.createViewHolder(list(), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        val saved = DataBindingUtil.getBinding<InternationalremittanceSelectBeneficiaryItemBinding>(holder.itemView)!!
        assertEquals("Aye Min", saved.nameText.text.toString())

        tapPastGuard(saved.container)
        idleUntil { results.isNotEmpty() }
        // single() also fails if the flow emitted more than one result.
        assertTrue(results.single() is ConfirmResult.Success)
    }
}
