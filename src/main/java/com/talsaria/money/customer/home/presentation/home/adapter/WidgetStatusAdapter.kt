/*
 * Shows one non-null widget as a single row rendered by an HtmlViewHolder, built through a fresh
 * Factory instance with onStatusClick, which takes a string and a boolean.
 */
package com.talsaria.money.customer.home.presentation.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.presentation.home.viewholder.HtmlViewHolder

class WidgetStatusAdapter(
    private val widget: WidgetResponse,
    private val onStatusClick: (String, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HtmlViewHolder.Factory().create(
            parent, onStatusClick
        )
    }

    /**
     * Every bind gives the holder the same widget, and the cast relies on onCreateViewHolder
     * returning only HtmlViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HtmlViewHolder).bind(widget)
    }

    override fun getItemCount(): Int {
        return 1
    }
}
