/*
 * Checks that the module's generated DataBinderMapperImpl returns the expected binding class for
 * two bill payment layouts. Each layout is inflated without a parent under a Material Components
 * theme. The inflated root and its layout id then go to getDataBinder with a null component.
 */
package com.talsaria.money.customer.billpayment

import android.view.LayoutInflater
import com.talsaria.money.customer.billpayment.databinding.BillpaymentFragmentSubcategoryListBinding
import com.talsaria.money.customer.billpayment.databinding.BillpaymentItemProviderBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BillPaymentBindingsTest {

    @Test
    fun billPaymentLayoutsGetTheirBindings() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val mapper = DataBinderMapperImpl()
        val inflater = LayoutInflater.from(context)
        for ((layout, type) in listOf(
            R.layout.billpayment_fragment_subcategory_list to BillpaymentFragmentSubcategoryListBinding::class.java,
            R.layout.billpayment_item_provider to BillpaymentItemProviderBinding::class.java
        )) {
            val root = inflater.inflate(layout, null, false)
            // The layout id passed must be the one just inflated, since the mapper chooses the
            // binding from that id.
            assertTrue(type.isInstance(mapper.getDataBinder(null, root, layout)))
        }
    }
}
