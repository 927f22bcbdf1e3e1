/*
 * Runs the agent cash-out from the start. It starts a gateway server, signs a customer in, and
 * stores the customer configuration from a test resource. It then hosts the global graph starting
 * at the cash-out graph and taps through the menu, the instructions and the service form to
 * generate a code. The test checks the code's length, that its row shows PENDING on the cash-out
 * detail, and that the balance fell by exactly the entered amount. No rule manages the server
 * here, so setUp starts it and tearDown stops it; idleUntil and tap are local helpers that pace
 * the main looper.
 */
package com.talsaria.money.customer.mmcashout.presentation.menulist

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.pref.AppSharePreferences
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.base.presentation.baseinput.AmountInputViewHolder
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutFragmentMenuListBinding
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutInstructionWebviewFragmentBinding
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutMenuItemBinding
import com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail.CashoutDetailFragment
import com.talsaria.money.customer.valtavia.databinding.ValtaviaFragmentDetailsBinding
import com.talsaria.money.customer.valtavia.feature.input.ValtaViaDetailFragment
import com.truemoney.tmnphagentnegoapp.customer.R
import java.math.BigDecimal
import java.time.Duration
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
import stubs.gateway.signInApp
import stubs.navigation.rowTexts
import stubs.navigation.settle

/**
 * Cash out at an agent: the menu's agent row opens the instructions, whose generate-code button opens the cash-out
 * service's form; an amount entered there makes a code, shown at once and then on the cash-out code detail as open
 * (PENDING), the amount debited.
 */
@RunWith(RobolectricTestRunner::class)
class CashOutGenerateCodeTapTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var customer: SignedInCustomer

    @Before
    fun setUp() {
        // The server must be listening before signInApp, which uses it.
        server = GatewayServer().start(API_SERVICE_PORT)
        customer = signInApp(app, server, "0912345763", "device-cash-out-code")
        // The configuration JSON is read from the classpath and stored under
        // customer_configuration before any screen is created.
        val config = javaClass.getResourceAsStream("/stubs/gateway/configurations.json")!!.reader().use { it.readText() }
        AppSharePreferences.instance!!.putString("customer_configuration", config)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls up to 200 times. Each round advances the main looper 500 ms and sleeps 25 ms of real
     * time. It returns quietly if done never becomes true, and the later assertions then fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(25) } }
    }

    private fun tap(view: View) {
        // Advances 1100 ms of looper time before every click, letting the previous step settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
    }

    @Test
    fun generateCodeOpensTheFormWhoseAmountMakesACodeShownOnTheCashOutDetail() {
        // The starting balance is the baseline for the debit check at the end.
        val before = customer.balance()
        // The theme is set before setup() so the activity's views inflate with the app theme.
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java)
            .also { it.get().setTheme(R.style.superapp_AppTheme) }.setup().get()
        val navHost = NavHostFragment()
        // The app hosts its graph in a container of its own; the content frame stays free for the code's snackbar.
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().add(container.id, navHost).commitNow()
        // The global graph is used with its start replaced by the cash-out graph, so the menu is
        // the first screen.
        navHost.navController.setGraph(navHost.navController.navInflater.inflate(R.xml.nav_global_app)
            .apply { setStartDestination(R.id.mmcashout_nav_graph) }, null)
        // The primary navigation fragment is whichever screen the graph currently shows.
        val screen: () -> Fragment? = { navHost.childFragmentManager.primaryNavigationFragment }
        val binding = { (screen() as BaseViewModelFragment<*, *>).binding }
        val menu = { (binding() as MmcashoutFragmentMenuListBinding).recyclerView.recyclerView }
        // The menu must have bound both of its rows. The row at index 0 is tapped as the agent
        // row.
        idleUntil { screen() is SelteRioOutMenuListFragment && menu().childCount == 2 }

        tap(DataBindingUtil.getBinding<MmcashoutMenuItemBinding>(menu().getChildAt(0))!!.rootLayout)
        idleUntil { screen() is SelteRioOutInstructionFragment }
        tap((binding() as MmcashoutInstructionWebviewFragmentBinding).button)
        val rows = { (binding() as ValtaviaFragmentDetailsBinding).rcvReceiver }
        // Searches the form's bound rows for the amount input. The result is null until the
        // adapter has bound that row.
        val amount = { (0 until rows().childCount).firstNotNullOfOrNull { rows().findViewHolderForAdapterPosition(it) as? AmountInputViewHolder } }
        idleUntil { screen() is ValtaViaDetailFragment && amount() != null }

        amount()!!.binding.amountEditText.setText("10000")
        tap((binding() as ValtaviaFragmentDetailsBinding).btnContinue)
        // The form is kept before it is replaced, so its view model's message can still be read on
        // the detail screen.
        val form = screen() as ValtaViaDetailFragment
        idleUntil { screen() is CashoutDetailFragment }

        // The generated code arrives as the data of the form view model's message event.
        val code = form.viewModel.messageEvent.value!!.data!!
        assertEquals(8, code.length)
        // The code's row and its status, which for an open code the app reads as PENDING.
        val detail = { (screen() as CashoutDetailFragment).binding.rcvOrderDetail }
        // Waits until the detail list has rows. settle() then lets them finish binding before
        // their texts are read.
        idleUntil { (detail().adapter?.itemCount ?: 0) > 0 }
        settle()
        val shown = detail().rowTexts()
        assertTrue(shown.toString(), code in shown && "PENDING" in shown)
        // compareTo ignores scale, so a result of 0 means the balance now equals the starting
        // balance minus 10000 exactly. For example, a starting balance of 100000 must now read
        // 90000.
        assertEquals(0, before.subtract(BigDecimal("10000")).compareTo(customer.balance()))
    }
}
