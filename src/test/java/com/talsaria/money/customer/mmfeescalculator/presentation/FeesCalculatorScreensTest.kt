/*
 * Drives the fees calculator navigation graph under Robolectric against a gateway server on
 * API_SERVICE_PORT, signed in as one customer. The test hosts the graph and reads the current
 * fragment's data binding. It checks the two service-group rows, then taps the first row to reach
 * that group's services. It taps again to reach the calculator, enters 120000, and compares the
 * fee text with the formatted string resource. Every step first hands idleUntil a condition on the
 * current fragment's type and its row count, so nothing is read before the screen is bound.
 */
package com.talsaria.money.customer.mmfeescalculator.presentation

import android.app.Application
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.mmfeescalculator.R
import com.talsaria.money.customer.mmfeescalculator.databinding.MmfeescalculatorCalculateFragmentBinding
import com.talsaria.money.customer.mmfeescalculator.databinding.MmfeescalculatorServiceGroupItemBinding
import com.talsaria.money.customer.mmfeescalculator.databinding.MmfeescalculatorServicelistFragmentBinding
import com.talsaria.money.customer.mmfeescalculator.presentation.calculate.EvmeRelCalculatorCalculateFragment
import com.talsaria.money.customer.mmfeescalculator.presentation.service.EvmeRelCalculatorServiceFragment
import com.talsaria.money.customer.mmfeescalculator.presentation.servicegroup.EvmeRelCalculatorServiceGroupFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.signInApp
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.navigation.idleUntil

/** Fees calculator: a service group lists its services, and a service's calculator shows the fee of the amount's tier. */
@RunWith(RobolectricTestRunner::class)
class FeesCalculatorScreensTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        // The server starts before signInApp because sign-in is given this server. tearDown stops
        // it after each test.
        server = GatewayServer().start(API_SERVICE_PORT)
        signInApp(app, server, "0912345765", "device-fees-screens")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Maps every child view now attached to the RecyclerView to its binding, so only laid-out rows
     * count. The !! throws if a child lacks a service-group item binding. Both the group list and
     * the service list are read with this item type.
     */
    private fun rows(list: RecyclerView) =
        (0 until list.childCount).map { DataBindingUtil.getBinding<MmfeescalculatorServiceGroupItemBinding>(list.getChildAt(it))!! }

    @Test
    fun groupThenServiceThenTheFeeOfTheAmount() {
        val navHost = hostGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.mmfeescalculator_nav_graph)
        val screen: () -> Fragment? = { navHost.screen }
        // This is a lambda, not a value, so each call re-reads the current fragment and follows
        // navigation. The cast to the service-list binding is used for both the group screen and
        // the service screen.
        val list = { ((screen() as BaseViewModelFragment<*, *>).binding as MmfeescalculatorServicelistFragmentBinding).serviceList }
        // Asserting before this wait could read an empty list or the previous screen's list.
        idleUntil { screen() is EvmeRelCalculatorServiceGroupFragment && list().childCount == 2 }
        assertEquals(listOf("Cash out", "Transfer"), rows(list()).map { it.serviceNameTV.text.toString() })

        // The first row is Cash out, so tapping it opens that group's services.
        rows(list())[0].root.performClick()
        idleUntil { screen() is EvmeRelCalculatorServiceFragment && list().childCount > 0 }
        assertEquals(listOf("Agent cash out"), rows(list()).map { it.serviceNameTV.text.toString() })

        rows(list())[0].root.performClick()
        idleUntil { screen() is EvmeRelCalculatorCalculateFragment }
        // Captured once, because the calculator stays the current screen until the test ends.
        val calculator = (screen() as BaseViewModelFragment<*, *>).binding as MmfeescalculatorCalculateFragmentBinding
        assertEquals("Agent cash out", calculator.serviceNameTV.text.toString())
        calculator.amountET.setText("120000")
        calculator.btCalculate.performClick()
        // A non-empty result text marks that the calculated fee is shown.
        idleUntil { calculator.resultAmountTV.text.isNotEmpty() }
        // Building the expected text from mmfeescalculator_fee_amount with 1500 keeps the check
        // independent of that string's wording.
        assertEquals(app.getString(R.string.mmfeescalculator_fee_amount, "1500"), calculator.resultAmountTV.text.toString())
    }
}
