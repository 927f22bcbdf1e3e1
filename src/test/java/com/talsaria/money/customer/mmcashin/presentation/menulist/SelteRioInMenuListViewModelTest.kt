package com.talsaria.money.customer.mmcashin.presentation.menulist

import account.Account
import android.app.Application
import android.os.Looper
import android.provider.Settings
import app.analytics.AnalyticsDispatcher
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import app.servicemenu.ServiceMenuRequest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.AesCipherHelper
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.mmcashin.data.MmcashinPagedRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servicemenu.ServiceGroupType
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class SelteRioInMenuListViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var customer: SignedInCustomer
    private lateinit var model: SelteRioInMenuListViewModel

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        customer = SignedInCustomer(server, "0912345301")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-mm-cashin")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
        model = SelteRioInMenuListViewModel(MmcashinPagedRepository(app), AesCipherHelper(), MixpanelTracker(app), AnalyticsDispatcher(emptyList()))
    }

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
    }

    private fun interbank(path: String, json: String): JsonObject = JsonParser.parseString(customer.retrofit().callFactory().newCall(
        Request.Builder().url(server.baseUrl() + "ami-channel-gateway/mm-interbank-service/v1.0/customer/" + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()).asJsonObject

    private fun accountResult(): Account? {
        val got = mutableListOf<Account>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch { model.servicesFlow.collect { got.add(it) } }
        model.getMMServices()
        idleUntil { got.isNotEmpty() }
        job.cancel()
        return got.firstOrNull()
    }

    @Test
    fun cashInMenuListsTheGroupRowsAndItsServices() {
        model.loadServiceGroupMenuListData(ServiceMenuRequest(serviceGroupId = 1))
        idleUntil { model.serviceGroupItems.value != null }
        assertEquals(listOf("Agents", "Over the counter", "Bank account"), model.serviceGroupItems.value!!.map { it.name })
        assertEquals("Cash in", model.serviceGroups.value!![0]!!.name)
        val overTheCounter = model.serviceGroupItems.value!!.first { it.id == ServiceGroupType.OVER_THE_COUNTER.type }
        assertEquals(listOf("Bank counter"), model.serviceItems.value!!.filter { it!!.walletServiceGroupItemId == overTheCounter.id }.map { it!!.name })
    }

    @Test
    fun bankAccountOptionGivesTheDecryptedLinkedAccountOnlyOnceLinked() {
        assertEquals(Account.NotLinked, accountResult())
        val otp = interbank("link-bank-account", """{"service_id":"301","account_no":"1234567890"}""")["data"].asJsonObject["otp"].asJsonObject
        val sms = JsonParser.parseString(customer.retrofit().callFactory().newCall(Request.Builder()
            .url(server.baseUrl() + "stub/otp?mobile=0912345301").build()).execute().body!!.string()).asJsonObject["data"].asJsonObject
        interbank("verify-bank-account", """{"otp":"${sms["otp_code"].asString}","otp_reference_id":"${otp["otp_reference_id"].asString}","account_no":"1234567890"}""")
        assertEquals(Account.Numbered("1234567890", "mobile_app"), accountResult())
    }
}
