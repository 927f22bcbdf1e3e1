package com.talsaria.money.customer.mmnearbyagents.presentation

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.mmnearbyagents.R
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsAgentItemBinding
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsAgentListFragmentBinding
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsProvinceItemBinding
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsProvinceListFragmentBinding
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsTownshipItemBinding
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsTownshipListFragmentBinding
import com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist.LorreRioAgentsPrisaLorListFragment
import com.talsaria.money.customer.mmnearbyagents.presentation.province.LorreRioAgentsProvinceFragment
import com.talsaria.money.customer.mmnearbyagents.presentation.township.fragment.LorreRioAgentsTownshipFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.signInApp
import stubs.navigation.mainGraphNavController

/** Find agents: a province lists its townships, a township lists its agents, and an agent's call button opens the dialer on its number. */
@RunWith(RobolectricTestRunner::class)
class FindAgentsScreensTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        signInApp(app, server, "0912345766", "device-find-agents")
    }

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(25) } }
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
    }

    private fun <T : ViewDataBinding> rows(list: RecyclerView) =
        (0 until list.childCount).map { DataBindingUtil.getBinding<T>(list.getChildAt(it))!! }

    @Test
    fun unclaimedRemittanceFindAgentLinkOpensTheProvinces() {
        val navController = mainGraphNavController()
        navController.navigateDeepLinkWithOptions(Uri.parse("truemoneycx://mmnearbyagents"))
        assertEquals(R.id.mmnearbyagents_province, navController.currentDestination?.id)
    }

    @Test
    fun provinceThenTownshipThenCallAnAgent() {
        val controller = Robolectric.buildActivity(HiltHostActivity::class.java)
        controller.get().setTheme(com.truemoney.tmnphagentnegoapp.customer.R.style.superapp_AppTheme)
        val activity = controller.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        navHost.navController.setGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.mmnearbyagents_nav_graph)
        val screen: () -> Fragment? = { navHost.childFragmentManager.primaryNavigationFragment }
        val binding = { (screen() as BaseViewModelFragment<*, *>).binding }

        val provinces = { (binding() as MmnearbyagentsProvinceListFragmentBinding).refreshList.recyclerView }
        idleUntil { screen() is LorreRioAgentsProvinceFragment && provinces().childCount == 2 }
        val province = rows<MmnearbyagentsProvinceItemBinding>(provinces())
        assertEquals(listOf("Yangon", "Mandalay"), province.map { it.titleView.text.toString() })

        tap(province[0].rootLayout)
        val townships = { (binding() as MmnearbyagentsTownshipListFragmentBinding).itemList }
        idleUntil { screen() is LorreRioAgentsTownshipFragment && townships().childCount == 3 }
        val township = rows<MmnearbyagentsTownshipItemBinding>(townships())
        assertEquals(listOf("Kamayut", "Kyauktada", "Pabedan"), township.map { it.townshipName.text.toString() })

        tap(township[2].getRoot())
        val agents = { (binding() as MmnearbyagentsAgentListFragmentBinding).rvItemList }
        idleUntil { screen() is LorreRioAgentsPrisaLorListFragment && agents().childCount == 1 }
        val agent = rows<MmnearbyagentsAgentItemBinding>(agents()).single()
        assertEquals("Bogyoke Market Agent", agent.shopName.text.toString())

        tap(agent.btnCallNow)
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0912000502", dial.data.toString())
    }
}
