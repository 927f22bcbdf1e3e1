/*
 * Shows the information sheet through DeepLinkDialogs over a blank host screen. It checks that
 * navigation reached the core information-sheet destination, that the sheet shows the given
 * message and hides the close icon, and that tapping the negative button runs only the second
 * callback and removes the sheet from the fragment manager.
 */
package com.talsaria.money.android.core.bottomsheet

import android.view.View
import androidx.databinding.DataBindingUtil
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfirmBottomSheetDialogTest {

    @Test
    fun infoSheetShowsItsTextAndItsSecondButtonRunsTheCallersAction() {
        // start() returns the nav controller and its blank start screen; the sheet is looked up
        // among that screen's parent fragment manager's fragments.
        val (nav, host) = CoreSheetHost.start()
        var positive = 0
        var negative = 0
        DeepLinkDialogs("Limit reached", "You can send up to 500,000 a day.", "OK", "Later")
            .showInfoSheet(host, { positive++ }, { negative++ })
        // Two seconds of main-looper time let the navigation and the sheet's fragment transaction
        // finish before its view is read.
        CoreSheetHost.idle(2)

        assertEquals(R.id.core_common_info_bottom_sheet, nav.currentDestination?.id)
        val sheet = host.parentFragmentManager.fragments.filterIsInstance<ConfirmBottomSheetDialog>().single()
        val binding = DataBindingUtil.getBinding<CoreCommonInformationBottomsheetBinding>(sheet.requireView())!!
        assertEquals("You can send up to 500,000 a day.", binding.message.text.toString())
        assertEquals(View.GONE, binding.ivCloseButton.visibility)
        binding.tvNegative.performClick()
        CoreSheetHost.idle(1)

        assertEquals(0, positive)
        assertEquals(1, negative)
        assertFalse(host.parentFragmentManager.fragments.any { it is ConfirmBottomSheetDialog })
    }
}
