package com.talsaria.money.customer.ir.feature.sendMoney

import android.os.Looper
import app.analytics.AnalyticsDispatcher
import app.api.remittance.RemittanceApi
import app.injection.usecase.IrRepositoryUseCase
import app.injection.usecase.RepositoryHolder
import app.injection.usecase.RepositoryInjector
import android.provider.Settings
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import com.talsaria.money.customer.constant.model.AppDataHolder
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
import f5.CacheDataSource
import f5.LocalDataSource
import f5.PreferenceDataSource
import i5.OrderConfirmRequest
import i5.PartnerSearchRequest
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class IrSendMoneyViewModelTest {

    private lateinit var server: GatewayServer
    private lateinit var repository: IrRepositoryImpl
    private lateinit var viewModel: IrSendMoneyViewModel

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = GatewayServer().start(0)
        AppSharePreferences.instance = AppSharePreferences(app)
        val customer = SignedInCustomer(server, "0912345210")
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-0912345210")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
        val api = customer.retrofit().create(RemittanceApi::class.java)
        repository = IrRepositoryImpl(app, api, CacheDataSource(), LocalDataSource(), PreferenceDataSource())
        val payments = CustomerDataRepository(app)
        viewModel = IrSendMoneyViewModel(RepositoryInjector(repository), RepositoryHolder(repository),
            GetDataBalanceUseCase(payments), GetServiceDetailUseCase(payments), IrRepositoryUseCase(repository),
            AnalyticsDispatcher(emptyList()))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun continueOffersTheBeneficiariesSavedForThePartner() {
        runBlocking {
            repository.createTransaction(false, OrderConfirmRequest(null, 9601, 101, listOf(
                KeyValueRequest("first_name", "Aye"), KeyValueRequest("last_name", "Min"),
                KeyValueRequest("mobile_number", "0977000111"), KeyValueRequest("sending_amount", "1000")))).first()
        }

        viewModel.loadDatas(101, emptyList())
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.result.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val saved = viewModel.result.value!!.getContentIfNotHandled()!!.beneficiaries!!.single()
        assertEquals("0977000111", saved.mobileNumber)
        assertEquals("AM", saved.avatarText)
    }

    @Test
    fun theAmountFormOfAPartnerLoadsWithBalanceRateAndPurposes() {
        val partner = runBlocking { repository.searchPartners(PartnerSearchRequest(filter = "101", lng = "TH")).first() }
            .data!!.partners!!.single()

        viewModel.loadDatas(partner, null)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.commonInputsLiveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val inputs = viewModel.commonInputsLiveData.value!!.filterIsInstance<ItemInputDetail>().associateBy { it.key }
        val amount = inputs.getValue("sending_amount").extra!!
        assertEquals("MMK", amount.dataBalance!!.currency)
        assertEquals("MMK", amount.exchangeRate!!.currency1)
        assertEquals("THB", amount.exchangeRate!!.currency2)
        assertEquals(listOf("family", "education"), inputs.getValue("purpose_of_transaction").options!!.map { it.value })
    }

    @Test
    fun amountOverTheBalanceIsRefused() {
        val amount = ItemInputDetail(dataType = FieldType.IR_AMOUNT.type, key = "sending_amount", value = "5000",
            isDisplay = true, isMandatory = true,
            extra = InputConfigExtra(value = "120", dataBalance = DataBalance(currency = "MMK", balance = BigDecimal("3000"))))

        val refused = viewModel.validateAllInputs("blank", "invalid", "self", listOf(amount))

        assertTrue(refused)
        assertEquals(true, viewModel.balanceExceededLiveData.value!!.getContentIfNotHandled())
    }

    @Test
    fun aPartnerWhoseServiceIsUnknownStopsTheFormWithItsFailure() {
        val partner = PartnerEntity(199, "TH", "Thailand", null, serviceId = 9199, displayName = "Gone Pay",
            description = null, partnerName = "Gone Pay", partnerImageUrl = null, imageUrl = null, note = null, searchDisplayName = null)

        viewModel.loadDatas(partner, null)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.statusLiveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(viewModel.statusLiveData.value!!.getContentIfNotHandled()!!.isSuccessful)
        assertNull(viewModel.commonInputsLiveData.value)
        assertEquals(false, viewModel.loadingLiveData.value)
    }
}
