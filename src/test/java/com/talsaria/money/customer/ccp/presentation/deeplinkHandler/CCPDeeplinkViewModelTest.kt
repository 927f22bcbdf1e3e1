package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import android.app.Application
import android.os.Looper
import app.config.BaseUrlProvider
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCaseImpl
import com.talsaria.money.customer.constant.model.AppDataHolder
import deeplink.DeeplinkTarget
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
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
class CCPDeeplinkViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var viewModel: CCPDeeplinkViewModel

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        val customer = SignedInCustomer(server, "0912345184")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
        viewModel = CCPDeeplinkViewModel(
            app,
            GetTemplateFlowUseCase(ApiServiceProvider),
            KycAccessUseCaseImpl(CustomerProfileRepositoryImpl(app, customer.retrofit().create(CustomerApi::class.java))),
            PaymentStatusUseCaseImpl(CustomerDataRepository(app))
        )
    }

    @After
    fun tearDown() = server.stop()

    private fun targetsOf(block: suspend () -> Unit): List<DeeplinkTarget> = runBlocking {
        val targets = mutableListOf<DeeplinkTarget>()
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { viewModel.deeplinkTarget.toList(targets) }
        block()
        shadowOf(Looper.getMainLooper()).idle()
        job.cancel()
        targets
    }

    @Test
    fun providerIdOfTheDeeplinkOpensThatProvider() {
        val targets = targetsOf { viewModel.resolveDeeplinkTarget(null, 7101) }

        assertEquals("demo_mart", (targets.single() as DeeplinkTarget.Subcategory).subcategory.key)
    }

    @Test
    fun subtypeIdOfTheDeeplinkOpensItsProviderList() {
        val targets = targetsOf { viewModel.resolveDeeplinkTarget(71, null) }

        assertEquals("shopping", (targets.single() as DeeplinkTarget.Category).category.key)
    }

    @Test
    fun unknownProviderIsReportedAndGoesNowhere() {
        val targets = targetsOf { viewModel.resolveDeeplinkTarget(null, 9999) }

        assertTrue(targets.isEmpty())
        assertEquals("PROVIDER_NOT_FOUND", viewModel.statusLiveData.value!!.getContentIfNotHandled()!!.code)
    }
}
