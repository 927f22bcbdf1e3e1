package com.talsaria.money.customer.ccp.presentation.subtype

import android.app.Application
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCaseImpl
import com.talsaria.money.customer.base.util.PreferenceStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class CCPSubtypeViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        signInApp(app, server, "0912345183")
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
