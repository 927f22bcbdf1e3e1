package com.talsaria.money.customer.melvelia.data

import android.app.Application
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import app.vouchers.MMMyVouchersRequest
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaProduct
import com.talsaria.money.customer.melvelia.data.network.response.VoucherListResponse
import com.talsaria.money.customer.mmmyvouchers.data.VoucherRepositoryImpl
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import vouchers.CreateVoucherOrderRequest
import vouchers.ExecuteVoucherOrderRequest
import vouchers.MyVoucherRequest

@RunWith(RobolectricTestRunner::class)
class MelveLiaRepositoryImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var customer: SignedInCustomer
    private lateinit var repository: MelveLiaRepositoryImpl

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        customer = SignedInCustomer(server, "0912345210")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
        repository = MelveLiaRepositoryImpl(app)
    }

    @After
    fun tearDown() = server.stop()

    private fun order(voucher: VoucherListResponse) = runBlocking {
        repository.createOrder(CreateVoucherOrderRequest(customer.accessToken, 1, 1, voucher.pointAmount,
            voucher.eqServiceId, voucher.payeeAgentId,
            MelveLiaProduct("", "", voucher.applyService, voucher.displayName, voucher.detailDescription, "")))
    }

    @Test
    fun voucherIsBoughtWithPointsAndShownInMyVouchers() = runBlocking {
        assertEquals(0, BigDecimal("50000").compareTo(BigDecimal(repository.getOrderList().data!!.first().points)))
        val voucher = repository.getVoucherList().data!!.first { it.displayName == "Coffee 10% off" }

        val orderId = order(voucher).data!!.orderId!!
        assertEquals(48500.0, repository.getOrder(orderId).data!!.postBalanceWallet!!, 0.0)
        assertTrue(repository.createOrderByQuery(orderId, ExecuteVoucherOrderRequest(0)).status.isSuccessful)

        assertEquals(0, BigDecimal("48500").compareTo(customer.balance()))
        val mine = repository.validateOrder(MyVoucherRequest(arrayListOf("Discount Code"))).data!!.vouchers!!
        assertEquals("Coffee 10% off", mine.single().product!!.productName)
        val collected = VoucherRepositoryImpl(app).fetchVouchers(MMMyVouchersRequest(arrayListOf("Discount Code")))
        assertEquals(mine.single().voucherId, collected.data!!.voucherList!!.single().voucherId)
    }

    @Test
    fun buyingWithTooFewPointsIsRefused() = runBlocking {
        val voucher = repository.getVoucherList().data!!.first { it.displayName == "Free ride" }

        val reply = order(voucher)

        assertEquals("insufficient_point", reply.status.code)
        assertEquals(0, BigDecimal("50000").compareTo(customer.balance()))
        assertTrue(repository.validateOrder(MyVoucherRequest(arrayListOf("Discount Code"))).data!!.vouchers!!.isEmpty())
    }
}
