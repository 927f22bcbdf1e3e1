/*
 * Restores the view model's saved state first, then sets the query mode back to
 * SelectPartnerVariantOne.
 */
package com.talsaria.money.customer.ir.feature.selectpartner

import com.talsaria.money.customer.ir.feature.selectpartner.SelectPartnerVariant.SelectPartnerVariantOne

suspend fun ResetSearchCoroutine(viewModel: SelectPartnerViewModel) {
    viewModel.restoreState()
    viewModel.queryState.value = SelectPartnerVariantOne.INSTANCE
}
