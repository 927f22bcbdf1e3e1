/*
 * Shows a list of WidgetItem entries as CtaCardViewHolder cards, one card per row. CtaCardFactory
 * builds each card with onItemClick.
 */
package com.talsaria.money.customer.home.presentation.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.home.presentation.home.viewholder.CtaCardViewHolder

class WidgetItemAdapter(
    private val onItemClick: (WidgetItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The caller fills this list directly. The row count follows its size, so the caller must
     * notify the adapter after changing it.
     */
    val items = ArrayList<WidgetItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CtaCardViewHolder.CtaCardFactory.create(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CtaCardViewHolder).bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
