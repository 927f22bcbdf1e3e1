package com.talsaria.money.customer.billpayment.data

import android.app.Application
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import kotlinx.coroutines.flow.first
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
class BillPaymentRepositoryImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        val customer = SignedInCustomer(server, "0912345411")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun billerDetailIsReadByProviderAndAnUnknownOneIsRefused() = runBlocking {
        val repository = BillPaymentRepositoryImpl(app)
        @Suppress("UNCHECKED_CAST")
        val biller = repository.getSubCategoryDetail(1101)!!.first() as BaseResponseModel<BaseSubCategoryResponse>
        assertEquals(9201, biller.data!!.serviceId)
        assertEquals("provider_not_found", (repository.getProviderStatus(9999)!!.first() as BaseResponseModel<*>).status.code)
    }
}
