/*
 * Adds or removes one child adapter in the fragment's concat adapter according to the view model's
 * discount flag, then refreshes the whole list and smooth-scrolls to its last item.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

internal class AdapterVisibilityUpdater(private val fragment : OrderConfirmFragment) : (Boolean) -> Unit {
    /**
     * isExpanded is not read; whether the adapter is added follows isDiscountEnabled.
     */
    override fun invoke(isExpanded: Boolean) {
        val position: Int
        val adapter = if (fragment.transactionAmountAdapter != null) {
            // The transaction amount adapter is placed second from the end (with 5 adapters, at
            // index 3), while the remittance adapter is placed before the last one (index 4).
            position = fragment.concatAdapter.adapters.size - 2
            fragment.transactionAmountAdapter
        } else {
            position = fragment.concatAdapter.adapters.size - 1
            fragment.remittanceAdapter
        }

        if (adapter != null) {
            if (fragment.viewModel.isDiscountEnabled) {
                fragment.concatAdapter.addAdapter(position, adapter)
            } else {
                fragment.concatAdapter.removeAdapter(adapter)
            }
            fragment.concatAdapter.notifyDataSetChanged()
            val positionToScroll = fragment.concatAdapter.itemCount - 1
            fragment.binding.rvOrderConfirm.smoothScrollToPosition(positionToScroll)
        }
    }
}
