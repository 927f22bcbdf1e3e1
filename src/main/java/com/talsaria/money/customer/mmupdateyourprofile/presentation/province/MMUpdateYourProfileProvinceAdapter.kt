/*
 * Shows provinces as a list of rows and reports the tapped province to onItemClick. Row count and
 * row contents both come from items, not from the list ListAdapter itself keeps, so diffCallback
 * only affects lists handed to submitList. Each province's id is returned as its view type, but
 * onCreateViewHolder ignores it, so every row inflates the same item layout.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.province

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileProvinceResponse
import com.talsaria.money.customer.mmupdateyourprofile.databinding.MmupdateyourprofileProvinceItemBinding
import com.talsaria.money.customer.mmupdateyourprofile.presentation.viewholder.ProvinceViewHolder
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

class MMUpdateYourProfileProvinceAdapter(
        var items: List<MMUpdateYourProfileProvinceResponse>,
        val onItemClick: (MMUpdateYourProfileProvinceResponse) -> Unit
) : ListAdapter<MMUpdateYourProfileProvinceResponse, ProvinceViewHolder>(diffCallback) {
    companion object {
        /**
         * Compares with equals for both checks, so a province whose fields change is treated as a
         * different item, not an updated one.
         */
        val diffCallback: DiffUtil.ItemCallback<MMUpdateYourProfileProvinceResponse> = object : DiffUtil.ItemCallback<MMUpdateYourProfileProvinceResponse>() {
            override fun areItemsTheSame(oldItem: MMUpdateYourProfileProvinceResponse, newItem: MMUpdateYourProfileProvinceResponse): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: MMUpdateYourProfileProvinceResponse, newItem: MMUpdateYourProfileProvinceResponse): Boolean = oldItem == newItem
        }
    }

    override fun getItemCount(): Int = items.size

    // The province id serves as the view type
    override fun getItemViewType(position: Int): Int {
        // Every province needs a non-null id, because the !! throws when id is null.
        return items[position].id!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvinceViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MmupdateyourprofileProvinceItemBinding.inflate(layoutInflater, parent, false)
        return ProvinceViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ProvinceViewHolder, position: Int) {
        val provinceItem = items[position]
        holder.binding.apply {
            // A null label shows as empty text.
            titleView.text = provinceItem.labelByLanguage ?: ""
            layout.setSafeOnClickListener { onItemClick(provinceItem) }
        }.executePendingBindings()
    }
}
