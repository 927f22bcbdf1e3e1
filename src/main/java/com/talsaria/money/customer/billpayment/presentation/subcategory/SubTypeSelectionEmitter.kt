/*
 * Emits a SelectedSubCategory event carrying the given subtype into the view model's eventFlow, so
 * callers need a coroutine.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse

class SubTypeSelectionEmitter(
    private val viewModel: SubcategoryListViewModel,
    private val subType: BaseCategoryResponse
) {
    suspend fun emit() {
        viewModel.eventFlow.emit(SubcategoryEvent.SelectedSubCategory(subType))
    }
}
