package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import com.talsaria.money.customer.constant.model.ReferencesPolicyModel

internal class ReferencePolicyUpdateFunction(private val fragment: OrderConfirmFragment) : (String, ReferencesPolicyModel) -> Unit {
    /**
     * Throws ClassCastException if the fragment's viewModel is not an OrderConfirmViewModel.
     */
    override fun invoke(p1: String, p2: ReferencesPolicyModel) {
        (fragment.viewModel as OrderConfirmViewModel).putReferences(p1, p2)
    }
}
