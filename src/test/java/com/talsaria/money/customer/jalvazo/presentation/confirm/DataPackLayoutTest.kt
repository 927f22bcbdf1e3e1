/*
 * Inflates the data-pack screens through their binding classes, using the inflater of a themed
 * FragmentActivity. It measures each one as a 720 px wide screen at most 1600 high. Key views must
 * get a nonzero height, and the plan list, phone header and toolbar must stack without
 * overlapping.
 */
package com.talsaria.money.customer.jalvazo.presentation.confirm

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.talsaria.money.customer.jalvazo.databinding.JalvazoAmountFragmentBinding
import com.talsaria.money.customer.jalvazo.databinding.JalvazoBuyLoadDetailFragmentBinding
import com.talsaria.money.customer.jalvazo.databinding.JalvazoConfirmFragmentBinding
import com.talsaria.money.customer.jalvazo.databinding.JalvazoConfirmSuccessFragmentBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.navigation.startThemed

@RunWith(RobolectricTestRunner::class)
class DataPackLayoutTest {

    /**
     * lazy, so the themed activity is started only when a test first inflates a layout.
     */
    private val inflater by lazy {
        LayoutInflater.from(startThemed(FragmentActivity::class.java).get())
    }

    /**
     * Measuring against a 720-wide screen at most 1600 high means a nonzero height shows the view
     * still gets room on such a screen.
     */
    private fun View.measureOnScreen() = measure(
        View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))

    @Test
    fun confirmButtonPlansListAndShareButtonStayOnScreen() {
        val confirm = JalvazoConfirmFragmentBinding.inflate(inflater).apply { root.measureOnScreen() }
        val amounts = JalvazoAmountFragmentBinding.inflate(inflater).apply { root.measureOnScreen() }
        val receipt = JalvazoConfirmSuccessFragmentBinding.inflate(inflater).apply { root.measureOnScreen() }

        assertTrue(confirm.btnConfirm.measuredHeight > 0)
        assertTrue(amounts.recyclerSwipeRefresh.measuredHeight > 0)
        assertTrue(receipt.llShare.measuredHeight > 0)
    }

    @Test
    fun planListSitsUnderThePhoneHeader() {
        val detail = JalvazoBuyLoadDetailFragmentBinding.inflate(inflater)
        detail.root.measureOnScreen()
        // Layout sets top and bottom, which measuring alone leaves at zero.
        detail.root.layout(0, 0, 720, detail.root.measuredHeight)

        // The plan list starts no higher than the header's bottom edge, so the two do not overlap.
        assertTrue(detail.amountFragment.root.top >= detail.loadDetailHeader.root.bottom)
        // Positions are relative to each view's parent, so the header's container, not its root,
        // is compared with the toolbar.
        assertTrue((detail.loadDetailHeader.root.parent as View).top >= detail.toolbar.bottom)
    }
}
