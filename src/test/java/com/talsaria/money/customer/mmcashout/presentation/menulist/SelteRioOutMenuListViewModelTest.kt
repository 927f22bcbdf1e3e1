package com.talsaria.money.customer.mmcashout.presentation.menulist

import android.app.Application
import android.os.Looper
import app.analytics.AnalyticsDispatcher
import app.interbank.request.ServiceMenuRequest
import app.selterio.JalvaZoUseCase
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.AesCipherHelper
import com.talsaria.money.customer.mmcashout.data.CashoutRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class SelteRioOutMenuListViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = GatewayServer().start(0)
    private lateinit var model: SelteRioOutMenuListViewModel

    @Before
    fun setUp() {
        signInApp(app, server, "0912345303", "device-cash-out-menu")
        model = SelteRioOutMenuListViewModel(JalvaZoUseCase(CashoutRepository(app)), AesCipherHelper(), AnalyticsDispatcher(emptyList()), MixpanelTracker(app))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theCashOutMenuListsItsRowsAndTheCounterServices() {
        model.loadServiceMenu(ServiceMenuRequest(SelteRioOutMenuListFragment.SERVICE_GROUP_ID, 1))
        val end = System.currentTimeMillis() + 10_000
        while (model.serviceGroupItems.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("Agents", "Over the counter"), model.serviceGroupItems.value!!.map { it.name })
        assertEquals(listOf("Bank counter"), model.services.value!!.filter { it.walletServiceGroupItemId == 6 }.map { it.serviceName })
        assertEquals("Cash out", model.serviceGroups.value!!.single().serviceName)
    }
}
