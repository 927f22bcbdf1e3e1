package com.talsaria.money.customer.renvatra.presentation.creategift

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
import app.pref.AppSharePreferences
import app.shared.model.OrderType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talsaria.money.android.core.bottomsheet.ConfirmBottomSheetDialog
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.orderconfirmation.feature.orderpin.OrderPinFragment
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import stubs.gateway.idleMain
import stubs.gateway.signInApp

/**
 * Gift home -> create a gift: the form shows its amount and recipient rows; the gift made there is paid at the order
 * PIN step (the link the main screen opens for the app's OrderPin event), and the wallet is debited then, once.
 */
@RunWith(RobolectricTestRunner::class)
class CreateGiftFragmentTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
    }

    @After
    fun tearDown() = server.stop()

    private fun firstField(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { firstField(group.getChildAt(it)) } }

    @Test
    fun aGiftMadeOnTheFormIsPaidWithThePinAndDebitedOnce() {
        val customer = signInApp(app, server, "0912345261", "device-0912345261")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.network_remote_configs_default)
        AppSharePreferences.instance!!.putString("country_code", "MM")
        val events = mutableListOf<MainEvent>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { MainEventDispatcher.listener.collect { events += it } }
        val controller = Robolectric.buildActivity(HiltHostActivity::class.java)
        controller.get().setTheme(R.style.superapp_AppTheme)
        val activity = controller.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val nav = navHost.navController
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(nav.navInflater.inflate(R.xml.renvatra_nav_graph).apply { setStartDestination(R.id.fragment_create_gift) })
            addDestination(nav.navInflater.inflate(R.xml.core_nav_graph))
            addDestination(nav.navInflater.inflate(R.xml.orderconfirmation_nav_graph))
            setStartDestination(R.id.money_drop_nav_graph)
        }
        val screen = { navHost.childFragmentManager.primaryNavigationFragment }
        idleMain { screen() is CreateGiftFragment }
        val rows = (screen() as CreateGiftFragment).binding.giftForm.rcvReceiver
        idleMain { (rows.adapter?.itemCount ?: 0) >= 2 }
        rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
        assertEquals(2, rows.childCount)

        firstField(rows.getChildAt(0))!!.setText("3000")
        firstField(rows.getChildAt(1))!!.setText("3")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        (screen() as CreateGiftFragment).binding.giftForm.btnCreateYourGift.performClick()
        idleMain { nav.currentDestination?.id == R.id.core_common_info_bottom_sheet }
        val sheet = navHost.childFragmentManager.fragments.filterIsInstance<ConfirmBottomSheetDialog>().single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        DataBindingUtil.getBinding<CoreCommonInformationBottomsheetBinding>(sheet.requireView())!!.btnAction.performClick()
        idleMain { events.any { it is MainEvent.OrderPin } }
        assertEquals(0, BigDecimal("50000").compareTo(customer.balance()))

        val pin = events.filterIsInstance<MainEvent.OrderPin>().single()
        nav.navigate("truemoneycx://order-pin".toUri().buildUpon().appendQueryParameter("order_id", pin.orderId)
            .appendQueryParameter("security", pin.security).appendQueryParameter("order_type", OrderType.ORDER_GIFT.value.toString())
            .appendQueryParameter("transaction_id", pin.transactionId).build())
        idleMain { screen() is OrderPinFragment }
        (screen() as OrderPinFragment).binding.pinEntry.setText("135790")
        idleMain { events.any { it is MainEvent.NavigateToShareGiftReceipt } }
        collecting.cancel()

        assertTrue(events.any { it is MainEvent.NavigateToShareGiftReceipt })
        assertEquals(0, BigDecimal("47000").compareTo(customer.balance()))
    }
}
