/*
 * Runs the top-up flow against a gateway stub held by a JUnit rule. The provider view model loads
 * operators and plans, the load-detail view model turns a chosen plan into an order, and the
 * confirm view model executes it. Here a created order's id arrives as an event on errorLiveData,
 * while a refused order sets statusLiveData, so each wait checks the live data its expected
 * outcome fills. The one repository built in setUp is shared by every view model in a test.
 */
package com.talsaria.money.customer.mmtopup.presentation

import analytics.PaymentEvent
import android.app.Application
import app.analytics.AnalyticsDispatcher
import app.model.order2.CreateOrderRequest
import app.model.order2.ExecuteOrderRequest
import com.talsaria.money.customer.mmtopup.presentation.confirm.ExecuteOrderCoroutine
import com.talsaria.money.customer.mmtopup.presentation.confirm.MMTopUpConfirmViewModel
import app.model.order2.ServiceMenuRequest
import com.talsaria.money.customer.base.common.AnalyticsTracker
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmtopup.data.TopupRepositoryImpl
import com.talsaria.money.customer.mmtopup.presentation.loaddetail.MMTopUpLoadDetailViewModel
import com.talsaria.money.customer.mmtopup.presentation.provider.MMTopUpProviderViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.MmTopUpRepository
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class MMTopUpFlowTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345410")
    /**
     * A getter rather than a stored value, so it always reads the rule's current customer.
     */
    private val customer get() = gateway.customer
    private lateinit var repository: MmTopUpRepository

    @Before
    fun setUp() {
        repository = MmTopUpRepository(TopupRepositoryImpl(app))
    }

    @Test
    fun operatorPlanBecomesAnOrderForConfirmation() = runBlocking {
        // The tracker returns an empty event name for every payment event.
        val providers = MMTopUpProviderViewModel(repository, AnalyticsDispatcher(emptyList()), object : AnalyticsTracker {
            override fun getEventName(analyticEvent: PaymentEvent) = ""
        })
        providers.fetchProviders(ServiceMenuRequest(5))
        assertEquals(listOf("Operator One", "Operator Two"), providers.serviceGroups.value!!.map { it.name })
        assertEquals("Mobile top-up", providers.groupTitles.value!!.single().serviceName)
        // The operator is the service under the first group, Operator One. first throws if no
        // service matches.
        val operator = providers.serviceResponses.value!!.first { it.mmServiceGroupItemId == providers.serviceGroups.value!![0].id }
        // From that operator's items, takes the plan whose value is the text 3000; that value
        // becomes the order amount.
        val plan = providers.serviceItems.value!!.first { it.mmServiceId == operator.id && it.value == "3000" }

        val detail = MMTopUpLoadDetailViewModel(repository, AnalyticsDispatcher(emptyList()), MixpanelTracker(app))
        detail.createOrder(CreateOrderRequest(amount = plan.value, serviceId = operator.id, serviceItemId = plan.id,
            data = hashMapOf("mobileNo" to "09123456789")))
        // Waits for the order id event, not the status, because a successful create fills
        // errorLiveData here.
        idleMain { detail.errorLiveData.value != null }

        // The event's content is the new order id, which is looked up again through the
        // repository's service below.
        val orderId = detail.errorLiveData.value!!.getContentIfNotHandled()!!
        // The amount comes back as a number, so the text 3000 is read as 3000.0.
        assertEquals(3000.0, (repository.service.getOrderDetail(orderId).data as Map<*, *>)["amount"] as Double, 0.0)
        // Loading is switched off once the create has finished.
        assertFalse(detail.loadingLiveData.value!!)
    }

    @Test
    fun unknownPlanMakesNoOrder() = runBlocking {
        val detail = MMTopUpLoadDetailViewModel(repository, AnalyticsDispatcher(emptyList()), MixpanelTracker(app))
        // Service item 9999 matches no plan of service 511, and no amount is given.
        detail.createOrder(CreateOrderRequest(serviceId = 511, serviceItemId = 9999))
        idleMain { detail.statusLiveData.value != null }

        // The refusal comes through statusLiveData and errorLiveData stays null, so no order id is
        // handed out.
        assertFalse(detail.statusLiveData.value!!.data.isSuccessful)
        assertEquals(null, detail.errorLiveData.value)
    }

    @Test
    fun confirmedOrderIsExecutedAndDebitsTheWallet() = runBlocking {
        // Balance read from the stub before the order, as a BigDecimal.
        val before = customer.wallet()["balance"].asBigDecimal
        val detail = MMTopUpLoadDetailViewModel(repository, AnalyticsDispatcher(emptyList()), MixpanelTracker(app))
        detail.createOrder(CreateOrderRequest(amount = "3000", serviceId = 511, serviceItemId = 5112,
            data = hashMapOf("mobileNo" to "09123456789")))
        // Waits for either outcome. If only the status was set, the !! on the next line fails the
        // test instead of the wait running out.
        idleMain { detail.errorLiveData.value != null || detail.statusLiveData.value != null }
        val orderId = detail.errorLiveData.value!!.getContentIfNotHandled()!!

        val confirm = MMTopUpConfirmViewModel(repository, MixpanelTracker(app))
        // Executes with an empty request, and orderResult is read right after execute() returns.
        ExecuteOrderCoroutine(confirm, orderId, ExecuteOrderRequest()).execute()

        assertEquals(orderId, confirm.orderResult.value!!.orderID)
        // BigDecimal equality also compares scale. before minus 3000 keeps before's scale, so a
        // balance of 5000.00 must come back as 2000.00, not 2000.
        assertEquals(before - java.math.BigDecimal(3000), customer.wallet()["balance"].asBigDecimal)
    }
}
