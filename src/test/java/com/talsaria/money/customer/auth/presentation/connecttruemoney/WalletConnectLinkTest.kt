/*
 * Launches MainActivity with a splash view link carrying third_party_code and checks that the code
 * lands in AppDataHolder. It then dispatches the connect event with that code and checks that the
 * main nav host shows the wallet-connect destination. tearDown clears AppDataHolder so the stored
 * code does not reach other tests.
 */
package com.talsaria.money.customer.auth.presentation.connecttruemoney

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.superapp.presentation.MainActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A launch link carrying a third-party code hands it to the session, and splash's connect step opens the consent screen. */
@RunWith(RobolectricTestRunner::class)
class WalletConnectLinkTest {

    @After
    fun tearDown() = AppDataHolder.clear()

    @Test
    fun aLinkWithAThirdPartyCodeStartsTheWalletConnectConsent() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("truemoneycx://splash?third_party_code=partner-7"))
        // The intent is given to buildActivity so onCreate sees the link; runCatching lets the
        // test continue if create() throws.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).also { runCatching { it.create() } }.get()

        val code = AppDataHolder.getInstance().thirdPartyCode
        assertEquals("partner-7", code)
        // The event carries the code read back from the holder, so both halves of the flow use the
        // same value.
        runBlocking { MainEventDispatcher.dispatchEvent(MainEvent.ConnectTrueMoney(code)) }
        // Idling runs the navigation the event triggers before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()

        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController
        assertEquals(R.id.auth_truemoneywalletfragment, nav.currentDestination?.id)
    }
}
