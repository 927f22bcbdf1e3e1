/*
 * Runs change PIN end to end from the account menu. It builds the real account menu view model
 * over a stub gateway and takes the change_pin item. It dispatches that item's target link to
 * MainActivity and checks the current-PIN destination. It then calls changePin on a confirm-PIN
 * model and asks the gateway which PIN now logs in. setUp starts the gateway and stores its public
 * key in preferences before any PIN is encrypted with the stored key. tearDown clears the access
 * token and stops the server so neither outlives the test.
 */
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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.talsaria.money.customer.account.data.network.AccountRepository
import com.talsaria.money.customer.account.data.network.AccountService
import com.talsaria.money.customer.account.ui.menu.AccountMenuViewModel
import com.talsaria.money.customer.account.ui.menu.loadMenuData
import com.talsaria.money.customer.account.ui.model.AccountMenuItem
import com.talsaria.money.customer.auth.data.entity.request.ChangePinRequest
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinState
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.network.domain.ConfigRepository
import com.talsaria.money.customer.superapp.presentation.MainActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import stubs.gateway.gatewayGet
import stubs.navigation.authConfirmPin
import stubs.navigation.pinLoginCode

/** My account -> Change PIN: the server-driven menu item opens the current-PIN screen, and the new PIN is accepted. */
@RunWith(RobolectricTestRunner::class)
class ChangePinFromMenuTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        // Started on API_SERVICE_PORT rather than any free port; tearDown's stop() releases it for
        // the next test.
        server = GatewayServer().start(API_SERVICE_PORT)
        // Created only when missing, so an instance left in the process by an earlier test is
        // reused.
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.getInstance().putString("ENCRYPTED_CUSTOMER_OAUTH_KEY", gatewayGet(server, "stub/public-key"))
    }

    @After
    fun tearDown() {
        // AppDataHolder.instance is shared across tests, so the token set in the test would
        // otherwise carry into the next one.
        AppDataHolder.instance.accessToken = null
        server.stop()
    }

    /**
     * Drains the main looper 40 times with 25 ms sleeps in between, about one second in all, so
     * work finishing on other threads can post back and run.
     */
    private fun idle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    private fun changePinItem(customer: SignedInCustomer): AccountMenuItem {
        // Both repositories are built on Retrofit instances from the signed-in customer.
        val account = AccountRepository(app, customer.retrofit().create(AccountService::class.java))
        val profiles = CustomerProfileRepositoryImpl(app, customer.retrofit().create(CustomerApi::class.java))
        val menu = AccountMenuViewModel(
            app, AccountTransfer(account), AccountStatement(account), AccountProfile(account),
            GetCustomerProfileUseCase2(profiles), GetKycUpdateStatusUseCase(profiles), GetCustomerProfileUseCase(profiles),
            GetDataBalanceUseCase(CustomerDataRepository(app)),
            ConfigRepository(FirebaseRemoteConfig.getInstance(), FirebaseRemoteConfigSettings.Builder().build(), Gson()),
            AnalyticsDispatcher(emptyList())
        )
        // The idle() after it lets any posted LiveData update land before menuLiveData is read.
        runBlocking { menu.loadMenuData() }
        idle()
        // single() fails the test if the menu holds no change_pin item or more than one.
        return menu.menuLiveData.value!!.filterIsInstance<AccountMenuItem>().single { it.serviceId == "change_pin" }
    }

    @Test
    fun theMenuItemOpensChangePinAndTheNewPinIsAccepted() {
        val customer = SignedInCustomer(server, "0911000962", "135790")
        // Put in the shared holder so code that reads the token from AppDataHolder sees this
        // customer.
        AppDataHolder.instance.accessToken = customer.accessToken
        val item = changePinItem(customer)
        assertEquals("Change PIN", item.label)

        // Failures from create() are swallowed; the test goes on with whatever the activity built
        // before them.
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { runCatching { it.create() } }.get()
        // The item's link goes through the same event MainActivity handles for deep links; the !!
        // fails the test if the item has no target.
        runBlocking { MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(item.targetUri!!)) }
        idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        assertEquals(R.id.currentpin, navHost.navController.currentDestination?.id)

        // A separate confirm-PIN model performs the change itself, built on the same customer's
        // Retrofit.
        val model = authConfirmPin(app, customer.retrofit())
        val states = mutableListOf<ConfirmPinState>()
        // Collection starts before changePin, so no state it emits is missed.
        model.viewModelScope.launch { model.eventsFlow.collect { states += it } }
        // The new PIN is passed before the current one, both encrypted with the stored key; the
        // login checks below confirm which is which.
        model.changePin(ChangePinRequest(7, RsaUtil.encryptWithStoredKey("246813"), RsaUtil.encryptWithStoredKey("135790")))
        // Polls up to 200 times 25 ms apart, about five seconds, and stops idling once any state
        // has arrived.
        repeat(200) { if (states.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }

        // single() also fails if a second state was collected, so Loading must be the only one.
        assertEquals(ConfirmPinState.Loading, states.single())
        // The gateway is asked directly: the new PIN must log in and the old one must no longer
        // succeed.
        assertEquals("success", pinLoginCode(server, customer, "device-${customer.mobile}", "246813"))
        assertTrue(pinLoginCode(server, customer, "device-${customer.mobile}", "135790") != "success")
    }
}
