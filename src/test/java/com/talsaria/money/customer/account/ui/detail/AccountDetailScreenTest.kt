package com.talsaria.money.customer.account.ui.detail

import android.app.Application
import android.os.Looper
import android.view.View
import app.pref.AppSharePreferences
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.signInApp
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.navigation.texts

/** Account detail screen: the profile rows from the gateway are laid out one under another, the mobile number among them. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailScreenTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0911000985"
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        val customer = signInApp(app, server, mobile, "device-$mobile")
        AppSharePreferences.getInstance().putString("KEY_USER_NAME", mobile)
    }

    @After
    fun tearDown() {
        AppDataHolder.instance.accessToken = null
        server.stop()
    }

    @Test
    fun theProfileRowsAreShownWithTheMobileNumber() {
        val navHost = hostGraph(R.xml.account_navigation_graph, R.id.fragment_account_detail)
        fun list() = (navHost.screen as? AccountDetailFragment)?.binding?.rvAccountInfo
        repeat(200) { if ((list()?.adapter?.itemCount ?: 0) < 2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(25) } }

        val rows = list()!!
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        assertTrue("rows laid out: ${rows.childCount}", rows.childCount > 1)
        assertTrue(texts(rows).joinToString(), texts(rows).any { it.replace(" ", "").contains(mobile) })
    }
}
