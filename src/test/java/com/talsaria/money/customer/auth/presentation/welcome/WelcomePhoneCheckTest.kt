/*
 * Tests Welcome's phone field against a configured pattern (^09 then 7 to 9 digits) and a maximum
 * length of 11. welcome() seeds that configuration, hosts the auth graph at its first screen and
 * advances the main looper two seconds so the screen is ready.
 */
package com.talsaria.money.customer.auth.presentation.welcome

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import app.pref.AppSharePreferences
import com.talsaria.money.customer.auth.R as AuthR
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** Welcome's phone entry: a number outside the configured pattern is refused on the spot, and input stops at the configured length. */
@RunWith(RobolectricTestRunner::class)
class WelcomePhoneCheckTest {

    private fun welcome(): WelcomeFragment {
        // Creates the preference singleton only if no earlier test did.
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
        AppSharePreferences.getInstance().putString("customer_configuration",
            """{"mobile.customer.phone_number.regex":"^09[0-9]{7,9}$","mobile.customer.registration.mobile_number.max_length":11}""")
        val navHost = hostGraph(R.xml.auth_navigation_graph)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return navHost.screen as WelcomeFragment
    }

    @Test
    fun aNumberOutsideThePatternIsRefusedWithoutACheck() {
        val screen = welcome()
        val binding = screen.binding!!

        // "0812345" does not start with 09, so the pattern refuses it. The error is shown and
        // Welcome stays current.
        binding.etValue.setText("0812345")
        binding.btnContinue.performClick()
        // Runs the main-thread work posted by the click.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, binding.tvErrorInput.visibility)
        assertEquals(screen.getString(AuthR.string.base_label_correct_phone), binding.tvErrorInput.text.toString())
        assertEquals(R.id.auth_welcomefragment, screen.findNavController().currentDestination?.id)
    }

    @Test
    fun inputStopsAtTheConfiguredLength() {
        val binding = welcome().binding!!

        // Eleven characters reach the maximum; the appended twelfth is dropped. The comparison
        // strips spaces, so any the field inserts while formatting do not matter.
        binding.etValue.setText("09123456789")
        binding.etValue.text.append("0")

        assertEquals("09123456789", binding.etValue.text.toString().replace(" ", ""))
    }
}
