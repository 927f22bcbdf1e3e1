/*
 * Shows provider tiles from items, inflating one jalvazo_item_category view per item and filling
 * in its title and icon. The fragment replaces items as a whole and then calls
 * notifyDataSetChanged. The click callback goes to each view holder, and the tile container gets a
 * ServiceGroupClickAction for the holder and its item.
 */
package com.talsaria.money.customer.jalvazo.presentation.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mmservice.MmServiceGroupItem
import com.talsaria.money.customer.jalvazo.R
import com.talsaria.money.customer.jalvazo.databinding.JalvazoItemCategoryBinding
import com.talsaria.money.customer.jalvazo.presentation.viewholder.CategoryItemViewHolder
import com.talsaria.money.customer.jalvazo.presentation.viewholder.ServiceGroupClickAction
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import image.loadWithCrossFade

/** The providers as a grid of tiles (name and logo). */
class ProviderListAdapter(private val onItemClick: (MmServiceGroupItem) -> Unit) :
    RecyclerView.Adapter<CategoryItemViewHolder>() {

    /**
     * Reassigning this list alone does not redraw anything; the caller must notify the adapter.
     */
    var items: List<MmServiceGroupItem> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryItemViewHolder(
        JalvazoItemCategoryBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.jalvazo_item_category, parent, false)),
        onItemClick
    )

    override fun onBindViewHolder(holder: CategoryItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.titleText.text = item.name
        holder.binding.iconView.loadWithCrossFade(item.imageName)
        holder.binding.container.setSafeOnClickListener(ServiceGroupClickAction(holder, item))
    }
}
