package com.talsaria.money.customer.billpayment.presentation.subcategory

import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse

public suspend fun SubcategoryListViewModel.emitProviderSelected(targetProvider:
    BaseSubCategoryResponse) {
  // Wraps the provider in a SelectedProvider event. emit may suspend, so this must run in a
  // coroutine.
  eventFlow.emit(SubcategoryEvent.SelectedProvider(targetProvider))
}
