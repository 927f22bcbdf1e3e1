package com.talsaria.money.customer.billpayment.presentation.subcategory

import com.talsaria.money.customer.billpayment.databinding.BillpaymentFragmentSubcategoryListBinding

/**
 * The refresh indicator is hidden only after loadData returns. This throws if binding is null.
 */
public suspend fun SubcategoryListFragment.refreshSubcategoryList() {
  subcategoryViewModel.loadData()
  (binding!! as BillpaymentFragmentSubcategoryListBinding).swipeRefreshList.hideRefresh()
  (binding!! as BillpaymentFragmentSubcategoryListBinding).swipeRefreshList.changeStateView()
}
