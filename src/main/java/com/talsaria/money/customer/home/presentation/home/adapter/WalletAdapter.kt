/*
 * Shows one nullable widget as a single wallet row: onCreateViewHolder inflates the wallet layout
 * into a WalletViewHolder that gets both the CTA and reload callbacks, and onBindViewHolder binds
 * the widget to it.
 */
package com.talsaria.money.customer.home.presentation.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.databinding.HomeViewHolderWalletBinding
import com.talsaria.money.customer.home.presentation.home.viewholder.WalletViewHolder

class WalletAdapter(
    private val widget: WidgetResponse?,
    private val onCtaViewClick: (String) -> Unit,
    private val onReloadClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = HomeViewHolderWalletBinding.inflate(layoutInflater, parent, false)
        return WalletViewHolder(
            binding, onCtaViewClick, onReloadClick
        )
    }

    /**
     * The cast holds because this adapter creates only WalletViewHolder, and when widget is null
     * the holder is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as WalletViewHolder
        widget?.let { viewHolder.bind(it) }
    }

    /**
     * Fixed at one row even when widget is null.
     */
    override fun getItemCount(): Int {
        return 1
    }

}
