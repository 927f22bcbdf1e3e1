package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsDispatcher
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import co.solvilix.android.api.Client
import co.solvilix.android.models.CardParam
import co.solvilix.android.ui.AuthorizingPaymentActivity
import com.google.gson.JsonParser
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.base.presentation.baseinput.AmountInputViewHolder
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.solvilix.data.network.SolvilixRemoteDataSource
import com.talsaria.money.customer.solvilix.data.repository.SolvilixRepositoryImpl
import com.talsaria.money.customer.solvilix.presentation.amountinput.AmountInputFragment
import com.talsaria.money.customer.solvilix.presentation.paymentmethod.PaymentMethodFragment
import com.talsaria.money.customer.solvilix.R
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import solvilix.SolvilixAssets
import solvilix.SolvilixPaymentField
import solvilix.SolvilixPaymentRequest
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class CreditCardFragmentTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var customer: SignedInCustomer
    private lateinit var activity: CashBackHostActivity
    private lateinit var host: NavHostFragment

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        customer = SignedInCustomer(server, "0912345520")
        val prefs = AppSharePreferences(app).also { AppSharePreferences.instance = it }
        prefs.putString("key_client_host", server.baseUrl())
        prefs.putString("key_client_id", "stub-client-id")
        prefs.putString("key_client_secret", "stub-client-secret")
        prefs.putString("customer_configuration", javaClass.getResourceAsStream("/stubs/gateway/configurations.json")!!.reader().readText())
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
        activity = Robolectric.buildActivity(CashBackHostActivity::class.java).setup().get()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f.javaClass.name.contains(".solvilix.")) f.javaClass.getField("injected").setBoolean(f, true)
                if (f is BaseViewModelFragment<*, *>) f.analyticsProvider = AnalyticsDispatcher(emptyList())
            }
        }, true)
    }

    @After
    fun tearDown() = server.stop()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun page(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()

    private fun sms() = JsonParser.parseString(page(server.baseUrl() + "stub/otp?mobile=${customer.mobile}"))
        .asJsonObject["data"].asJsonObject["otp_code"].asString

    /** A card kept from an earlier reload (saved with it, before its challenge). */
    private fun saveCard() = runBlocking {
        val token = SolvilixRemoteDataSource(Client("", server.baseUrl() + "stub/vault"))
            .createToken(CardParam("A CARDHOLDER", "4242424242424242", 12, 2031, "123")).first()
        SolvilixRepositoryImpl(app).createCardToken(SolvilixPaymentRequest(SolvilixAssets(token = token.id, saveCard = true),
            listOf(SolvilixPaymentField("amount", "10000", "ext_transaction_inputs", 1)))).first()
    }

    /** Taps are ignored within a second of the last one (SafeClickListener), so the clock moves on first. */
    private fun tap(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    @Test
    fun aSavedCardChosenFromTheListReloadsTheWalletThroughItsIssuerChallenge() {
        saveCard()
        host = NavHostFragment.create(R.xml.solvilix_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val amountInput = host.childFragmentManager.primaryNavigationFragment as AmountInputFragment
        await { amountInput.adapter.visibleItems.any { it is ItemAmountModel && it.isFromReload } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (amountInput.binding.rcvReceiver.findViewHolderForAdapterPosition(0) as AmountInputViewHolder).binding.amountEditText.setText("30000")
        tap(amountInput.binding.btnContinue)

        await { host.childFragmentManager.primaryNavigationFragment is PaymentMethodFragment }
        val methods = host.childFragmentManager.primaryNavigationFragment as PaymentMethodFragment
        await { methods.childFragmentManager.fragments.any { it is CreditCardFragment && it.binding.cardList.childCount == 3 } }
        val cards: RecyclerView = methods.childFragmentManager.fragments.filterIsInstance<CreditCardFragment>().single().binding.cardList
        tap(cards.findViewHolderForAdapterPosition(1)!!.itemView)
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AuthorizingPaymentActivity::class.java.name, started.intent.component!!.className)
        val authorize = started.intent.getStringExtra(AuthorizingPaymentActivity.EXTRA_AUTHORIZED_URL)!!
        page(authorize)
        val back = page(server.baseUrl() + "stub/3ds/verify?charge=${authorize.substringAfter("charge=")}&otp=${sms()}")
        val returned = back.substringAfter("url=").substringBefore("\"")
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra(AuthorizingPaymentActivity.EXTRA_RETURNED_URL, returned))
        await { customer.balance().compareTo(BigDecimal("80000")) == 0 && host.navController.currentDestination == null }

        assertEquals(0, BigDecimal("80000").compareTo(customer.balance()))
        assertEquals(null, host.navController.currentDestination)
    }
}
