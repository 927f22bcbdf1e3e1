/*
 * Closed set of screen events, either a chosen provider or a chosen subcategory, so a when over
 * them needs no else branch.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse

sealed class SubcategoryEvent {
  class SelectedProvider(
    public val selectedProvider: BaseSubCategoryResponse
  ) : SubcategoryEvent()

  class SelectedSubCategory(
    public val selectedSubCate: BaseCategoryResponse
  ) : SubcategoryEvent()
}
