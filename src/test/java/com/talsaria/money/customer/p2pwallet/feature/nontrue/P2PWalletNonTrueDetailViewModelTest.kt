/*
 * Tests the view model that sends money to a number without a wallet. Setup signs in the sender
 * and selects an amount input of "1,200". Each test then sets the receiver profile and calls
 * submit, which waits for either errorLiveData or statusLiveData. With a receiver number, the
 * order id posted on errorLiveData must be the only entry in the sender's unclaimed remittance
 * list, with a total of 1200. Without a number, the status code must be "invalid_request".
 */
package com.talsaria.money.customer.p2pwallet.feature.nontrue

import app.analytics.AnalyticsDispatcher
import app.network.retrofit.CustomerApi
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.TemplateUseCaseImpl
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.UserInputModel
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.talsaria.money.customer.p2pwallet.domain.repository.P2PWalletRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import order.DrOrderUseCase
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.gateway.idleMain
import w9.UnclaimedListRequest
import com.talsaria.money.customer.mmunclaimedremittance.data.DravaRenRepositoryImpl
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class P2PWalletNonTrueDetailViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT)
    private val server get() = gateway.server
    private lateinit var sender: SignedInCustomer
    private lateinit var viewModel: P2PWalletNonTrueDetailViewModel

    @Before
    fun setUp() {
        // Signs in through the app with a device id, so the app's repositories act as this sender.
        sender = signInApp(app, server, "0912345170", "device-0912345170")
        viewModel = P2PWalletNonTrueDetailViewModel(AnalyticsDispatcher(emptyList()),
            GetCustomerProfileUseCase2(CustomerProfileRepositoryImpl(app, sender.retrofit().create(CustomerApi::class.java))),
            TemplateUseCaseImpl(ApiServiceProvider))
        // The DR order use case is assigned separately from the constructor, and it must be set
        // before submitP2POrder.
        viewModel.createDROrderUseCase = DrOrderUseCase(P2PWalletRepository(app))
        // amountUser is the sender's current balance. "1,200" is the comma-formatted input that
        // later shows up as a total of 1200.
        val amount = ItemAmountModel(currency = "MMK", amountUser = sender.balance(),
            itemInputDetail = ItemInputDetail(key = "amount", displayValue = "1,200", valueInput = "1,200"))
        viewModel.selectedInputs.add(amount)
        // Both the selected list and the LiveData hold the amount, so the submit sees it either
        // way.
        viewModel.commonInputsLiveData.value = listOf(amount)
    }

    private fun submit() {
        viewModel.submitP2POrder("blank", "invalid", "self")
        // Either LiveData ends the wait: success posts the order id on errorLiveData, and a
        // refusal posts a status.
        idleMain { viewModel.errorLiveData.value != null || viewModel.statusLiveData.value != null }
    }

    @Test
    fun sendingToANumberWithoutAWalletLeavesAnUnclaimedRemittance() {
        viewModel.userInputModel = UserInputModel(receiverProfile = CustomerProfileResponse(primaryMobileNumber = "0987000222"))

        submit()

        val orderId = viewModel.errorLiveData.value!!.getContentIfNotHandled()!!
        // Reads the sender's unclaimed remittances straight from the repository, apart from the
        // view model.
        val sent = runBlocking { DravaRenRepositoryImpl(app).getUnclaimedList(UnclaimedListRequest(sender.mobile, null)) }.data!!
        // Exactly one unclaimed item, and it is this order.
        assertEquals(listOf(orderId), sent.unclaimedItemList!!.map { it.cashInOrderId })
        assertEquals(1200.0, sent.unclaimedTotalAmount!!.toDouble(), 0.0)
    }

    @Test
    fun aMissingReceiverNumberIsRefused() {
        // A profile with no primary number, so nothing can be sent to.
        viewModel.userInputModel = UserInputModel(receiverProfile = CustomerProfileResponse())

        submit()

        assertEquals("invalid_request", viewModel.statusLiveData.value!!.getContentIfNotHandled()!!.code)
    }
}
