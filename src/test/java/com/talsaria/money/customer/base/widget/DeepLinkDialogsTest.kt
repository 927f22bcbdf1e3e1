/*
 * Checks that DeepLinkDialogs opens the core confirm dialog through navigation, shows the given
 * body text and invokes the callback on confirm. A plain FragmentActivity hosts a nav host whose
 * only screen is HostFragment under HOST. The dialog is found among the host's sibling fragments,
 * and its positive button is clicked through its data binding. Afterwards the back stack must be
 * back on the host screen.
 */
package com.talsaria.money.customer.base.widget

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.talsaria.money.android.core.databinding.CoreDialogConfirmBinding
import com.talsaria.money.android.core.dialog.ConfirmDialog
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.navigation.startThemed
import stubs.navigation.hostBesideCore
import stubs.navigation.screenDestination
import stubs.navigation.screen

@RunWith(RobolectricTestRunner::class)
class DeepLinkDialogsTest {

    class HostFragment : Fragment()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun hostWithCoreDialogs(): Pair<NavController, Fragment> {
        /**
         * HostFragment is registered under HOST, and the dialog is later launched from it.
         */
        val navHost = hostBesideCore(startThemed(FragmentActivity::class.java).get()) { it.screenDestination(HOST, HostFragment::class.java) }
        val nav = navHost.navController
        idle()
        /**
         * The fragment currently shown by the nav host is returned so the dialog can be opened
         * from a real screen.
         */
        return nav to navHost.screen!!
    }

    @Test
    fun confirmDialogOpensByItsDeepLinkAndHandsTheConfirmBack() {
        val (nav, host) = hostWithCoreDialogs()
        var confirmed = false

        DeepLinkDialogs("Sign out", "Sign out now?", "Confirm", "Cancel").showConfirmDialog(host, null) { confirmed = true }
        idle()

        assertEquals(R.id.core_confirm_dialog, nav.currentDestination?.id)
        // The dialog is expected exactly once in the host's parent fragment manager; single fails
        // on zero or several.
        val dialog = host.parentFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        val binding = DataBindingUtil.getBinding<CoreDialogConfirmBinding>(dialog.requireView())!!
        assertEquals("Sign out now?", binding.tvBody.text.toString())
        // Two seconds of main-looper time pass before the click, so delayed posts scheduled when
        // the dialog appeared have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        binding.btPositive.performClick()
        idle()

        assertTrue(confirmed)
        // Confirming also closes the dialog, leaving HOST as the current destination.
        assertEquals(HOST, nav.currentDestination?.id)
    }

    private companion object {
        const val HOST = 0x7f0f0001
    }
}
