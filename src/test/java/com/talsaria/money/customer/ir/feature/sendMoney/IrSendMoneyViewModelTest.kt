/*
 * Builds IrSendMoneyViewModel over one repository for a customer signed in on the gateway stub,
 * plus balance and service use cases backed by CustomerDataRepository, and checks the send-money
 * form. loadDatas is used two ways. With a partner id it fills result with the beneficiaries saved
 * for that partner. With a PartnerEntity it builds the amount form in commonInputsLiveData, or
 * reports a failure through statusLiveData. The asynchronous tests poll the main looper for up to
 * ten seconds until the LiveData they read is set, while validateAllInputs is checked
 * synchronously.
 */
package com.talsaria.money.customer.ir.feature.sendMoney

import android.os.Looper
import app.analytics.AnalyticsDispatcher
import app.injection.usecase.IrRepositoryUseCase
import app.injection.usecase.RepositoryHolder
import app.injection.usecase.RepositoryInjector
import app.pref.AppSharePreferences
import com.talsaria.money.customer.ir.domain.entity.PartnerEntity
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import app.shared.model.FieldType
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetServiceDetailUseCase
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.constant.model.response.InputConfigExtra
import com.talsaria.money.customer.ir.data.repository.IrRepositoryImpl
import i5.OrderConfirmRequest
import i5.PartnerSearchRequest
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayRule
import stubs.gateway.signInApp
import stubs.navigation.irRepository

@RunWith(RobolectricTestRunner::class)
class IrSendMoneyViewModelTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var repository: IrRepositoryImpl
    private lateinit var viewModel: IrSendMoneyViewModel

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppSharePreferences.instance = AppSharePreferences(app)
        val customer = signInApp(app, server, "0912345210", "device-0912345210")
        repository = irRepository(customer.retrofit())
        val payments = CustomerDataRepository(app)
        // The same repository goes to every wrapper, so each use case reaches the gateway through
        // the signed-in customer's client.
        viewModel = IrSendMoneyViewModel(RepositoryInjector(repository), RepositoryHolder(repository),
            GetDataBalanceUseCase(payments), GetServiceDetailUseCase(payments), IrRepositoryUseCase(repository),
            AnalyticsDispatcher(emptyList()))
    }

    @Test
    fun continueOffersTheBeneficiariesSavedForThePartner() {
        runBlocking {
            // A transfer to partner 101 is stored first, and it is the beneficiary loadDatas
            // should offer.
            repository.createTransaction(false, OrderConfirmRequest(null, 9601, 101, listOf(
                KeyValueRequest("first_name", "Aye"), KeyValueRequest("last_name", "Min"),
                KeyValueRequest("mobile_number", "0977000111"), KeyValueRequest("sending_amount", "1000")))).first()
        }

        viewModel.loadDatas(101, emptyList())
        val deadline = System.currentTimeMillis() + 10_000
        // The loop ends when result is set or the deadline passes, and idle() delivers values
        // posted to the main thread.
        while (viewModel.result.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // single() also checks that exactly one beneficiary is saved for partner 101.
        val saved = viewModel.result.value!!.getContentIfNotHandled()!!.beneficiaries!!.single()
        assertEquals("0977000111", saved.mobileNumber)
        // The avatar text is the initials of the saved first and last names: Aye Min gives AM.
        assertEquals("AM", saved.avatarText)
    }

    @Test
    fun theAmountFormOfAPartnerLoadsWithBalanceRateAndPurposes() {
        // Searching with filter "101" in TH must find exactly one partner, and the form is then
        // built for it.
        val partner = runBlocking { repository.searchPartners(PartnerSearchRequest(filter = "101", lng = "TH")).first() }
            .data!!.partners!!.single()

        viewModel.loadDatas(partner, null)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.commonInputsLiveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Only ItemInputDetail entries are kept, keyed by their key, so the fields can be read by
        // name.
        val inputs = viewModel.commonInputsLiveData.value!!.filterIsInstance<ItemInputDetail>().associateBy { it.key }
        val amount = inputs.getValue("sending_amount").extra!!
        // The amount field carries the wallet balance in MMK and an MMK to THB rate.
        assertEquals("MMK", amount.dataBalance!!.currency)
        assertEquals("MMK", amount.exchangeRate!!.currency1)
        assertEquals("THB", amount.exchangeRate!!.currency2)
        assertEquals(listOf("family", "education"), inputs.getValue("purpose_of_transaction").options!!.map { it.value })
    }

    @Test
    fun amountOverTheBalanceIsRefused() {
        // The amount of 5000 exceeds the 3000 balance attached to the field.
        val amount = ItemInputDetail(dataType = FieldType.IR_AMOUNT.type, key = "sending_amount", value = "5000",
            isDisplay = true, isMandatory = true,
            extra = InputConfigExtra(value = "120", dataBalance = DataBalance(currency = "MMK", balance = BigDecimal("3000"))))

        // A true return means validation refused the inputs.
        val refused = viewModel.validateAllInputs("blank", "invalid", "self", listOf(amount))

        assertTrue(refused)
        // The refusal is also reported as a balance-exceeded event.
        assertEquals(true, viewModel.balanceExceededLiveData.value!!.getContentIfNotHandled())
    }

    @Test
    fun aPartnerWhoseServiceIsUnknownStopsTheFormWithItsFailure() {
        // Partner 199 with service 9199 is not known to the gateway stub, so loading its form must
        // fail.
        val partner = PartnerEntity(199, "TH", "Thailand", null, serviceId = 9199, displayName = "Gone Pay",
            description = null, partnerName = "Gone Pay", partnerImageUrl = null, imageUrl = null, note = null, searchDisplayName = null)

        viewModel.loadDatas(partner, null)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.statusLiveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more idle() makes sure values posted after the status, such as the loading flag, are
        // delivered before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(viewModel.statusLiveData.value!!.getContentIfNotHandled()!!.isSuccessful)
        // The failure leaves the form unset and loading switched off.
        assertNull(viewModel.commonInputsLiveData.value)
        assertEquals(false, viewModel.loadingLiveData.value)
    }
}
