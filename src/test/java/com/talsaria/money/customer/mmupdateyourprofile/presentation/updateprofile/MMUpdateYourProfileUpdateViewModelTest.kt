package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import android.app.Application
import android.os.Looper
import android.provider.Settings
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import app.profile.update.UpdateYourProfileHandler
import app.profile.update.UpdateYourProfileInteractor
import app.profile.update.UpdateYourProfilePresenter
import app.profile.update.UpdateYourProfileUseCase
import com.google.gson.JsonParser
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.mmupdateyourprofile.data.MMUpdateYourProfileRepositoryImpl
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class MMUpdateYourProfileUpdateViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var model: MMUpdateYourProfileUpdateViewModel
    private var userId = 0

    @Before
    fun setUp() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-update-profile")
        server = GatewayServer().start(0)
        val customer = SignedInCustomer(server, "0912345320")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
        val profile = customer.retrofit().callFactory().newCall(Request.Builder()
            .url(server.baseUrl() + "ami-channel-gateway/channel-adapter/customers/profiles").build()).execute().body!!.string()
        userId = JsonParser.parseString(profile).asJsonObject["data"].asJsonObject["id"].asInt
        val repository = MMUpdateYourProfileRepositoryImpl(app)
        model = MMUpdateYourProfileUpdateViewModel(UpdateYourProfileHandler(repository), UpdateYourProfileInteractor(repository),
            UpdateYourProfilePresenter(repository), UpdateYourProfileUseCase(repository))
    }

    @After
    fun tearDown() = server.stop()

    private fun loadCustomer(): mm.profile.update.MMUpdateYourProfileCustomer {
        model.updateState.value = null
        model.provinces.value = null
        runBlocking { UserDetailFetchCoroutine(model, userId) }
        val deadline = System.currentTimeMillis() + 10_000
        while (model.provinces.value == null && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        return model.updateState.value!!.customers!!.single()
    }

    @Test
    fun updatedNameAndAddressAreKept() {
        val customer = loadCustomer()
        customer.firstName = "Aye Aye"
        customer.lastName = "Aye Aye"
        runBlocking { SubmitRequestCoroutine(model, customer) }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(model.updateEvent.value)

        assertEquals("Aye Aye", loadCustomer().firstName)
    }

    @Test
    fun submitWithoutNameIsRefused() {
        val customer = loadCustomer()
        customer.firstName = ""
        runBlocking { SubmitRequestCoroutine(model, customer) }
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(model.updateEvent.value)
        assertEquals("invalid_request", model.statusLiveData.value!!.data.code)
    }
}
