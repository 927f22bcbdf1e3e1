/*
 * Loads the cash-out service menu through SelteRioOutMenuListViewModel against the gateway and
 * checks three LiveData outputs: the group item names in order, the services under one group item,
 * and the single service group.
 */
package com.talsaria.money.customer.mmcashout.presentation.menulist

import android.app.Application
import app.analytics.AnalyticsDispatcher
import app.interbank.request.ServiceMenuRequest
import app.selterio.JalvaZoUseCase
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.AesCipherHelper
import com.talsaria.money.customer.mmcashout.data.CashoutRepository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class SelteRioOutMenuListViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345303", device = "device-cash-out-menu")
    private lateinit var model: SelteRioOutMenuListViewModel

    @Before
    fun setUp() {
        model = SelteRioOutMenuListViewModel(JalvaZoUseCase(CashoutRepository(app)), AesCipherHelper(), AnalyticsDispatcher(emptyList()), MixpanelTracker(app))
    }

    @Test
    fun theCashOutMenuListsItsRowsAndTheCounterServices() {
        // The group id is the fragment's own SERVICE_GROUP_ID, so the view model loads the same
        // menu the screen shows.
        model.loadServiceMenu(ServiceMenuRequest(SelteRioOutMenuListFragment.SERVICE_GROUP_ID, 1))
        // Only serviceGroupItems is waited on. The other two values are expected to be set by the
        // time it is.
        idleMain { model.serviceGroupItems.value != null }
        assertEquals(listOf("Agents", "Over the counter"), model.serviceGroupItems.value!!.map { it.name })
        // Only services whose walletServiceGroupItemId is 6 are checked, and they must be exactly
        // Bank counter.
        assertEquals(listOf("Bank counter"), model.services.value!!.filter { it.walletServiceGroupItemId == 6 }.map { it.serviceName })
        assertEquals("Cash out", model.serviceGroups.value!!.single().serviceName)
    }
}
