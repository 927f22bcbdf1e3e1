/*
 * Measures two top-up layouts, inflated from a themed activity, at exactly 720 px wide with at
 * most 1600 px of height. It checks that the promo item fits under the height limit with its
 * select button given a height, and that the buy-load screen's tab layout gets a positive height.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails.promo

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.talsaria.money.customer.topup.databinding.TopupBuyLoadDetailFragmentBinding
import com.talsaria.money.customer.topup.databinding.TopupPromoItemBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.navigation.startThemed

@RunWith(RobolectricTestRunner::class)
class BuyLoadLayoutTest {

    private val screen = 1600

    private fun activity(): FragmentActivity {
        // Each test starts a fresh themed activity, so themed attributes in the layouts resolve
        // during inflation.
        return startThemed(FragmentActivity::class.java).get()
    }

    /**
     * With AT_MOST the view may take less than the given height, so a measured height below 1600
     * shows the content fits without being capped.
     */
    private fun View.measureIn(height: Int) = measure(
        View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))

    @Test
    fun promoItemLeavesRoomForItsSelectButton() {
        val item = TopupPromoItemBinding.inflate(LayoutInflater.from(activity()))
        item.root.measureIn(screen)

        assertTrue(item.root.measuredHeight < screen)
        assertTrue(item.btnSelect.measuredHeight > 0)
    }

    @Test
    fun buyLoadToolbarLeavesTheTabsOnScreen() {
        val detail = TopupBuyLoadDetailFragmentBinding.inflate(LayoutInflater.from(activity()))
        detail.root.measureIn(screen)

        assertTrue(detail.tabLayout.measuredHeight > 0)
    }
}
