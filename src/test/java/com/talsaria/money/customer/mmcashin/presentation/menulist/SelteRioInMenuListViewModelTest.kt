/*
 * Tests the cash-in menu view model against the gateway. It covers loading the service group menu
 * and resolving the customer's linked bank account state from servicesFlow. The model is built in
 * setUp on a paged repository and an AES cipher helper. The last test links an account number on
 * the gateway and expects the model to return it decrypted.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist

import android.app.Application
import app.analytics.AnalyticsDispatcher
import app.servicemenu.ServiceMenuRequest
import account.Account
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.AesCipherHelper
import com.talsaria.money.customer.mmcashin.data.MmcashinPagedRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.navigation.linkBankAccount

@RunWith(RobolectricTestRunner::class)
class SelteRioInMenuListViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345734", device = "device-cash-in-menu")
    private lateinit var model: SelteRioInMenuListViewModel

    @Before
    fun setUp() {
        model = SelteRioInMenuListViewModel(MmcashinPagedRepository(app), AesCipherHelper(), MixpanelTracker(app), AnalyticsDispatcher(emptyList()))
    }

    @Test
    fun theCashInMenuListsAgentsCounterAndBankAccount() {
        model.loadServiceGroupMenuListData(ServiceMenuRequest(1, 1))
        idleMain { model.serviceGroupItems.value != null }
        assertEquals(listOf("Agents", "Over the counter", "Bank account"), model.serviceGroupItems.value!!.map { it.name })
        // Of the service items, only those in group item 3 are checked, and they must be the
        // single MAB entry.
        assertEquals(listOf("MAB"), model.serviceItems.value!!.filter { it?.walletServiceGroupItemId == 3 }.map { it?.name })
    }

    @Test
    fun aCustomerWithoutAMabAccountIsOfferedToLinkOne() = runBlocking {
        // The collector starts undispatched, so it subscribes to servicesFlow before getMMServices
        // runs; if it were started afterwards, it could miss the value.
        val state = async(Dispatchers.Default, start = CoroutineStart.UNDISPATCHED) { model.servicesFlow.first() }
        model.getMMServices()
        // idleMain pumps the main looper until first() has received a value, so await then returns
        // at once.
        idleMain { state.isCompleted }
        assertEquals(Account.NotLinked, state.await())
    }

    @Test
    fun aLinkedMabAccountComesBackWithItsNumberDecrypted() = runBlocking {
        linkBankAccount(gateway.server, "0912345734", "1234567890")

        val state = async(Dispatchers.Default, start = CoroutineStart.UNDISPATCHED) { model.servicesFlow.first() }
        model.getMMServices()
        idleMain { state.isCompleted }
        assertEquals("1234567890", (state.await() as Account.Numbered).accountNo)
    }
}
