package com.talsaria.money.customer.auth.presentation.changepin

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.account.AccountProfile
import app.account.AccountStatement
import app.account.AccountTransfer
import app.analytics.AnalyticsDispatcher
import app.common.RsaUtil
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import app.session.LoginSessionHelper
import auth.CheckSessionUseCase
import auth.CustomerLoginUseCase
import auth.LoginUseCase
import auth.ResetPasswordUseCase
import auth.ValidateTokenUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.talsaria.money.customer.account.data.network.AccountRepository
import com.talsaria.money.customer.account.data.network.AccountService
import com.talsaria.money.customer.account.ui.menu.AccountMenuViewModel
import com.talsaria.money.customer.account.ui.menu.loadMenuData
import com.talsaria.money.customer.account.ui.model.AccountMenuItem
import com.talsaria.money.customer.auth.data.entity.request.ChangePinRequest
import com.talsaria.money.customer.auth.data.repository.AuthRepositoryImpl
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinState
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinViewModel
import com.talsaria.money.customer.base.common.CryptoUtil
import com.talsaria.money.customer.base.common.RefreshTokenStore
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.CustomerProfileUseCase
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.base.domain.usecases.GetPaymentSummaryUseCase
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.network.domain.ConfigRepository
import com.talsaria.money.customer.superapp.presentation.MainActivity
import com.truemoney.tmnphagentnegoapp.customer.R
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.AuthApiService
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

/** My account -> Change PIN: the server-driven menu item opens the current-PIN screen, and the new PIN is accepted. */
@RunWith(RobolectricTestRunner::class)
class ChangePinFromMenuTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.getInstance().putString("ENCRYPTED_CUSTOMER_OAUTH_KEY", OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl() + "stub/public-key").build()).execute().body!!.string())
    }

    @After
    fun tearDown() {
        AppDataHolder.instance.accessToken = null
        server.stop()
    }

    private fun idle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    private fun changePinItem(customer: SignedInCustomer): AccountMenuItem {
        val account = AccountRepository(app, customer.retrofit().create(AccountService::class.java))
        val profiles = CustomerProfileRepositoryImpl(app, customer.retrofit().create(CustomerApi::class.java))
        val menu = AccountMenuViewModel(
            app, AccountTransfer(account), AccountStatement(account), AccountProfile(account),
            GetCustomerProfileUseCase2(profiles), GetKycUpdateStatusUseCase(profiles), GetCustomerProfileUseCase(profiles),
            GetDataBalanceUseCase(CustomerDataRepository(app)),
            ConfigRepository(FirebaseRemoteConfig.getInstance(), FirebaseRemoteConfigSettings.Builder().build(), Gson()),
            AnalyticsDispatcher(emptyList())
        )
        runBlocking { menu.loadMenuData() }
        idle()
        return menu.menuLiveData.value!!.filterIsInstance<AccountMenuItem>().single { it.serviceId == "change_pin" }
    }

    private fun login(mobile: String, pin: String, customer: SignedInCustomer) = JsonParser.parseString(OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + "ami-channel-gateway/channel-adapter/customers/devices/login")
            .header("client_id", "stub-client-id").header("client_secret", "stub-client-secret")
            .header("device_unique_reference", "device-$mobile")
            .post("""{"grant_type":"password","username":"$mobile","password":"${customer.encrypt(pin)}"}"""
                .toRequestBody("application/json".toMediaType())).build()
    ).execute().body!!.string()).asJsonObject["status"].asJsonObject["code"].asString

    @Test
    fun theMenuItemOpensChangePinAndTheNewPinIsAccepted() {
        val customer = SignedInCustomer(server, "0911000962", "135790")
        AppDataHolder.instance.accessToken = customer.accessToken
        val item = changePinItem(customer)
        assertEquals("Change PIN", item.label)

        val activity = Robolectric.buildActivity(MainActivity::class.java).also { runCatching { it.create() } }.get()
        runBlocking { MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(item.targetUri!!)) }
        idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        assertEquals(R.id.currentpin, navHost.navController.currentDestination?.id)

        val api = AuthRepositoryImpl(app, customer.retrofit().create(AuthApiService::class.java))
        val model = ConfirmPinViewModel(
            CustomerLoginUseCase(api), LoginUseCase(api), ValidateTokenUseCase(api), CheckSessionUseCase(api),
            CustomerProfileUseCase(CustomerProfileRepositoryImpl(app, customer.retrofit().create(CustomerApi::class.java))),
            ResetPasswordUseCase(api), LoginSessionHelper(RefreshTokenStore(CryptoUtil(app))),
            AnalyticsDispatcher(emptyList()), GetPaymentSummaryUseCase(CustomerDataRepository(app))
        )
        val states = mutableListOf<ConfirmPinState>()
        model.viewModelScope.launch { model.eventsFlow.collect { states += it } }
        model.changePin(ChangePinRequest(7, RsaUtil.encryptWithStoredKey("246813"), RsaUtil.encryptWithStoredKey("135790")))
        repeat(200) { if (states.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }

        assertEquals(ConfirmPinState.Loading, states.single())
        assertEquals("success", login(customer.mobile, "246813", customer))
        assertTrue(login(customer.mobile, "135790", customer) != "success")
    }
}
