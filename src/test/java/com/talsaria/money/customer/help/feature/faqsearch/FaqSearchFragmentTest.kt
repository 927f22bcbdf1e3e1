package com.talsaria.money.customer.help.feature.faqsearch

import android.content.Intent
import android.os.Looper
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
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
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class FaqSearchFragmentTest {

    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        signInApp(RuntimeEnvironment.getApplication(), server, "0912345191")
    }

    @After
    fun tearDown() = server.stop()

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun oneCharacterSearchesNothingAndTwoSearchAfterThePause() {
        val app = RuntimeEnvironment.getApplication()
        val navHost = hostGraph(R.xml.help_navigation_graph, R.id.help_fragment_faq_search, activity = Robolectric.buildActivity(CashBackHostActivity::class.java, Intent(app, CashBackHostActivity::class.java)).setup().get())
        settle()
        val screen = navHost.screen as FaqSearchFragment
        val viewModel = screen.viewModel

        viewModel.page = 2
        screen.binding.etSearch.setText("p")
        settle()
        assertEquals(2, viewModel.page)
        assertEquals("", viewModel.query)

        screen.binding.etSearch.setText("pin")
        settle()
        assertEquals("pin", viewModel.query)
        assertEquals(1, viewModel.page)
        assertEquals(listOf("How do I reset my PIN?", "Why is my account locked?"), viewModel.faqItemsFlow.value.map { it.question })
    }
}
