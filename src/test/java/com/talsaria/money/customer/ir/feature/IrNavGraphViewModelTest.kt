package com.talsaria.money.customer.ir.feature

import app.analytics.AnalyticsDispatcher
import app.api.remittance.RemittanceApi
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
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.talsaria.money.customer.ir.data.repository.IrRepositoryImpl
import f5.CacheDataSource
import f5.LocalDataSource
import f5.PreferenceDataSource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class IrNavGraphViewModelTest {

    private lateinit var server: GatewayServer
    private lateinit var viewModel: IrNavGraphViewModel

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        val app = RuntimeEnvironment.getApplication()
        AppSharePreferences.instance = AppSharePreferences(app)
        val retrofit = SignedInCustomer(server, "0912345201").retrofit()
        val repository = IrRepositoryImpl(app, retrofit.create(RemittanceApi::class.java), CacheDataSource(), LocalDataSource(), PreferenceDataSource())
        val profiles = CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java))
        viewModel = IrNavGraphViewModel(RepositoryUseCase(repository), AnalyticsDispatcher(emptyList()),
            GetCustomerProfileUseCase2(profiles), GetKycUpdateStatusUseCase(profiles), IrRepositoryInjector(repository), ObvaTorUseCase(repository))
    }

    @After
    fun tearDown() {
        AppDataHolder.getInstance().accountDetail = null
        server.stop()
    }

    private fun signIn(consent: Boolean) {
        AppDataHolder.getInstance().accountDetail = Gson().fromJson(
            """{"classification_id":3,"additional":{"ir_is_consent":$consent}}""", CustomerProfileResponse::class.java)
    }

    private fun route(country: String, count: Int): List<IrNavEvent> = runBlocking {
        viewModel.countryCode = country
        val events = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.take(count).toList() }
        viewModel.dispatchInitialRoute()
        events.await()
    }

    @Test
    fun servedCountryLinkOpensPartnerSearch() {
        signIn(consent = true)
        assertEquals(listOf(IrNavEvent.SelectPartner("NP")), route("NP", 1))
    }

    @Test
    fun unknownCountryIsRefusedThenClosed() {
        signIn(consent = true)
        assertEquals(listOf(IrNavEvent.Cancel, IrNavEvent.Close), route("ZZ", 2))
    }

    @Test
    fun withoutConsentTheConsentScreenComesFirst() {
        signIn(consent = false)
        assertEquals(listOf(IrNavEvent.Loading), route("NP", 1))
    }
}
