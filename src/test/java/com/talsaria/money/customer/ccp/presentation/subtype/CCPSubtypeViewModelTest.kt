package com.talsaria.money.customer.ccp.presentation.subtype

import android.app.Application
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCaseImpl
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.AppDataHolder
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
class CCPSubtypeViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        val customer = SignedInCustomer(server, "0912345183")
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
    fun onlySubtypesWithProvidersAreListedAndCached() = runBlocking {
        val viewModel = CCPSubtypeViewModel(PaymentStatusUseCaseImpl(CustomerDataRepository(app)))

        val subtypes = viewModel.loadSubtypes()

        assertEquals(listOf("shopping"), subtypes.map { it.key })
        assertEquals("demo_mart", subtypes.single().providers!!.single().key)
        assertEquals(listOf("shopping"), PreferenceStore.getCcpSubtypeList().map { it.key })
    }
}
