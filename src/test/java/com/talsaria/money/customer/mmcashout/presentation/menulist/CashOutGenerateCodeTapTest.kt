package com.talsaria.money.customer.mmcashout.presentation.menulist

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.navigation.mainGraphNavController

/** Agent cash-out instructions: the generate-code button opens the cash-out code form the valtavia graph declares. */
@RunWith(RobolectricTestRunner::class)
class CashOutGenerateCodeTapTest {

    @Test
    fun generateCodeOpensTheCashOutCodeForm() {
        val controller = Robolectric.buildActivity(HiltHostActivity::class.java)
        controller.get().setTheme(R.style.superapp_AppTheme)
        val activity = controller.setup().get()
        val nav = mainGraphNavController()
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), nav)
        val instructions = SelteRioOutInstructionFragment().apply { arguments = bundleOf("mm_cashout_instruction_url" to "about:blank") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, instructions).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        instructions.binding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.valtavia_detail_fragment, nav.currentDestination?.id)
    }
}
