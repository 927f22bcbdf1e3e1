/*
 * Sets up the card reload screens inside CashBackHostActivity for each test and gives tests
 * helpers to drive them. before() starts the gateway server on API_SERVICE_PORT, signs the
 * customer in, builds the activity, removes the restring layer and registers fragment callbacks.
 * after() puts the restring manager back and stops the server. open() shows the amount input,
 * payAmount goes on to the payment methods, and passIssuerChallenge answers the issuer page the
 * app starts. Each of these relies on await and tap to move the Robolectric main looper forward.
 */
package com.talsaria.money.customer.solvilix.presentation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsDispatcher
import app.pref.AppSharePreferences
import app.seltenor.LocalizationManagerHolder
import co.solvilix.android.ui.AuthorizingPaymentActivity
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.base.presentation.baseinput.AmountInputViewHolder
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.solvilix.R
import com.talsaria.money.customer.solvilix.presentation.amountinput.AmountInputFragment
import com.talsaria.money.customer.solvilix.presentation.paymentmethod.PaymentMethodFragment
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import stubs.gateway.signInApp
import stubs.gateway.smsTo
import stubs.navigation.useServedConfiguration
import co.solvilix.android.api.Client
import co.solvilix.android.models.CardParam
import com.talsaria.money.customer.solvilix.data.network.SolvilixRemoteDataSource
import com.talsaria.money.customer.solvilix.data.repository.SolvilixRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import solvilix.SolvilixAssets
import solvilix.SolvilixPaymentField
import solvilix.SolvilixPaymentRequest

/**
 * The card-reload graph hosted in a Hilt activity against the stand-in gateway, for each test, as a JUnit rule. Under
 * kt.sh the screens have no generated Hilt parts yet, so their injection is marked done before they attach and the one
 * field it sets is given.
 */
class ReloadScreens(private val mobile: String) : ExternalResource() {

    val app: Application = RuntimeEnvironment.getApplication()
    lateinit var server: GatewayServer
    lateinit var customer: SignedInCustomer
    lateinit var activity: CashBackHostActivity
    lateinit var host: NavHostFragment
    /**
     * The manager is captured when the rule is built, before before() clears it, so after() can
     * restore the one the rest of the run had.
     */
    private val restring = LocalizationManagerHolder.manager

    override fun before() {
        server = GatewayServer().start(API_SERVICE_PORT)
        AppSharePreferences.instance = AppSharePreferences(app)
        // The SignedInCustomer is kept for sms(), which looks up codes sent to its mobile.
        customer = signInApp(app, server, mobile)
        useServedConfiguration()
        activity = Robolectric.buildActivity(CashBackHostActivity::class.java).setup().get()
        // Without the restring layer: under Robolectric its resources cannot inflate a ProgressBar.
        LocalizationManagerHolder.manager = null
        // The activity's resources are swapped for the application's. Its theme is cleared so that
        // ContextThemeWrapper builds a new one from those resources the next time the theme is
        // asked for.
        android.view.ContextThemeWrapper::class.java.getDeclaredField("mResources").apply { isAccessible = true }.set(activity, app.resources)
        android.view.ContextThemeWrapper::class.java.getDeclaredField("mTheme").apply { isAccessible = true }.set(activity, null)
        // The callbacks are registered as recursive, so fragments in the NavHostFragment's child
        // manager are caught too. Pre-attach runs before each fragment's onAttach.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                // getField sees only public fields, inherited ones included. A matching fragment
                // class without a public injected field makes this callback throw.
                if (f.javaClass.name.contains(".solvilix.")) f.javaClass.getField("injected").setBoolean(f, true)
                // This applies to every BaseViewModelFragment, not only the reload ones, and each
                // gets an AnalyticsDispatcher built on an empty list.
                if (f is BaseViewModelFragment<*, *>) f.analyticsProvider = AnalyticsDispatcher(emptyList())
            }
        }, true)
    }

    override fun after() {
        LocalizationManagerHolder.manager = restring
        server.stop()
    }

    fun open(): AmountInputFragment {
        host = NavHostFragment.create(R.xml.solvilix_nav_graph)
        // commitNow attaches the host synchronously, so its start destination is already the
        // primary navigation fragment on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val amountInput = host.childFragmentManager.primaryNavigationFragment as AmountInputFragment
        // The helper waits until the adapter shows an amount item marked isFromReload before
        // returning the fragment for tests to type into.
        await { amountInput.adapter.visibleItems.any { it is ItemAmountModel && it.isFromReload } }
        return amountInput
    }

    /**
     * Looks up the row index of the first amount item and casts its view holder. If no
     * ItemAmountModel is visible, or its row is not bound, the cast fails.
     */
    fun amountField(amountInput: AmountInputFragment) = (amountInput.binding.rcvReceiver.findViewHolderForAdapterPosition(
        amountInput.adapter.visibleItems.indexOfFirst { it is ItemAmountModel }) as AmountInputViewHolder).binding.amountEditText

    /** Enters the amount and goes on to the payment methods. */
    fun payAmount(amount: String): PaymentMethodFragment {
        val amountInput = open()
        amountField(amountInput).setText(amount)
        tap(amountInput.binding.btnContinue)
        await { host.childFragmentManager.primaryNavigationFragment is PaymentMethodFragment }
        return host.childFragmentManager.primaryNavigationFragment as PaymentMethodFragment
    }

    /**
     * Each round advances the main looper by 50 ms of virtual time and sleeps 20 ms of real time,
     * so background work can post back. It stops once done() holds or after 10 s of real time,
     * returning quietly either way. Because it is a do-while, it always runs one round, so await {
     * true } just drains the looper once.
     */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < end)
    }

    /** Taps are ignored within a second of the last one (SafeClickListener), so the clock moves on first. */
    fun tap(view: View) {
        // Two seconds is twice the one-second window, so a tap made right after another still
        // counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    /** A card kept from an earlier reload (saved with it, before its challenge). */
    fun saveCard() = runBlocking {
        // Uses its own vault client and repository, with an empty key and expiry year 2031, and
        // returns the first createCardToken response.
        val token = SolvilixRemoteDataSource(Client("", server.baseUrl() + "stub/vault"))
            .createToken(CardParam("A CARDHOLDER", "4242424242424242", 12, 2031, "123")).first()
        SolvilixRepositoryImpl(app).createCardToken(SolvilixPaymentRequest(SolvilixAssets(token = token.id, saveCard = true),
            listOf(SolvilixPaymentField("amount", "10000", "ext_transaction_inputs", 1)))).first()
    }

    /**
     * A blocking GET that returns the response body as text.
     */
    fun page(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()

    private fun sms() = smsTo(server, customer.mobile)["otp_code"].asString

    /** The issuer page the app opened, answered with the SMS code as the payer would; its return goes back to the app. */
    fun passIssuerChallenge() {
        // Waits until the app has started an activity for result. The next line takes that entry
        // off the queue, so it is seen only once.
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        // check throws IllegalStateException if the app started anything other than
        // AuthorizingPaymentActivity.
        check(started.intent.component!!.className == AuthorizingPaymentActivity::class.java.name)
        val authorize = started.intent.getStringExtra(AuthorizingPaymentActivity.EXTRA_AUTHORIZED_URL)!!
        // The issuer page is loaded before the SMS code is read, in the same order the repository
        // tests use.
        page(authorize)
        val back = page(server.baseUrl() + "stub/3ds/verify?charge=${authorize.substringAfter("charge=")}&otp=${sms()}")
        // The return URL is cut from the verify page as the text after "url=" up to the next
        // quote. For example, a page containing url=ABC" gives ABC.
        val returned = back.substringAfter("url=").substringBefore("\"")
        // The return URL is delivered as RESULT_OK with EXTRA_RETURNED_URL, answering the started
        // intent, so whatever started the activity for result receives it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra(AuthorizingPaymentActivity.EXTRA_RETURNED_URL, returned))
    }
}
