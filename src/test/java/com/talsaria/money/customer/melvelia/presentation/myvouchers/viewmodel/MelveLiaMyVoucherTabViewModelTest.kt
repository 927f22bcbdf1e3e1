package com.talsaria.money.customer.melvelia.presentation.myvouchers.viewmodel

import android.app.Application
import android.os.Looper
import android.provider.Settings
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.melvelia.data.MelveLiaRepositoryImpl
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaProduct
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import vouchers.CreateVoucherOrderRequest
import vouchers.ExecuteVoucherOrderRequest
import vouchers2.ValidateVoucherUseCase

@RunWith(RobolectricTestRunner::class)
class MelveLiaMyVoucherTabViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var customer: SignedInCustomer

    @Before
    fun setUp() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-melvelia-vouchers")
        server = GatewayServer().start(0)
        customer = SignedInCustomer(server, "0912345311")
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
    fun myVouchersListTheBoughtVoucher() {
        val shop = MelveLiaRepositoryImpl(app)
        runBlocking {
            val voucher = shop.getVoucherList().data!!.first { it.displayName == "Coffee 10% off" }
            val orderId = shop.createOrder(CreateVoucherOrderRequest(customer.accessToken, 1, 1, voucher.pointAmount,
                voucher.eqServiceId, voucher.payeeAgentId,
                MelveLiaProduct("", "", voucher.applyService, voucher.displayName, voucher.detailDescription, ""))).data!!.orderId!!
            shop.createOrderByQuery(orderId, ExecuteVoucherOrderRequest(0))
        }
        val model = MelveLiaMyVoucherTabViewModel(ValidateVoucherUseCase(shop))

        model.loadMyVouchers()
        val deadline = System.currentTimeMillis() + 10_000
        while (model.vouchers.value == null && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()

        val mine = model.vouchers.value!!.vouchers!!
        assertEquals("Coffee 10% off", mine.single().product!!.productRef3)
        assertEquals(false, mine.single().isUsed)
        assertEquals(false, model.loadingLiveData.value)
    }
}
