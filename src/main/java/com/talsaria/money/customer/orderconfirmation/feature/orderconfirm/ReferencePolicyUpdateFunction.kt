/*
 * A (String, ReferencesPolicyModel) callback that hands each key and policy pair straight to
 * putReferences on the fragment's view model.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import com.talsaria.money.customer.constant.model.ReferencesPolicyModel

internal class ReferencePolicyUpdateFunction(private val fragment: OrderConfirmFragment) : (String, ReferencesPolicyModel) -> Unit {
    override fun invoke(key: String, referencesPolicyModel: ReferencesPolicyModel) {
        fragment.viewModel.putReferences(key, referencesPolicyModel)
    }
}
