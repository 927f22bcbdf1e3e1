package com.talsaria.money.customer.ir.feature.selectpartner

import android.view.View
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.ir.feature.selectpartner.SelectPartnerVariant.SelectPartnerVariantTwo
import kotlinx.coroutines.launch

class SearchFocusListener(private val fragment: SelectPartnerFragment) : View.OnFocusChangeListener {
    /**
     * Switches to search mode on any focus change, whether focus is gained or lost, because
     * hasFocus is not checked.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        with(fragment) {
            viewModel.viewModelScope.launch {
                viewModel.queryState.value = SelectPartnerVariantTwo.INSTANCE
            }
        }
    }
}
