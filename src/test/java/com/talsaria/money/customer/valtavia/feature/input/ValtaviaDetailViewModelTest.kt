package com.talsaria.money.customer.valtavia.feature.input

import android.app.Application
import app.cashout.CashoutApi
import app.config.BaseUrlProvider
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import cashout.CreateCashoutCodeRequest
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetServiceDetailUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.TemplateUseCaseImpl
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.ItemOrderDetail
import com.talsaria.money.customer.valtavia.domain.repository.ValtaViaRepositoryImpl
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import valtavia.ValtaViaInteractor

@RunWith(RobolectricTestRunner::class)
class ValtaviaDetailViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var customer: SignedInCustomer
    private lateinit var viewModel: ValtaviaDetailViewModel

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        customer = SignedInCustomer(server, "0912345186")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
        val payments = CustomerDataRepository(app)
        viewModel = ValtaviaDetailViewModel(
            KycAccessUseCaseImpl(CustomerProfileRepositoryImpl(app, customer.retrofit().create(CustomerApi::class.java))),
            TemplateUseCaseImpl(ApiServiceProvider), GetServiceDetailUseCase(payments), GetDataBalanceUseCase(payments),
            ValtaViaInteractor(ValtaViaRepositoryImpl(app, customer.retrofit().create(CashoutApi::class.java)))
        )
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aNewCashOutCodeIsShownAndTheScreenThenFindsItsOpenCode() = runBlocking {
        val before = customer.balance()
        CheckEmptyDataCoroutine(viewModel).invoke(this)
        assertEquals(false, viewModel.resultEvent.value!!.data)

        CreateCashoutCodeCoroutine(viewModel, CreateCashoutCodeRequest(listOf(ItemOrderDetail(key = "amount", value = "10000")))).invoke(this)
        CheckEmptyDataCoroutine(viewModel).invoke(this)

        assertEquals(8, viewModel.messageEvent.value!!.data!!.length)
        assertEquals(true, viewModel.resultEvent.value!!.data)
        assertEquals(0, before.subtract(BigDecimal("10000")).compareTo(customer.balance()))
    }
}
