package com.talsaria.money.customer.auth.presentation.registration.setuppin

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.talsaria.money.customer.auth.R as AuthR
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.PinConfirmFragment
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Create PIN: the new PIN leads to its confirmation, and a confirmation that differs is refused there. */
@RunWith(RobolectricTestRunner::class)
class PinSetupConfirmTest {

    @Test
    fun aConfirmationThatDiffersFromTheNewPinIsRefused() {
        val controller = Robolectric.buildActivity(HiltHostActivity::class.java)
        controller.get().setTheme(R.style.superapp_AppTheme)
        val activity = controller.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val graph = navHost.navController.navInflater.inflate(R.xml.auth_navigation_graph)
        graph.setStartDestination(R.id.auth_pinsetupfragment)
        navHost.navController.graph = graph
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        (navHost.childFragmentManager.primaryNavigationFragment as PinSetupFragment).binding.pinEntry.setText("135790")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.auth_pinconfirmfragment, navHost.navController.currentDestination?.id)

        val confirm = navHost.childFragmentManager.primaryNavigationFragment as PinConfirmFragment
        confirm.binding.pinEntry.setText("135791")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, confirm.binding.tvError.visibility)
        assertEquals(confirm.getString(AuthR.string.base_title_error_input_wrong), confirm.binding.tvError.text.toString())
        assertEquals(R.id.auth_pinconfirmfragment, navHost.navController.currentDestination?.id)
    }
}
