package com.talsaria.money.customer.bscanc.presentation.otp

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.auth.AuthCoordinator
import app.auth.SessionCoordinator
import app.events.EventEmitterApi
import app.events.QrCodeService
import app.payment.PaymentCodeRequest2
import app.shared.model.FundSource
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.OtpRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetOffersUseCase
import com.talsaria.money.customer.bscanc.domain.repository.BsCancelRepositoryImpl
import com.talsaria.money.customer.constant.model.OtpDetailModel
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import stubs.gateway.signInApp
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class OtpViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var customer: SignedInCustomer
    private lateinit var viewModel: OtpViewModel
    private val events = mutableListOf<OtpState>()
    private lateinit var orderId: String
    private lateinit var sms: JsonObject

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        customer = signInApp(app, server, "0912345412")
        val retrofit = customer.retrofit()
        val bscanc = BsCancelRepositoryImpl(app, retrofit.create(QrCodeService::class.java), retrofit.create(EventEmitterApi::class.java))
        val otp = OtpRepositoryImpl(app)
        viewModel = OtpViewModel(GetOffersUseCase(otp), GetBalanceUseCase(otp), CustomerDataRepository(app),
            AuthCoordinator(bscanc), SessionCoordinator(bscanc))
        viewModel.viewModelScope.launch { viewModel.events.collect { events.add(it) } }
        idleMain()

        val code = runBlocking {
            bscanc.requestCancellation(PaymentCodeRequest2(FundSource.CASH.key, customer.wallet()["id"].asInt, false))
        }!!.data!!.paymentCode!!
        orderId = stub("stub/merchant-charges", """{"payment_code":"$code","amount":"3000","otp":true}""")["order_id"].asString
        sms = JsonParser.parseString(OkHttpClient().newCall(Request.Builder()
            .url(server.baseUrl() + "stub/otp?mobile=${customer.mobile}").build()).execute().body!!.string())
            .asJsonObject["data"].asJsonObject
    }

    @After
    fun tearDown() = server.stop()

    private fun stub(path: String, json: String): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        return JsonParser.parseString(OkHttpClient().newCall(request).execute().body!!.string()).asJsonObject["data"].asJsonObject
    }

    private fun detail() = OtpDetailModel(sms["user_reference_code"].asString, sms["otp_reference_id"].asString,
        Date(), Date(System.currentTimeMillis() + 60_000), 1, customer.mobile, orderId)

    @Test
    fun approvingTheMerchantChargeWithTheSmsCodePaysTheOrder() {
        viewModel.verifyOtpAction(sms["otp_code"].asString, detail())
        idleMain { events.any { it is OtpState.Dismissed } }
        viewModel.verifyOrderAction(orderId)
        idleMain { events.any { it is OtpState.Completed } }
        assertTrue(events.any { it is OtpState.Completed })
        assertEquals(0, BigDecimal("47000").compareTo(customer.balance()))
    }

    @Test
    fun aWrongCodeIsRefusedAndCountedAndTheOrderStaysUnpaid() {
        val wrong = if (sms["otp_code"].asString == "000000") "111111" else "000000"
        viewModel.verifyOtpAction(wrong, detail())
        idleMain { events.any { it is OtpState.Countdown } }
        viewModel.verifyOtpAction(wrong, detail())
        idleMain { events.count { it is OtpState.Countdown } == 2 }
        val counts = events.filterIsInstance<OtpState.Countdown>().map { it.seconds }
        assertEquals(2, counts.size)
        assertEquals(counts[0] - 1, counts[1])
        viewModel.verifyOrderAction(orderId)
        idleMain { viewModel.statusLiveData.value != null }
        assertTrue(events.none { it is OtpState.Completed })
        assertEquals(0, BigDecimal("50000").compareTo(customer.balance()))
    }

    @Test
    fun givingUpTheOrderEndsItAsFailed() {
        viewModel.notifyOrderFailed(orderId, OtpViewModel.FailReason.USER_PRESS_BACK)
        idleMain { events.any { it is OtpState.Failed } }
        assertEquals(OtpViewModel.FailReason.USER_PRESS_BACK, (events.last() as OtpState.Failed).reason)
        viewModel.verifyOtpAction(sms["otp_code"].asString, detail())
        idleMain { events.any { it is OtpState.Dismissed } }
        viewModel.verifyOrderAction(orderId)
        idleMain { viewModel.statusLiveData.value != null }
        assertTrue(events.none { it is OtpState.Completed })
        assertEquals(0, BigDecimal("50000").compareTo(customer.balance()))
    }
}
