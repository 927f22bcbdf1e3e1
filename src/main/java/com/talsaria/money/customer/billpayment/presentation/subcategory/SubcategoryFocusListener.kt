/*
 * Sets the fragment's view model to loading on every focus change, whether the view gained or lost
 * focus.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

import android.view.View

class SubcategoryFocusListener(
  private val fragment: SubcategoryListFragment
) : View.OnFocusChangeListener {
  override fun onFocusChange(view: View?, focused: Boolean) {
    fragment.subcategoryViewModel.setLoading(true)
  }
}
