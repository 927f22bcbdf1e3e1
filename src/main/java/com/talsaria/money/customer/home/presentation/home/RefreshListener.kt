/*
 * Handles swipe-to-refresh on the home screen by asking the view model to refresh with false, then
 * clearing the spinner.
 */
package com.talsaria.money.customer.home.presentation.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(
  private val viewModel: HomeViewModel,
  private val swipeRefreshLayout: SwipeRefreshLayout
) : SwipeRefreshLayout.OnRefreshListener {
  override fun onRefresh() {
    viewModel.refresh(false)
    // The spinner is cleared as soon as refresh returns, not when any later result arrives.
    swipeRefreshLayout.isRefreshing = false
  }
}
