package com.talsaria.money.customer.ir.feature.editbeneficiary

import android.os.Looper
import app.analytics.AnalyticsDispatcher
import app.api.remittance.RemittanceApi
import app.injection.usecase.IrRepositoryInjector
import app.injection.usecase.ObvaTorUseCase
import app.injection.usecase.RepositoryUseCase
import app.injection.usecase.TemplateUseCase
import app.network.retrofit.CustomerApi
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.ir.data.repository.IrRepositoryImpl
import com.talsaria.money.customer.ir.domain.entity.PartnerEntity
import com.talsaria.money.customer.ir.feature.BeneficiaryOrderFlow
import com.talsaria.money.customer.ir.feature.ConfirmResult
import com.talsaria.money.customer.ir.feature.IrNavGraphViewModel
import f5.CacheDataSource
import f5.LocalDataSource
import f5.PreferenceDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class EditBeneficiaryViewModelTest {

    private lateinit var server: GatewayServer
    private lateinit var repository: IrRepositoryImpl
    private lateinit var graph: IrNavGraphViewModel

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = GatewayServer().start(API_SERVICE_PORT)
        AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        BaseUrlProvider.cachedBaseUrl = null
        val retrofit = SignedInCustomer(server, "0912345240").retrofit()
        repository = IrRepositoryImpl(app, retrofit.create(RemittanceApi::class.java), CacheDataSource(), LocalDataSource(), PreferenceDataSource())
        val profiles = CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java))
        graph = IrNavGraphViewModel(RepositoryUseCase(repository), AnalyticsDispatcher(emptyList()),
            GetCustomerProfileUseCase2(profiles), GetKycUpdateStatusUseCase(profiles), IrRepositoryInjector(repository), ObvaTorUseCase(repository))
        graph.partnerEntity = PartnerEntity(101, "TH", "Thailand", null, serviceId = 9601, displayName = "Siam Pay",
            description = null, partnerName = "Siam Pay", partnerImageUrl = null, imageUrl = null, note = null, searchDisplayName = null)
        graph.pendingPurposes.add(KeyValueRequest("sending_amount", "3000"))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aNewBeneficiaryIsSentWithTheOrderAndSaved() {
        val viewModel = EditBeneficiaryViewModel(TemplateUseCase(ApiServiceProvider), AnalyticsDispatcher(emptyList()))
        viewModel.selectedContacts.addAll(listOf(
            ItemInputDetail(key = "first_name", valueInput = "Somchai", isDisplay = true, category = "ext_transaction_inputs"),
            ItemInputDetail(key = "last_name", valueInput = "Dee", isDisplay = true, category = "ext_transaction_inputs"),
            ItemInputDetail(key = "mobile_number", valueInput = "0811112222", isDisplay = true, category = "ext_transaction_inputs")))
        val results = ArrayList<ConfirmResult>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { graph.navigation.collect { results.add(it) } }
        scope.launch { viewModel.eventFlow.collect { graph.BeneficiaryOrderFlow(it as List<KeyValueRequest>, false, null) } }

        runBlocking { viewModel.buildKeyValueRequests() }
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        scope.cancel()

        assertTrue(results.single() is ConfirmResult.Success)
        val saved = runBlocking { repository.getBeneficiaries(1, null, null, null, 101).first() }.data!!.beneficiaries!!.single()
        assertEquals("0811112222", saved.mobileNumber)
    }
}
