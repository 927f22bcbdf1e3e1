/*
 * Handles each swipe-to-refresh by calling hideRefresh on the amount list, and binding!! throws
 * once the binding is cleared.
 */
package com.talsaria.money.customer.mmtopup.presentation.loaddetail

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(val fragment: MMTopUpLoadDetailFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
      fragment.binding!!.amountBinding.rvList.hideRefresh()
    }

}
