/*
 * Checks the account menu view model against the gateway in three cases: the rows it builds for a
 * signed-in customer, a sign-out that ends the session, and a second sign-out the gateway refuses.
 * menuModel stores the customer's token and user name, then wires the view model with account and
 * customer-profile repositories over that customer's Retrofit. It also returns the profile
 * repository, so a test can make a call after sign-out. Each test runs the suspending call in
 * runBlocking and idles the main looper before reading LiveData.
 */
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import com.talsaria.money.customer.account.ui.model.AccountMenuItem
import com.talsaria.money.customer.account.ui.model.BalanceListItem
import com.talsaria.money.customer.constant.model.BaseListItem
import com.talsaria.money.customer.constant.model.FooterListItem
import com.talsaria.money.customer.constant.model.HeaderListItem
import listitem.AccountInfoListItem
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class AccountMenuViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This rule is given API_SERVICE_PORT, while the other tests create their gateway rule without
     * a port.
     */
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT)
    private val server get() = gateway.server

    @Before
    fun setUp() {
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
    }

    private fun menuModel(customer: SignedInCustomer): Pair<AccountMenuViewModel, CustomerProfileRepositoryImpl> {
        // The token and user name are written before the view model is built, so they are in place
        // for its first call. The sign-out tests later expect both to be cleared.
        AppDataHolder.instance.accessToken = customer.accessToken
        (AppSharePreferences.instance as AppSharePreferences).putString("KEY_USER_NAME", customer.mobile)
        val account = AccountRepository(app, customer.retrofit().create(AccountService::class.java))
        // retrofit() is called once per service, and both services talk to the same server for the
        // same customer.
        val profiles = CustomerProfileRepositoryImpl(app, customer.retrofit().create(CustomerApi::class.java))
        return AccountMenuViewModel(
            app, AccountTransfer(account), AccountStatement(account), AccountProfile(account),
            GetCustomerProfileUseCase2(profiles), GetKycUpdateStatusUseCase(profiles), GetCustomerProfileUseCase(profiles),
            GetDataBalanceUseCase(CustomerDataRepository(app)),
            ConfigRepository(FirebaseRemoteConfig.getInstance(), FirebaseRemoteConfigSettings.Builder().build(), Gson()),
            AnalyticsDispatcher(emptyList())
        ) to profiles
    }

    @Test
    fun menuListsTheProfileTheServerGroupsTheBalanceAndSignOut() {
        val (model, _) = menuModel(SignedInCustomer(server, "0911000952"))

        runBlocking { model.loadMenuData() }
        shadowOf(Looper.getMainLooper()).idle()

        // !! fails the test if no menu was posted.
        val rows = model.menuLiveData.value!!
        assertTrue(rows.first() is AccountInfoListItem)
        // There must be exactly two headers, in this order. Headers are found by type, so other
        // rows can sit between them.
        assertEquals(listOf("My account", "Settings"), rows.filterIsInstance<HeaderListItem>().map { it.text })
        val firstHeader = rows.indexOfFirst { it is HeaderListItem }
        // The row right after the first header must be the balance row. For example, with the
        // profile at 0 and the first header at 1, index 2 is cast to BalanceListItem, and the cast
        // throws if it is any other row.
        assertEquals("Add money", (rows[firstHeader + 1] as BalanceListItem).btnText)
        val items = rows.filterIsInstance<AccountMenuItem>()
        // Service ids are listed in row order across both groups, so adding, removing or moving a
        // service breaks this list.
        assertEquals(listOf("favorites", "connected_merchants", "saved_cards", "update_profile", "fingerprint_faceid", "lang", "support", "change_pin"), items.map { it.serviceId })
        // single also requires that exactly one lang item exists.
        assertEquals(6, items.single { it.serviceId == "lang" }.viewType)
        // The sign-out row is matched as the shared SignOutListItem object.
        assertTrue(rows.contains(BaseListItem.SignOutListItem))
        // The footer must be the last row.
        assertTrue(rows.last() is FooterListItem)
    }

    @Test
    fun signOutEndsTheSessionAndClearsIt() {
        val (model, profiles) = menuModel(SignedInCustomer(server, "0911000951"))

        runBlocking { model.signOut() }
        shadowOf(Looper.getMainLooper()).idle()

        // A posted resultEvent, a cleared token and a removed user name together show the session
        // ended on the device.
        assertNotNull(model.resultEvent.value)
        assertNull(AppDataHolder.instance.accessToken)
        assertNull((AppSharePreferences.instance as AppSharePreferences).getString("KEY_USER_NAME"))
        // The repository built before sign-out is reused here, and its next profile call is
        // expected to come back unsuccessful.
        val next = runBlocking { profiles.getCustomerProfile() }
        assertEquals(false, next.status.isSuccessful)
    }

    @Test
    fun refusedLogoutKeepsTheSessionForTheErrorPathToClear() {
        val customer = SignedInCustomer(server, "0911000953")
        val (model, _) = menuModel(customer)
        // The first sign-out ends this customer's session. Putting the token back afterwards sets
        // up a second sign-out that the gateway refuses.
        runBlocking { model.signOut() }
        AppDataHolder.instance.accessToken = customer.accessToken

        runBlocking { model.signOut() }
        shadowOf(Looper.getMainLooper()).idle()

        // The refused sign-out is expected to leave currentMenuIndex at 100 and the restored token
        // in place.
        assertEquals(100, model.currentMenuIndex)
        assertEquals(customer.accessToken, AppDataHolder.instance.accessToken)
    }
}
