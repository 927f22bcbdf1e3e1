/*
 * Checks that the generated data-binding mapper gives each of four top-up layouts its expected
 * binding class. The loop pairs each layout resource with a binding type, inflates the layout
 * under a Material Components theme without a parent, and asserts that the mapper's result for
 * that root view is an instance of the paired type.
 */
package com.talsaria.money.customer.topup

import android.view.LayoutInflater
import com.talsaria.money.customer.topup.databinding.TopupAmountFragmentBinding
import com.talsaria.money.customer.topup.databinding.TopupBuyLoadDetailFragmentBinding
import com.talsaria.money.customer.topup.databinding.TopupPromoFragmentBinding
import com.talsaria.money.customer.topup.databinding.TopupPromoItemBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuyLoadBindingsTest {

    @Test
    fun buyLoadScreenAndTabLayoutsGetTheirBindings() {
        val context = RuntimeEnvironment.getApplication()
        // The theme is set before any inflation because the inflater reads the context's theme,
        // and Material Components widgets check for this theme when they are created.
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val mapper = DataBinderMapperImpl()
        val inflater = LayoutInflater.from(context)
        for ((layout, type) in listOf(
            R.layout.topup_buy_load_detail_fragment to TopupBuyLoadDetailFragmentBinding::class.java,
            R.layout.topup_amount_fragment to TopupAmountFragmentBinding::class.java,
            R.layout.topup_promo_fragment to TopupPromoFragmentBinding::class.java,
            R.layout.topup_promo_item to TopupPromoItemBinding::class.java
        )) {
            // With no parent and attachToRoot false, the returned view is the layout's own root,
            // which is the view the mapper matches against the layout id.
            val root = inflater.inflate(layout, null, false)
            // The binding component argument is passed as null; isInstance is also false when the
            // mapper returns null for the layout.
            assertTrue(type.isInstance(mapper.getDataBinder(null, root, layout)))
        }
    }
}
