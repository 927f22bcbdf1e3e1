/*
 * Binds a list of remittance service entries into menu rows, each showing a name in the current
 * language and a logo, and reports a tap on a row to the callback supplied by the owner. The list
 * starts from the constructor argument and can be replaced by assigning items, after which the
 * owner must call a notify method for the RecyclerView to redraw.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.menulist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.mminternationalremittance.data.network.response.MmServiceResponse
import com.talsaria.money.customer.mminternationalremittance.databinding.MminternationalremittanceMenuItemBinding
import com.talsaria.money.customer.mminternationalremittance.presentation.viewholder.MenuItemViewHolder
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import image.loadWithCrossFade
import app.config.ConfigPreferences

class MMIRMenuListAdapter(
    items: List<MmServiceResponse>?,
    val onClickItem: (item: MmServiceResponse) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Defaults to empty, so a null constructor list gives zero rows instead of a null list.
     */
    var items: List<MmServiceResponse> = emptyList()

    init {
        items?.let {
            this.items = it
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MenuItemViewHolder
        val item = items[position]
        // Only a stored language code of exactly "en" selects the English name; any other code
        // selects the local name.
        val name = if (ConfigPreferences.getCurrentLanguageCode() == "en") {
            item.nameEn
        } else {
            item.nameLocal
        }
        // Setting the visibility in both branches is needed because a recycled holder keeps the
        // visibility from the row it showed before.
        if (name.isNullOrBlank()) {
            viewHolder.binding.tvName.visibility = View.GONE
        } else {
            viewHolder.binding.tvName.visibility = View.VISIBLE
            viewHolder.binding.tvName.text = name
        }
        viewHolder.binding.ivLogo.loadWithCrossFade(item.logoUrl)
        // === Add click listener to the whole item view ===
        viewHolder.binding.rootLayout.setSafeOnClickListener {
            onClickItem(item)
        }
        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MenuItemViewHolder(
            MminternationalremittanceMenuItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onClickItem
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the service status, so serviceStatus must be non-null for every item or
        // the !! throws; onCreateViewHolder ignores viewType, so every status gets the same
        // layout.
        return items[position].serviceStatus!!
    }
}
