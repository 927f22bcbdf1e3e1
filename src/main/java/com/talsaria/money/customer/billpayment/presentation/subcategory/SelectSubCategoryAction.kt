/*
 * Callable action that, when invoked, asks the fragment to open the provider list for the stored
 * subcategory and provider; a null subcategory makes the call do nothing.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse

class SelectSubCategoryAction(
  private val subType: BaseCategoryResponse?,
  private val fragment: SubcategoryListFragment,
  private val selectedProvider: BaseSubCategoryResponse
) : () -> Unit {
  override fun invoke() {
    selectSubCategory()
  }

  private fun selectSubCategory() {
    subType?.let { fragment.navigateToProviderList(it, selectedProvider) }
  }
}
