/*
 * Provides shared Robolectric helpers that drive the gift screens the way a user would.
 * loadAppConfiguration fetches the app configuration through the splash repository and saves it in
 * shared preferences. makeAndPayGift opens the gift form on a host whose root graph joins the
 * gift, core and order-confirmation graphs. It fills the form's two input rows, confirms the
 * bottom sheet, and waits for an OrderPin event on MainEventDispatcher. It then opens the PIN
 * screen with that event's order data and types the PIN. Events collected from MainEventDispatcher
 * supply both the order to pay and the returned receipt value, and the activity is torn down
 * afterward.
 */
package com.talsaria.money.customer.renvatra.presentation

import java.util.concurrent.CopyOnWriteArrayList
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.NavHostFragment
import api.ChannelGatewayApi
import app.config.ConfigPreferences
import app.pref.AppSharePreferences
import app.shared.model.OrderType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talsaria.money.android.core.bottomsheet.ConfirmBottomSheetDialog
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.orderconfirmation.feature.orderpin.OrderPinFragment
import com.talsaria.money.customer.renvatra.presentation.creategift.CreateGiftFragment
import com.talsaria.money.customer.splash.data.repository.SplashRepositoryImpl
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.gateway.SignedInCustomer
import stubs.gateway.idleMain

/** Stores the stand-in's app configuration (currencies and their decimals among it) as the splash screen does. */
fun loadAppConfiguration(app: Application, customer: SignedInCustomer) {
    // observeByKey(null).first() takes the first emission. The !! calls make the test fail at once
    // if no flow or no data comes back.
    val config = runBlocking { SplashRepositoryImpl(app, customer.retrofit().create(ChannelGatewayApi::class.java)).observeByKey(null)!!.first().data!! }
    // Saves the configuration as Gson JSON under the customer_configuration key.
    AppSharePreferences.getInstance().putString("customer_configuration", ConfigPreferences.gson.toJson(config))
}

/** The gift form (the gift home's Create), on a host that holds the order PIN step the form's order goes on to. */
private fun openGiftForm(): Pair<ActivityController<HiltHostActivity>, NavHostFragment> {
    // Remote-config defaults and the MM country code are set before the activity is built, so they
    // are already in place when its screens start.
    FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.network_remote_configs_default)
    AppSharePreferences.instance!!.putString("country_code", "MM")
    val controller = Robolectric.buildActivity(HiltHostActivity::class.java)
    // The theme is applied before setup(), so the activity and its fragments are created with it.
    controller.get().setTheme(R.style.superapp_AppTheme)
    val navHost = NavHostFragment()
    // commitNow attaches the NavHostFragment synchronously, so its navController can be used on
    // the next line.
    controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
    val nav = navHost.navController
    // The root graph nests the gift graph, with the create-gift form as its start, next to the
    // core and order-confirmation graphs. The confirm sheet and the order-pin link can then be
    // reached on this one controller.
    nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
        addDestination(nav.navInflater.inflate(R.xml.renvatra_nav_graph).apply { setStartDestination(R.id.fragment_create_gift) })
        addDestination(nav.navInflater.inflate(R.xml.core_nav_graph))
        addDestination(nav.navInflater.inflate(R.xml.orderconfirmation_nav_graph))
        setStartDestination(R.id.money_drop_nav_graph)
    }
    return controller to navHost
}

/**
 * A depth-first search that returns the first EditText in view or its descendants, or null if
 * there is none. It finds each row's input without depending on the row layout.
 */
private fun firstField(view: View): EditText? = view as? EditText
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { firstField(group.getChildAt(it)) } }

/**
 * Types [amount] for [recipients] on the gift form, confirms the sheet, and pays at the PIN step (the link the main
 * screen opens for the app's OrderPin event) with [pin]; [beforePin] runs while the order waits for the PIN. The app is
 * then closed. Returns the paid gift that the PIN step hands to the share receipt.
 */
fun makeAndPayGift(amount: String, recipients: String, pin: String = "135790", beforePin: () -> Unit = {}): String {
    // The payment result is fully computed before the activity is paused, stopped and destroyed.
    val (app, host) = openGiftForm()
    return host.payOnTheForm(amount, recipients, pin, beforePin).also { app.pause().stop().destroy() }
}

private fun NavHostFragment.payOnTheForm(amount: String, recipients: String, pin: String, beforePin: () -> Unit): String {
    // Collection on Dispatchers.Unconfined appends on whichever thread emits, while the idleMain
    // checks read on the test thread. CopyOnWriteArrayList keeps those reads consistent.
    val events = CopyOnWriteArrayList<MainEvent>()
    // Collection starts before any click, so no OrderPin or receipt event is missed. It is
    // cancelled at the end of the flow.
    val collecting = CoroutineScope(Dispatchers.Unconfined).launch { MainEventDispatcher.listener.collect { events += it } }
    // Re-reads the primary navigation fragment on every call, because each navigation replaces it.
    val screen = { childFragmentManager.primaryNavigationFragment }
    idleMain { screen() is CreateGiftFragment }
    val rows = (screen() as CreateGiftFragment).binding.giftForm.rcvReceiver
    // Waits until the adapter holds at least the two input rows: amount first, then recipients.
    idleMain { (rows.adapter?.itemCount ?: 0) >= 2 }
    // A manual measure and layout at 1080x1920 creates the RecyclerView's child views, so
    // getChildAt finds the rows.
    rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
    // Exactly two rows must be laid out: row 0 takes the amount and row 1 the recipient count.
    assertEquals(2, rows.childCount)
    firstField(rows.getChildAt(0))!!.setText(amount)
    firstField(rows.getChildAt(1))!!.setText(recipients)
    // Two seconds of main-looper time let delayed work queued by the text changes run before
    // Create is clicked.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    (screen() as CreateGiftFragment).binding.giftForm.btnCreateYourGift.performClick()
    // Create must lead to the confirm bottom sheet, not straight to payment.
    idleMain { navController.currentDestination?.id == R.id.core_common_info_bottom_sheet }
    val sheet = childFragmentManager.fragments.filterIsInstance<ConfirmBottomSheetDialog>().single()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    // The sheet's action button is reached through its data binding, and clicking it confirms the
    // gift.
    DataBindingUtil.getBinding<CoreCommonInformationBottomsheetBinding>(sheet.requireView())!!.btnAction.performClick()
    // After confirmation the form posts an OrderPin event rather than the test seeing the PIN
    // screen. beforePin runs once that event has arrived.
    idleMain { events.any { it is MainEvent.OrderPin } }
    // beforePin runs while the order exists but is unpaid, for example to check that the wallet
    // still shows 50000.
    beforePin()

    // single() fails if more than one order was posted.
    val order = events.filterIsInstance<MainEvent.OrderPin>().single()
    // Builds the order-pin link from the event's order id, security and transaction id plus the
    // gift order type, and navigates to it on this same controller.
    navController.navigate("truemoneycx://order-pin".toUri().buildUpon().appendQueryParameter("order_id", order.orderId)
        .appendQueryParameter("security", order.security).appendQueryParameter("order_type", OrderType.ORDER_GIFT.value.toString())
        .appendQueryParameter("transaction_id", order.transactionId).build())
    idleMain { screen() is OrderPinFragment }
    (screen() as OrderPinFragment).binding.pinEntry.setText(pin)
    idleMain { events.any { it is MainEvent.NavigateToShareGiftReceipt } }
    // Collection stops before returning, so the collector does not outlive this flow.
    collecting.cancel()
    // The receipt event carries the paid gift as a string, which callers such as the leaderboard
    // test parse as JSON.
    return events.filterIsInstance<MainEvent.NavigateToShareGiftReceipt>().single().giftConfirmResponse!!
}
