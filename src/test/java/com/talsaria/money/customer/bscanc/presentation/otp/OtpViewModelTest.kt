/*
 * Exercises the OTP view model on a merchant charge that needs a one-time code. Setup asks the
 * repository for a payment code on the customer's cash wallet, posts an OTP-gated charge for that
 * code to the stub server to obtain an order id, and reads the SMS the server sent. detail() turns
 * that SMS into the OtpDetailModel the view model verifies against. Tests call verifyOtpAction,
 * verifyOrderAction and notifyOrderFailed in a set order and wait on the captured events. Each
 * test ends by checking the server balance against the 50000 start.
 */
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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.Sent
import stubs.gateway.idleMain
import stubs.gateway.smsTo
import stubs.gateway.stubPost

@RunWith(RobolectricTestRunner::class)
class OtpViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345412")
    private val server get() = gateway.server
    private val customer get() = gateway.customer
    private lateinit var viewModel: OtpViewModel
    private lateinit var events: MutableList<OtpState>
    private lateinit var orderId: String
    private lateinit var sms: JsonObject

    @Before
    fun setUp() {
        val retrofit = customer.retrofit()
        val bscanc = BsCancelRepositoryImpl(app, retrofit.create(QrCodeService::class.java), retrofit.create(EventEmitterApi::class.java))
        val otp = OtpRepositoryImpl(app)
        viewModel = OtpViewModel(GetOffersUseCase(otp), GetBalanceUseCase(otp), CustomerDataRepository(app),
            AuthCoordinator(bscanc), SessionCoordinator(bscanc))
        // Events are captured from setup onward, before any action runs, so no emission is missed.
        events = Sent(viewModel.viewModelScope, viewModel.events).items

        // runBlocking waits on the suspending repository call because setup needs its result; the
        // !! chain fails setup if no payment code comes back.
        val code = runBlocking {
            bscanc.requestCancellation(PaymentCodeRequest2(FundSource.CASH.key, customer.wallet()["id"].asInt, false))
        }!!.data!!.paymentCode!!
        // The 3000 charge carries the otp flag, so it stays unpaid until the code is verified; its
        // order_id is kept for every later step.
        orderId = stub("stub/merchant-charges", """{"payment_code":"$code","amount":"3000","otp":true}""")["order_id"].asString
        sms = smsTo(server, customer.mobile)
    }

    /**
     * Parses the stub server's raw reply and returns only its "data" object.
     */
    private fun stub(path: String, json: String): JsonObject =
        JsonParser.parseString(stubPost(server, path, json)).asJsonObject["data"].asJsonObject

    /**
     * The model carries the SMS reference code and reference id, a window from now to one minute
     * ahead, the customer's mobile number and the order id.
     */
    private fun detail() = OtpDetailModel(sms["user_reference_code"].asString, sms["otp_reference_id"].asString,
        Date(), Date(System.currentTimeMillis() + 60_000), 1, customer.mobile, orderId)

    @Test
    fun approvingTheMerchantChargeWithTheSmsCodePaysTheOrder() {
        viewModel.verifyOtpAction(sms["otp_code"].asString, detail())
        // verifyOrderAction is called only after Dismissed shows that the code was accepted.
        idleMain { events.any { it is OtpState.Dismissed } }
        viewModel.verifyOrderAction(orderId)
        idleMain { events.any { it is OtpState.Completed } }
        assertTrue(events.any { it is OtpState.Completed })
        // 50000 minus the 3000 charge gives 47000 on the server.
        assertEquals(0, BigDecimal("47000").compareTo(customer.balance()))
    }

    @Test
    fun aWrongCodeIsRefusedAndCountedAndTheOrderStaysUnpaid() {
        // Chooses a code that cannot match the SMS code.
        val wrong = if (sms["otp_code"].asString == "000000") "111111" else "000000"
        viewModel.verifyOtpAction(wrong, detail())
        idleMain { events.any { it is OtpState.Countdown } }
        viewModel.verifyOtpAction(wrong, detail())
        idleMain { events.count { it is OtpState.Countdown } == 2 }
        val counts = events.filterIsInstance<OtpState.Countdown>().map { it.seconds }
        assertEquals(2, counts.size)
        // The second refusal's Countdown value must be exactly one below the first's.
        assertEquals(counts[0] - 1, counts[1])
        viewModel.verifyOrderAction(orderId)
        // No Completed event is expected here, so the wait is on the status value instead.
        idleMain { viewModel.statusLiveData.value != null }
        assertTrue(events.none { it is OtpState.Completed })
        assertEquals(0, BigDecimal("50000").compareTo(customer.balance()))
    }

    @Test
    fun givingUpTheOrderEndsItAsFailed() {
        // The order is failed first; the correct code verified afterwards must still not pay it.
        viewModel.notifyOrderFailed(orderId, OtpViewModel.FailReason.USER_PRESS_BACK)
        idleMain { events.any { it is OtpState.Failed } }
        // At this point the last captured event must be the Failed one, carrying the reason that
        // was passed in.
        assertEquals(OtpViewModel.FailReason.USER_PRESS_BACK, (events.last() as OtpState.Failed).reason)
        viewModel.verifyOtpAction(sms["otp_code"].asString, detail())
        idleMain { events.any { it is OtpState.Dismissed } }
        viewModel.verifyOrderAction(orderId)
        idleMain { viewModel.statusLiveData.value != null }
        assertTrue(events.none { it is OtpState.Completed })
        assertEquals(0, BigDecimal("50000").compareTo(customer.balance()))
    }
}
