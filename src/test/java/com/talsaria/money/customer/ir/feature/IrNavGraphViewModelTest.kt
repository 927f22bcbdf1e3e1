/*
 * Tests the routing and ordering of IrNavGraphViewModel against the gateway stub. setUp builds the
 * IR repository and the profile repository from one signed-in Retrofit client and wires them into
 * the view model's use cases. Routing tests seed the session profile from JSON. They start
 * collecting events before calling dispatchInitialRoute or checkKycStatus, and take a fixed number
 * of events. The duplicate test instead collects navigation results on the main dispatcher and
 * pumps the main looper until each order's result arrives.
 */
package com.talsaria.money.customer.ir.feature

import app.analytics.AnalyticsDispatcher
import app.injection.usecase.IrRepositoryInjector
import app.injection.usecase.ObvaTorUseCase
import app.injection.usecase.RepositoryUseCase
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import com.google.gson.Gson
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.request.UpdateCustomerProfileRequest
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import android.os.Looper
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.ir.domain.entity.PartnerEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.navigation.irRepository

@RunWith(RobolectricTestRunner::class)
class IrNavGraphViewModelTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var viewModel: IrNavGraphViewModel

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppSharePreferences.instance = AppSharePreferences(app)
        val retrofit = SignedInCustomer(server, "0912345201").retrofit()
        val repository = irRepository(retrofit)
        val profiles = CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java))
        viewModel = IrNavGraphViewModel(RepositoryUseCase(repository), AnalyticsDispatcher(emptyList()),
            GetCustomerProfileUseCase2(profiles), GetKycUpdateStatusUseCase(profiles), IrRepositoryInjector(repository), ObvaTorUseCase(repository))
    }

    @After
    fun tearDown() {
        AppDataHolder.getInstance().accountDetail = null
    }

    private fun signIn(consent: Boolean) {
        // Only the classification and the consent flag are set. Gson leaves every other field at
        // its default.
        AppDataHolder.getInstance().accountDetail = Gson().fromJson(
            """{"classification_id":3,"additional":{"ir_is_consent":$consent}}""", CustomerProfileResponse::class.java)
    }

    /**
     * If fewer than count events arrive, take never completes, so await blocks and the test hangs
     * rather than fails.
     */
    private fun route(country: String, count: Int): List<IrNavEvent> = runBlocking {
        viewModel.countryCode = country
        // UNDISPATCHED runs the collector up to its first suspension immediately, so it is
        // subscribed before dispatchInitialRoute emits anything.
        val events = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.take(count).toList() }
        viewModel.dispatchInitialRoute()
        events.await()
    }

    @Test
    fun servedCountryLinkOpensPartnerSearch() {
        signIn(consent = true)
        // With consent given and a served country, exactly one SelectPartner event for NP is
        // expected.
        assertEquals(listOf(IrNavEvent.SelectPartner("NP")), route("NP", 1))
    }

    @Test
    fun unknownCountryIsRefusedThenClosed() {
        signIn(consent = true)
        // An unserved country produces two events in order: Cancel, then Close.
        assertEquals(listOf(IrNavEvent.Cancel, IrNavEvent.Close), route("ZZ", 2))
    }

    @Test
    fun withoutConsentTheConsentScreenComesFirst() {
        signIn(consent = false)
        // Without consent, the first event is Loading rather than a partner route.
        assertEquals(listOf(IrNavEvent.Loading), route("NP", 1))
    }

    @Test
    fun sameBeneficiaryTwiceIsRefusedAsDuplicate() {
        val results = ArrayList<ConfirmResult>()
        // Main.immediate runs the launch body at once, so the collector is listening before the
        // first order starts.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.navigation.collect { results.add(it) } }
        // The partner and a 5000 sending amount must be set before ordering, because the order is
        // built from them.
        viewModel.partnerEntity = PartnerEntity(202, "NP", "Nepal", null, serviceId = 9612, displayName = "Himal Remit",
            description = null, partnerName = "Himal Remit", partnerImageUrl = null, imageUrl = null, note = null, searchDisplayName = null)
        viewModel.pendingPurposes.add(KeyValueRequest("sending_amount", "5000"))
        val beneficiary = listOf(KeyValueRequest("mobile_number", "9779812345678"))
        // Sends the same beneficiary twice and waits until results holds i + 1 entries after call
        // i.
        repeat(2) { i ->
            viewModel.BeneficiaryOrderFlow(beneficiary, false, null)
            // Allows ten seconds per order. Each pass runs queued main looper work and sleeps 20
            // ms, so results from other threads can arrive. On timeout, results stays short and
            // results[1] fails.
            val deadline = System.currentTimeMillis() + 10_000
            while (results.size <= i && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        // Cancelling stops the collector so it does not outlive the test.
        scope.cancel()
        assertEquals(true, results[0] is ConfirmResult.Success)
        // The second order must fail as a duplicate, carrying the gateway's status code.
        assertEquals("611017", (results[1] as ConfirmResult.DuplicatedBeneficiary).status.code)
    }

    @Test
    fun kycLevelUnderTheMinimumAsksForUpgrade() = runBlocking {
        (AppSharePreferences.instance as AppSharePreferences).putString("customer_configuration",
            """{"mobile.customer.outbound-ir.configurations":{"minimum_kyc_level":2}}""")
        // A KYC level of 1 is below the configured minimum of 2, so checkKycStatus should emit
        // Dismiss.
        AppDataHolder.getInstance().accountDetail = Gson().fromJson(
            """{"classification_id":3,"kyc":{"level":1},"additional":{"ir_is_consent":true}}""", CustomerProfileResponse::class.java)
        viewModel.countryCode = "NP"
        val events = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.take(1).toList() }
        viewModel.checkKycStatus()
        assertEquals(listOf(IrNavEvent.Dismiss), events.await())
    }

    @Test
    fun expiredWorkPermitStopsTheTransferWithItsNotice() = runBlocking {
        // This is the same profile repository built in setUp, reached through the view model. The
        // cast fails if it is a different type.
        val profiles = viewModel.partnerListUseCase.customerProfileRepository as CustomerProfileRepositoryImpl
        // The gateway profile is updated with consent and an expired work permit. collect {} runs
        // the flow to completion before checking.
        profiles.updateProfile(UpdateCustomerProfileRequest(arrayListOf(KeyValue("additional.ir_is_consent", "true"),
            KeyValue("additional.is_work_permit_expired", "true")))).collect {}
        viewModel.countryCode = "NP"
        val events = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.take(1).toList() }
        viewModel.checkKycStatus()
        // An expired work permit must end routing with Done.
        assertEquals(listOf(IrNavEvent.Done), events.await())
    }
}
