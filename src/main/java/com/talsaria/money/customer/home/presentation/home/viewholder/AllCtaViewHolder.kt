/*
 * Shows a widget as a horizontal row of items with an optional call-to-action label under it. The
 * constructor builds the row's adapter, spacing, layout manager and scrolling once. Every bind
 * reuses that adapter: it replaces its items, refreshes it and then sets the label.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.extensions.getLabel
import com.talsaria.money.customer.base.widget.LinearSpacingDecoration
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import app.flowstate.WidgetBindable
import com.talsaria.money.customer.home.R
import com.talsaria.money.customer.home.databinding.HomeViewHolderAllCtaBinding
import com.talsaria.money.customer.home.presentation.home.adapter.WidgetItemAdapter
import com.talsaria.money.customer.utility.ext.setTextOrHide
import com.talsaria.money.customer.utility.ext.show

class AllCtaViewHolder(
    binding: HomeViewHolderAllCtaBinding,
    onItemClick: (WidgetItem) -> Unit,
) : RecyclerView.ViewHolder(binding.rootView), WidgetBindable {
    private val ctaText: TextView = binding.tvWidgetCta
    /**
     * Set in init and never replaced, so bind's adapter?.apply always reaches the same instance.
     */
    private var adapter: WidgetItemAdapter? = null

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        binding.recyclerViewCta.also {
            // The field starts null, so this always creates the adapter; it keeps onItemClick so
            // taps on items reach the caller.
            if (adapter == null) adapter = WidgetItemAdapter(onItemClick)
            val spacing =
                it.context.resources.getDimensionPixelSize(R.dimen._13sdp)
            val itemDecoration = LinearSpacingDecoration(spacing, spacing)
            // Added only once here, because RecyclerView stacks decorations and adding one in bind
            // would widen the gaps on every rebind.
            it.addItemDecoration(itemDecoration)
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            it.isNestedScrollingEnabled = false
        }
    }

    override fun bind(widget: WidgetResponse) {
        // reinitialize with new data
        adapter?.apply {
            val widgetItems = widget.items
            // Null or empty items leave the list empty, so no earlier widget's items stay on screen.
            items.clear()
            if (widgetItems.isNullOrEmpty().not()) {
                items.addAll(widgetItems!!)
            }
            // A full refresh fits here because the whole list was swapped out and there is no
            // per-item diff.
            notifyDataSetChanged()
        }

        // cta text
        val label = widget.getLabel()
        // The view is shown and given its text only for a non-empty label; an empty label leaves
        // its visibility as it was.
        if (label.isNotEmpty()) {
            ctaText.show()
            ctaText.setTextOrHide(label)
        }
    }

}
