/*
 * Binds a list of service group items into category rows. Each row shows the item's image, shows
 * its title or hides it, and passes a tap on the row to onClickItem with that row's item.
 */
package com.talsaria.money.customer.mmtopup.presentation.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.mmservice2.MmServiceGroupItem

import com.talsaria.money.customer.mmtopup.databinding.MmtopupItemCategoryBinding
import com.talsaria.money.customer.mmtopup.presentation.viewholder.CategoryViewHolder
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

import image.loadWithCrossFade

class CategoryListAdapter(
    serviceGroupItems: List<MmServiceGroupItem>?,
    val onClickItem: (MmServiceGroupItem) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list from the constructor becomes empty, so getItemCount returns 0 instead of
     * failing.
     */
    var serviceGroupItems: List<MmServiceGroupItem> = serviceGroupItems ?: emptyList()

    /**
     * The item's id is the view type, so only items with equal ids share recycled holders. A null
     * id throws NullPointerException here.
     */
    override fun getItemViewType(position: Int): Int {
        return serviceGroupItems[position].id!!
    }

    override fun getItemCount(): Int = serviceGroupItems.size

    /**
     * viewType is ignored, so every type inflates the same category layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CategoryViewHolder(
            MmtopupItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickItem
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder.
        val categoryHolder = holder as CategoryViewHolder
        val serviceGroupItem = serviceGroupItems[position]
        val title = serviceGroupItem.name
        val binding = categoryHolder.binding
        // The title is hidden when the item has no name
        if (title.isNullOrBlank()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
        }
        binding.imageViewFeatureItem.loadWithCrossFade(serviceGroupItem.imageName)
        // The listener is set again on each bind, so a recycled row reports its current item
        // rather than the one it showed before.
        binding.llMmtopup.setSafeOnClickListener { categoryHolder.clickListener(serviceGroupItem) }
        binding.executePendingBindings()
    }

}
