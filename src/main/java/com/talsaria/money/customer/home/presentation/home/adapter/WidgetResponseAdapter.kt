/*
 * Shows one WidgetResponse as a single transfer-money row. getItemCount is always 1, so one holder
 * is created and bound with the whole response.
 */
package com.talsaria.money.customer.home.presentation.home.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.presentation.home.viewholder.TransferMoneyViewHolder

/**
 * widgetResponse is fixed at construction and this class has no notify call, so showing a
 * different response needs a new adapter. onPositionSelected may be null and is passed on as the
 * right-image click handler.
 */
class WidgetResponseAdapter(
    private val widgetResponse: WidgetResponse,
    private val onPositionSelected: ((Int, Int) -> Unit)?,
    private val onWidgetAction: (String, Bundle) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = TransferMoneyViewHolder.TransferMoneyViewHolderFactory.create(
            parent = parent,
            onRightImageClick = onPositionSelected,
            onTransferMoneyClick = onWidgetAction
        )
        return viewHolder
    }

    override fun getItemCount(): Int {
        return 1
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TransferMoneyViewHolder).bind(
            widget = widgetResponse
        )
    }
}
