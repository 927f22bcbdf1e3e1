package com.talsaria.money.customer.mmcashin.presentation.menulist

import android.app.Application
import android.os.Looper
import android.provider.Settings
import app.analytics.AnalyticsDispatcher
import app.config.BaseUrlProvider
import app.servicemenu.ServiceMenuRequest
import account.Account
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.AesCipherHelper
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.mmcashin.data.MmcashinPagedRepository
import com.talsaria.money.customer.mmcashout.data.CashoutRepository
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import t6.BankAccountRequest
import t6.VerifyBankAccountRequest
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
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

@RunWith(RobolectricTestRunner::class)
class SelteRioInMenuListViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = GatewayServer().start(0)
    private lateinit var model: SelteRioInMenuListViewModel

    @Before
    fun setUp() {
        val customer = SignedInCustomer(server, "0912345734")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-cash-in-menu")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
        model = SelteRioInMenuListViewModel(MmcashinPagedRepository(app), AesCipherHelper(), MixpanelTracker(app), AnalyticsDispatcher(emptyList()))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theCashInMenuListsAgentsCounterAndBankAccount() {
        model.loadServiceGroupMenuListData(ServiceMenuRequest(1, 1))
        val end = System.currentTimeMillis() + 10_000
        while (model.serviceGroupItems.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("Agents", "Over the counter", "Bank account"), model.serviceGroupItems.value!!.map { it.name })
        assertEquals(listOf("MAB"), model.serviceItems.value!!.filter { it?.walletServiceGroupItemId == 3 }.map { it?.name })
    }

    @Test
    fun aCustomerWithoutAMabAccountIsOfferedToLinkOne() = runBlocking {
        val state = async(Dispatchers.Default, start = CoroutineStart.UNDISPATCHED) { model.servicesFlow.first() }
        model.getMMServices()
        val end = System.currentTimeMillis() + 10_000
        while (!state.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(Account.NotLinked, state.await())
    }

    @Test
    fun aLinkedMabAccountComesBackWithItsNumberDecrypted() = runBlocking {
        val bank = CashoutRepository(app)
        val otp = bank.linkBankAccount(BankAccountRequest(301, "1234567890")).first().data!!.otp!!
        val sms = JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "stub/otp?mobile=0912345734")
            .build()).execute().body!!.string()).asJsonObject["data"].asJsonObject["otp_code"].asString
        bank.verifyBankAccount(VerifyBankAccountRequest(301, sms, "0912345734", "1234567890", otp.otpReferenceId)).first()

        val state = async(Dispatchers.Default, start = CoroutineStart.UNDISPATCHED) { model.servicesFlow.first() }
        model.getMMServices()
        val end = System.currentTimeMillis() + 10_000
        while (!state.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("1234567890", (state.await() as Account.Numbered).accountNo)
    }
}
