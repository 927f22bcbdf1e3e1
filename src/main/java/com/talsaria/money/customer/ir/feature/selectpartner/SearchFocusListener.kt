/*
 * Switches the view model's queryState to SelectPartnerVariantTwo when the view it is attached to
 * gains focus.
 */
package com.talsaria.money.customer.ir.feature.selectpartner

import android.view.View
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.ir.feature.selectpartner.SelectPartnerVariant.SelectPartnerVariantTwo
import kotlinx.coroutines.launch

class SearchFocusListener(private val fragment: SelectPartnerFragment) : View.OnFocusChangeListener {
    /**
     * Switches to search mode when the view gains focus.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Losing focus returns at once and leaves the mode as it was.
        if (!hasFocus) return
        with(fragment) {
            viewModel.viewModelScope.launch {
                viewModel.queryState.value = SelectPartnerVariantTwo.INSTANCE
            }
        }
    }
}
