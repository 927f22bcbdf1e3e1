/*
 * Builds each loading button in an activity with an android:text attribute and reads its
 * data-bound layout, the button's first child. The label shows that text and the spinner starts
 * gone. Setting loading to true swaps the label for the spinner, and false brings the label back.
 */
package com.talsaria.money.android.core.widgets

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.talsaria.money.android.core.databinding.CoreLayoutCommonLoadingButtonBinding
import com.talsaria.money.android.core.databinding.CoreLayoutCommonLoadingWhiteBgButtonBinding
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.navigation.startThemed

@RunWith(RobolectricTestRunner::class)
class CommonButtonLoadingTest {

    private fun button(): Pair<CommonButtonLoading, CoreLayoutCommonLoadingButtonBinding> {
        val context = startThemed(FragmentActivity::class.java).get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "Continue").build()
        val button = CommonButtonLoading(context, attrs)
        // DataBindingUtil.getBinding returns a binding only for a view inflated through data
        // binding, so the non-null assertion fails if the first child is not the button's bound
        // layout.
        return button to DataBindingUtil.getBinding(button.getChildAt(0))!!
    }

    @Test
    fun whiteButtonShowsTheWordItsLayoutGives() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "Rate agent").build()
        val button = CommonButtonWhiteBgLoading(startThemed(FragmentActivity::class.java).get(), attrs)
        val binding = DataBindingUtil.getBinding<CoreLayoutCommonLoadingWhiteBgButtonBinding>(button.getChildAt(0))!!

        assertEquals("Rate agent", binding.labelText.text.toString())
        assertEquals(View.GONE, binding.loadingProgress.visibility)
    }

    @Test
    fun showsTheWordItsLayoutGivesAndSwapsItForTheSpinnerWhileLoading() {
        val (button, binding) = button()

        assertEquals("Continue", binding.tvContent.text.toString())
        assertEquals(View.VISIBLE, binding.tvContent.visibility)
        assertEquals(View.GONE, binding.piLoading.visibility)

        // The visibility assertions follow each assignment directly, with no looper idling, so the
        // change to loading must apply at once.
        button.loading = true
        assertEquals(View.GONE, binding.tvContent.visibility)
        assertEquals(View.VISIBLE, binding.piLoading.visibility)

        button.loading = false
        assertEquals(View.VISIBLE, binding.tvContent.visibility)
    }
}
