/*
 * Tests CreateGiftViewModel built from real use cases over one signed-in sender. Gift data goes
 * through RenvaTraRepository and balance and payment checks through CustomerDataRepository. Order
 * confirmation goes through the second API imported as ConfirmGiftApi. setUp waits until the form
 * inputs are published. Each test then fills amountInputState and runs SubmitGiftCoroutine through
 * submit(). A valid gift stops at the PIN step with the balance untouched. Too few recipients, an
 * overlong message and an amount over the balance each end in a status code on statusLiveData.
 */
package com.talsaria.money.customer.renvatra.presentation.creategift

import android.os.Looper
import app.analytics.AnalyticsDispatcher
import app.renvatra.RenvaTraApi
import app.network.retrofit.RenvaTraApi as ConfirmGiftApi
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.domain.repositories.GiftConfirmRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.ConfirmGiftUseCase
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.PaymentCheckUseCaseImpl
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.renvatra.data.RenvaTraRepository
import com.talsaria.money.customer.renvatra.domain.usecase.ClaimRenvaTraUseCase
import com.talsaria.money.customer.renvatra.domain.usecase.GetGiftClaimDataUseCase
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraHistoryUseCase
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import com.talsaria.money.customer.constant.model.Type
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class CreateGiftViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var sender: SignedInCustomer
    private lateinit var viewModel: CreateGiftViewModel

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        // signInApp takes the application as well as the server, unlike the SignedInCustomer
        // constructor used in the repository tests.
        sender = signInApp(app, server, "0912345250", "device-0912345250")
        val api = sender.retrofit().create(RenvaTraApi::class.java)
        val gifts = RenvaTraRepository(app, api)
        val payments = CustomerDataRepository(app)
        viewModel = CreateGiftViewModel(ClaimRenvaTraUseCase(gifts), GetGiftClaimDataUseCase(gifts), GetRenvaTraHistoryUseCase(gifts),
            GetDataBalanceUseCase(payments), PaymentCheckUseCaseImpl(payments), ConfirmGiftUseCase(GiftConfirmRepositoryImpl(sender.retrofit().create(ConfirmGiftApi::class.java))),
            AnalyticsDispatcher(emptyList()))
        // The tests read inputsLiveData, so setUp blocks until the form inputs have been posted.
        idleUntil { viewModel.inputsLiveData.value != null }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Runs the main looper in 10 ms steps until done() holds or ten seconds pass. On timeout it
     * returns silently and leaves the caller's assertions to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Changes amountInputState in place, then runs SubmitGiftCoroutine to completion on the test
     * thread. The total defaults to 3000.
     */
    private fun submit(recipients: Int, message: String?, total: BigDecimal = BigDecimal("3000")) {
        viewModel.amountInputState.apply {
            amount = total
            this.recipients = recipients
            this.message = message
        }
        runBlocking { SubmitGiftCoroutine(viewModel)() }
    }

    @Test
    fun theFormOffersTheAmountAgainstTheWalletBalance() {
        val amount = viewModel.inputsLiveData.value!!.filterIsInstance<ItemAmountModel>().single()
        // The amount row offers exactly the wallet balance the server reports.
        assertEquals(sender.balance(), amount.amountUser)
    }

    @Test
    fun aGiftForThreeWaitsForThePinAndKeepsItsTransaction() {
        val before = sender.balance()

        submit(3, "Enjoy")

        // A non-empty security type shows the order was created and now waits for the PIN.
        assertTrue(viewModel.securityType.isNotEmpty())
        // Nothing is debited yet, because payment happens only at the PIN step.
        assertEquals(before, sender.balance())
        // The order detail asks for a PIN as its security type.
        assertEquals(Type.PIN, viewModel.orderDetailResultView.value!!.data.security!!.type)
    }

    @Test
    fun fewerThanTwoRecipientsAreRefused() {
        // One recipient is below the minimum of two. The message is null, so only the recipient
        // count can cause the refusal.
        submit(1, null)

        assertEquals("invalid_request", viewModel.statusLiveData.value!!.getContentIfNotHandled()!!.code)
    }

    @Test
    fun aMessageOverTwentyCharactersIsRefused() {
        // This message has 28 characters, more than the 20 the test name allows.
        submit(3, "This message is far too long")

        assertEquals("invalid_request", viewModel.statusLiveData.value!!.getContentIfNotHandled()!!.code)
    }

    @Test
    fun aGiftOverTheBalanceIsRefused() {
        val before = sender.balance()

        // The total is one unit more than the balance, for example 50001 against 50000.
        submit(3, null, before + BigDecimal.ONE)

        assertEquals("insufficient_fund", viewModel.statusLiveData.value!!.getContentIfNotHandled()!!.code)
        // The refusal debits nothing.
        assertEquals(before, sender.balance())
    }
}
