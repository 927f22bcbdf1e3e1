package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import com.talsaria.money.customer.constant.model.ReferencesPolicyModel

internal class ReferencePolicyUpdateFunction(private val fragment: OrderConfirmFragment) : (String, ReferencesPolicyModel) -> Unit {
    /**
     * Throws ClassCastException if the fragment's viewModel is not an OrderConfirmViewModel.
     */
    override fun invoke(key: String, referencesPolicyModel: ReferencesPolicyModel) {
        (fragment.viewModel as OrderConfirmViewModel).putReferences(key, referencesPolicyModel)
    }
}
