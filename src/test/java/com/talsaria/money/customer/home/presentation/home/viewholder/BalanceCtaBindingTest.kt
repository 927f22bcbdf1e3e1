/*
 * Inflates the balance CTA item layout in a themed activity. It checks that the binding exposes
 * the reload button inside the balance part and the CTA button list.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.talsaria.money.customer.home.databinding.HomeViewHolderBalanceCtaItemBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.navigation.startThemed

@RunWith(RobolectricTestRunner::class)
class BalanceCtaBindingTest {

    @Test
    fun balanceCtaWidgetBindsItsBalancePartWithTheAddMoneyButton() {
        val activity = startThemed(FragmentActivity::class.java).get()

        // attachToParent is false, so the FrameLayout only supplies layout params and the view is
        // not added to it.
        val binding = HomeViewHolderBalanceCtaItemBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false)

        // The !! fails the test if the layout has no balance part view.
        assertNotNull(binding.balancePartView!!.btnReload)
        assertNotNull(binding.ctaButtonList)
    }
}
