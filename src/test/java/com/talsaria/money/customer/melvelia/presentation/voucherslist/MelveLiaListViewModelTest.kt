package com.talsaria.money.customer.melvelia.presentation.voucherslist

import android.app.Application
import android.os.Looper
import android.provider.Settings
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.melvelia.data.MelveLiaRepositoryImpl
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
import vouchers2.CancelVoucherUseCase
import vouchers2.RedeemVoucherUseCase
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.base.common.MixpanelTracker
import java.math.BigDecimal
import org.junit.Assert.assertTrue

@RunWith(RobolectricTestRunner::class)
class MelveLiaListViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var customer: SignedInCustomer

    @Before
    fun setUp() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-melvelia-list")
        server = GatewayServer().start(0)
        customer = SignedInCustomer(server, "0912345312")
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
    fun catalogueShowsThePointsBalanceAndTheVouchers() {
        val shop = MelveLiaRepositoryImpl(app)
        val model = MelveLiaListViewModel(RedeemVoucherUseCase(shop), CancelVoucherUseCase(shop), MixpanelTracker(app), AnalyticsDispatcher(emptyList()))

        model.getAllVoucherRequest()
        val deadline = System.currentTimeMillis() + 10_000
        while (model.vouchersLiveData.value == null && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, BigDecimal("50000").compareTo(BigDecimal(model.pointsLiveData.value!!.first().points)))
        assertTrue(model.vouchersLiveData.value!!.any { it.displayName == "Coffee 10% off" })
    }
}
