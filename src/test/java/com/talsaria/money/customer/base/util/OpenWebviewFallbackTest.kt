/*
 * Checks that openWebviewFallback(true) moves the main activity's nav host to the webview fallback
 * destination. The suspend call runs blocking. The main looper is then idled so the queued
 * navigation finishes before the current destination is read.
 */
package com.talsaria.money.customer.base.util

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.talsaria.money.customer.superapp.presentation.MainActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpenWebviewFallbackTest {

    @Test
    fun fallbackRequestOpensTheWebviewFallbackScreenInTheMainActivity() {
        // onCreate builds the view model before the integrity check refuses the start (see StartTest).
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { runCatching { it.create() } }.get()

        runBlocking { openWebviewFallback(true) }
        // The navigation is posted to the main thread and is not visible until the looper runs.
        shadowOf(Looper.getMainLooper()).idle()

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        assertEquals(R.id.commondestination_web_view_fallback_fragment, navHost.navController.currentDestination?.id)
    }
}
