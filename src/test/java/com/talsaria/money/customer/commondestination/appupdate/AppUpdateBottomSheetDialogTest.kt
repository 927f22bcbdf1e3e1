/*
 * Shows AppUpdateBottomSheetDialog in a themed FragmentActivity and checks two variants chosen by
 * its argument flags. Without a forced update, the negative button closes the sheet and a result
 * is sent under "select_country_result". With a forced update, the negative button is not visible.
 */
package com.talsaria.money.customer.commondestination.appupdate

import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.navigation.startThemed

@RunWith(RobolectricTestRunner::class)
class AppUpdateBottomSheetDialogTest {

    /**
     * isStartUpdateApp is true in both tests; only needForceUpdate varies. Idling after show lets
     * the transaction commit, so the binding exists.
     */
    private fun show(needForceUpdate: Boolean): Pair<FragmentActivity, AppUpdateBottomSheetDialog> {
        val activity = startThemed(FragmentActivity::class.java).get()
        val dialog = AppUpdateBottomSheetDialog().apply {
            arguments = bundleOf("needForceUpdate" to needForceUpdate, "isStartUpdateApp" to true)
        }
        dialog.show(activity.supportFragmentManager, "update")
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun startUpdatePromptCanBePostponedAndTellsTheStartItWasClosed() {
        val (activity, dialog) = show(needForceUpdate = false)
        var postponed = false
        // Registered on the activity's own manager, so the dialog must set its result there. Any
        // result under this key counts.
        activity.supportFragmentManager.setFragmentResultListener("select_country_result", activity) { _, _ -> postponed = true }
        val binding = dialog.binding as CoreCommonInformationBottomsheetBinding
        // The non-forced prompt still shows the force-update title string.
        assertEquals(activity.getString(R.string.commondestination_force_update_title), binding.title.text.toString())

        // The clock is advanced two seconds before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        binding.tvNegative.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(postponed)
        // Counts as closed if the fragment dropped its dialog or the dialog is no longer showing.
        assertTrue(dialog.dialog == null || !dialog.dialog!!.isShowing)
    }

    @Test
    fun forcedUpdateOffersNoWayToPostpone() {
        val (_, dialog) = show(needForceUpdate = true)
        // Asserting "not VISIBLE" accepts both INVISIBLE and GONE.
        assertFalse((dialog.binding as CoreCommonInformationBottomsheetBinding).tvNegative.visibility == View.VISIBLE)
    }
}
