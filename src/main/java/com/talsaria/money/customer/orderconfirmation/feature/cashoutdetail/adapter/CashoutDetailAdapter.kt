/*
 * Extends the order-detail receipt list with two cashout rows: one shows the cashout code held by
 * the view model, and one has cancel text that starts the cancellation. View types it does not
 * recognise go to the parent's onCreateViewHolder, and holders it does not own go to the parent's
 * onBindViewHolder, so every other receipt row renders as in OrderDetailAdapter. The parent
 * receives the same view model as its OrderDetailViewModel and a null fragment.
 */
package com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.shared.model.ReceiptItemType
import com.talsaria.money.customer.constant.model.TransactionDetailViewType
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemCashoutCancelBinding
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemCashoutCodeBinding
import com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail.CashoutDetailViewModel
import com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail.cancelCashout
import com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter.OrderDetailAdapter
import kotlinx.coroutines.launch

class CashoutDetailAdapter(
    items: List<TransactionDetailViewType>,
    currency: String,
    private val cashoutViewModel: CashoutDetailViewModel
) : OrderDetailAdapter(items, currency, cashoutViewModel, null) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ReceiptItemType.TYPE_CASHOUT_CODE.value ->
                CashoutCodeViewHolder(OrderconfirmationItemCashoutCodeBinding.inflate(inflater), cashoutViewModel)
            ReceiptItemType.TYPE_CASHOUT_CANCEL.value ->
                CashoutCancelViewHolder(OrderconfirmationItemCashoutCancelBinding.inflate(inflater), cashoutViewModel)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CashoutCodeViewHolder -> holder.binding.codeView.text = cashoutViewModel.cashoutCodeDetail?.code ?: ""
            is CashoutCancelViewHolder -> holder.binding.tvCancel.setOnClickListener {
                // The listener is set again on each bind, replacing the previous one. Loading is
                // shown before the coroutine starts. cancelCashout runs in the view model's scope,
                // so it is not tied to this row or the screen's view and only stops when the view
                // model is cleared.
                cashoutViewModel.showLoading()
                cashoutViewModel.viewModelScope.launch { cashoutViewModel.cancelCashout() }
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
