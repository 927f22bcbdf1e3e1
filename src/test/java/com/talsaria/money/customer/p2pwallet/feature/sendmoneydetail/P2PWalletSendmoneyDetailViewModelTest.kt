/*
 * Runs a full wallet-to-wallet transfer of 2,500 through the send-money detail view model against
 * the gateway stub. It finds the receiver's id by profile search and notes both balances. It
 * submits the order, whose id is posted on errorLiveData, and then pays that order with the
 * sender's encrypted security code. The payment must report "success". The sender must be exactly
 * 2500 lower and the receiver exactly 2500 higher, so no fee is expected.
 */
package com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail

import app.analytics.AnalyticsDispatcher
import app.network.retrofit.CustomerApi
import com.google.gson.JsonParser
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetServiceDetailUseCase
import com.talsaria.money.customer.base.domain.usecases.TemplateUseCaseImpl
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.UserInputModel
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.talsaria.money.customer.p2pwallet.domain.repository.P2PWalletRepository
import createorder.CreateOrderUseCase
import java.math.BigDecimal
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.gateway.idleMain
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class P2PWalletSendmoneyDetailViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT)
    private val server get() = gateway.server

    /**
     * Sends a raw JSON POST through the customer's OkHttp client to the channel-adapter path and
     * parses the reply as an object. The `!!` fails the test if the reply has no body.
     */
    private fun post(customer: SignedInCustomer, path: String, json: String) =
        JsonParser.parseString(customer.retrofit().callFactory().newCall(
            Request.Builder().url(server.baseUrl() + "ami-channel-gateway/channel-adapter/" + path)
                .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()).asJsonObject

    @Test
    fun sendingToAWalletDebitsTheSenderAndCreditsTheReceiver() {
        val receiver = SignedInCustomer(server, "0912345161")
        // The sender signs in through the app, so the app repositories act for the sender; the
        // receiver only needs a wallet.
        val sender = signInApp(app, server, "0912345160", "device-0912345160")
        val receiverId = post(sender, "customers/profiles/searches",
            """{"customer_information":[{"key":"mobile_number","value":"0912345161"}]}""")["data"]
            .asJsonObject["customers"].asJsonArray[0].asJsonObject["id"].asInt
        val senderBefore = sender.balance()
        val receiverBefore = receiver.balance()

        val payments = CustomerDataRepository(app)
        val viewModel = P2PWalletSendmoneyDetailViewModel(AnalyticsDispatcher(emptyList()),
            GetCustomerProfileUseCase2(CustomerProfileRepositoryImpl(app, sender.retrofit().create(CustomerApi::class.java))),
            TemplateUseCaseImpl(ApiServiceProvider))
        // These use cases are assigned after construction and must all be set before
        // submitP2POrder.
        viewModel.createP2POrderUseCase = CreateOrderUseCase(P2PWalletRepository(app))
        viewModel.getServiceDetailUseCase = GetServiceDetailUseCase(payments)
        viewModel.getCustomerBalanceUseCase = GetDataBalanceUseCase(payments)
        // The receiver is given by id alone, with no mobile number.
        viewModel.userInputModel = UserInputModel(receiverProfile = CustomerProfileResponse(id = receiverId))
        val amount = ItemAmountModel(currency = "MMK", amountUser = senderBefore,
            itemInputDetail = ItemInputDetail(key = "amount", displayValue = "2,500", valueInput = "2,500",
                category = "ext_transaction_inputs"))
        viewModel.selectedInputs.add(amount)
        viewModel.commonInputsLiveData.value = listOf(amount)

        viewModel.submitP2POrder(null, null, null)
        // On success, the order id arrives on errorLiveData.
        idleMain { viewModel.errorLiveData.value != null }
        val orderId = viewModel.errorLiveData.value!!.getContentIfNotHandled()!!
        // Paying is a separate step from creating the order; the sender's encrypt call wraps the
        // security code.
        val paid = post(sender, "payments/orders/$orderId", """{"security":{"code":"${sender.encrypt("135790")}"}}""")

        assertEquals("success", paid["status"].asJsonObject["code"].asString)
        // BigDecimal equality also compares scale. Subtracting "2500", whose scale is 0, keeps the
        // balance's own scale, so both sides match.
        assertEquals(senderBefore - BigDecimal("2500"), sender.balance())
        assertEquals(receiverBefore + BigDecimal("2500"), receiver.balance())
    }
}
