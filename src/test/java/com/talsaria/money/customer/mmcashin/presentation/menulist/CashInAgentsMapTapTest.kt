/*
 * Checks that the near-agents button on the cash-in instruction screen opens the agents map
 * destination. The fragment is given an about:blank instruction URL and the agents menu type,
 * shown on the main graph, and allowed two seconds of main-looper time to bind before the click.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist

import android.os.Looper
import androidx.core.os.bundleOf
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.navigation.showOnMainGraph

/** Cash-in agent instructions: the near-agents button opens the agents map the map graph declares. */
@RunWith(RobolectricTestRunner::class)
class CashInAgentsMapTapTest {

    @Test
    fun nearAgentsButtonOpensTheAgentsMap() {
        val instructions = SelteRioInInstructionFragment().apply {
            arguments = bundleOf("instructionUrl" to "about:blank", "serviceMenuType" to "agents")
        }
        val nav = showOnMainGraph(instructions)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        instructions.binding!!.nearAgentButton.performClick()
        // Idles the main looper once more so the click's navigation completes before the
        // destination is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.mmnearbyagentswithmap_main, nav.currentDestination?.id)
    }
}
