package com.talsaria.money.customer.account.ui.menu

import android.app.Application
import android.os.Looper
import app.account.AccountProfile
import app.account.AccountStatement
import app.account.AccountTransfer
import app.analytics.AnalyticsDispatcher
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.talsaria.money.customer.account.data.network.AccountRepository
import com.talsaria.money.customer.account.data.network.AccountService
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.network.domain.ConfigRepository
import kotlinx.coroutines.runBlocking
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
class AccountMenuViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun signOutEndsTheSessionAndClearsIt() {
        val customer = SignedInCustomer(server, "0911000951")
        AppDataHolder.instance.accessToken = customer.accessToken
        (AppSharePreferences.instance as AppSharePreferences).putString("KEY_USER_NAME", customer.mobile)
        val account = AccountRepository(app, customer.retrofit().create(AccountService::class.java))
        val profiles = CustomerProfileRepositoryImpl(app, customer.retrofit().create(CustomerApi::class.java))
        val model = AccountMenuViewModel(
            app, AccountTransfer(account), AccountStatement(account), AccountProfile(account),
            GetCustomerProfileUseCase2(profiles), GetKycUpdateStatusUseCase(profiles), GetCustomerProfileUseCase(profiles),
            GetDataBalanceUseCase(CustomerDataRepository(app)),
            ConfigRepository(FirebaseRemoteConfig.getInstance(), FirebaseRemoteConfigSettings.Builder().build(), Gson()),
            AnalyticsDispatcher(emptyList())
        )

        runBlocking { model.signOut() }
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(model.resultEvent.value)
        assertNull(AppDataHolder.instance.accessToken)
        assertNull((AppSharePreferences.instance as AppSharePreferences).getString("KEY_USER_NAME"))
        val next = runBlocking { profiles.getCustomerProfile() }
        assertEquals(false, next.status.isSuccessful)
    }
}
