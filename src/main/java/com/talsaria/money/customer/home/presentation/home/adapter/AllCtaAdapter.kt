/*
 * Shows one widget as a single row: onCreateViewHolder inflates the all-CTA layout into an
 * AllCtaViewHolder that gets onCtaClick, and onBindViewHolder hands the whole widget to that
 * holder to render.
 */
package com.talsaria.money.customer.home.presentation.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.databinding.HomeViewHolderAllCtaBinding
import com.talsaria.money.customer.home.presentation.home.viewholder.AllCtaViewHolder

class AllCtaAdapter(
    private val widget: WidgetResponse,
    private val onCtaClick: (WidgetItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = HomeViewHolderAllCtaBinding.inflate(layoutInflater, parent, false)
        return AllCtaViewHolder(binding, onCtaClick)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns an AllCtaViewHolder, and every
     * bind gets the same widget.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AllCtaViewHolder).bind(widget)
    }

    /**
     * The adapter contributes exactly one row, the widget as a whole.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
