/*
 * Waits for the view model to reload, then hides the refresh spinner and updates its view state;
 * binding must be non-null here or this throws.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

public suspend fun SubcategoryListFragment.refreshSubcategoryList() {
  subcategoryViewModel.loadData()
  binding!!.swipeRefreshList.hideRefresh()
  binding!!.swipeRefreshList.changeStateView()
}
