package com.talsaria.money.customer.base.widget

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.talsaria.money.android.core.databinding.CoreDialogConfirmBinding
import com.talsaria.money.android.core.dialog.ConfirmDialog
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeepLinkDialogsTest {

    class HostFragment : Fragment()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun hostWithCoreDialogs(): Pair<NavController, Fragment> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.superapp_AppTheme)
        val activity = controller.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost)
            .setPrimaryNavigationFragment(navHost).commitNow()
        val nav = navHost.navController
        val host = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
            id = HOST
            setClassName(HostFragment::class.java.name)
        }
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(host)
            addDestination(nav.navInflater.inflate(R.xml.core_nav_graph))
            setStartDestination(HOST)
        }
        idle()
        return nav to navHost.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun confirmDialogOpensByItsDeepLinkAndHandsTheConfirmBack() {
        val (nav, host) = hostWithCoreDialogs()
        var confirmed = false

        DeepLinkDialogs("Sign out", "Sign out now?", "Confirm", "Cancel").showConfirmDialog(host, null) { confirmed = true }
        idle()

        assertEquals(R.id.core_confirm_dialog, nav.currentDestination?.id)
        val dialog = host.parentFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        val binding = DataBindingUtil.getBinding<CoreDialogConfirmBinding>(dialog.requireView())!!
        assertEquals("Sign out now?", binding.tvBody.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        binding.btPositive.performClick()
        idle()

        assertTrue(confirmed)
        assertEquals(HOST, nav.currentDestination?.id)
    }

    private companion object {
        const val HOST = 0x7f0f0001
    }
}
