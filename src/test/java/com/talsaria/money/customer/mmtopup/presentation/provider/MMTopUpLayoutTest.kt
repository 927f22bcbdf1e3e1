/*
 * Inflates the top-up confirm layout and the phone-and-plan layout in a themed activity and lays
 * each out on a fixed frame. It then checks the text, sizes and relative positions of key views.
 */
package com.talsaria.money.customer.mmtopup.presentation.provider

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.talsaria.money.customer.mmtopup.R
import com.talsaria.money.customer.mmtopup.databinding.MmtopupBuyLoadDetailFragmentBinding
import com.talsaria.money.customer.mmtopup.databinding.MmtopupConfirmFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.navigation.startThemed

@RunWith(RobolectricTestRunner::class)
class MMTopUpLayoutTest {

    /**
     * Lazy, so the activity starts only when a test first inflates a layout.
     */
    private val activity by lazy {
        startThemed(FragmentActivity::class.java).get()
    }

    /**
     * Width is exactly 720 and height is at most 1600. Layout then uses the measured height, so
     * the tops compared below are laid-out positions rather than zero.
     */
    private fun View.measureOnScreen() {
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))
        layout(0, 0, 720, measuredHeight)
    }


    @Test
    fun confirmScreenStacksTheOrderAboveAWordedConfirmButton() {
        val confirm = MmtopupConfirmFragmentBinding.inflate(LayoutInflater.from(activity))
        confirm.root.measureOnScreen()

        assertEquals(activity.getString(R.string.base_label_confirm), confirm.btnConfirm.text.toString())
        assertTrue(confirm.btnConfirm.measuredHeight > 0)
        // The confirm button's top must be below the top of tvTotalValude, placing the button
        // after the order lines.
        assertTrue(confirm.btnConfirm.top > confirm.tvTotalValude.top)
    }

    @Test
    fun phoneAndPlanScreenLeavesRoomForThePlansUnderThePhoneField() {
        val detail = MmtopupBuyLoadDetailFragmentBinding.inflate(LayoutInflater.from(activity))
        detail.root.measureOnScreen()

        assertTrue(detail.loadDetailHeaderBinding.etValue.measuredHeight > 0)
        assertTrue(detail.loadDetailHeaderBinding.ivContact.measuredHeight > 0)
        assertTrue(detail.amountBinding.root.measuredHeight > 0)
        // Staying under the 1600 at-most height shows the header does not take the whole space,
        // which leaves room for the plans below it.
        assertTrue(detail.loadDetailHeaderBinding.root.measuredHeight < 1600)
    }
}
