package com.talsaria.money.customer.auth.presentation.connecttruemoney

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.superapp.presentation.MainActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Splash's wallet-connect event (a third-party auto-login code) opens the consent screen over the welcome screen. */
@RunWith(RobolectricTestRunner::class)
class WalletConnectTest {

    @Test
    fun theConnectEventOpensTheConsentScreenOverWelcome() {
        // onCreate builds the navigation before the integrity check refuses the start (see StartTest).
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { runCatching { it.create() } }.get()

        runBlocking { MainEventDispatcher.dispatchEvent(MainEvent.ConnectTrueMoney("partner-code")) }
        shadowOf(Looper.getMainLooper()).idle()

        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController
        assertEquals(R.id.auth_truemoneywalletfragment, nav.currentDestination?.id)
        assertEquals(R.id.auth_welcomefragment, nav.previousBackStackEntry?.destination?.id)
    }
}
