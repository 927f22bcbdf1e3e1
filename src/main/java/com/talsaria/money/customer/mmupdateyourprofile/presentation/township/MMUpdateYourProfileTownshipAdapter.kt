/*
 * Displays townships as clickable rows and passes the tapped township to onItemClick. The adapter
 * owns an items list that starts empty and that callers fill. Rows are counted and bound from
 * items, not from the list ListAdapter keeps, so what is drawn follows items.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.township

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileTownshipResponse
import com.talsaria.money.customer.mmupdateyourprofile.databinding.MmupdateyourprofileTownshipItemBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

class MMUpdateYourProfileTownshipAdapter(
    val onItemClick: (MMUpdateYourProfileTownshipResponse) -> Unit) : ListAdapter<MMUpdateYourProfileTownshipResponse, RecyclerView.ViewHolder>(diffCallback) {
    val items = ArrayList<MMUpdateYourProfileTownshipResponse>()

    companion object {
        // Both checks use equals, so a township whose fields change counts as a new item.
        val diffCallback: DiffUtil.ItemCallback<MMUpdateYourProfileTownshipResponse> = object : DiffUtil.ItemCallback<MMUpdateYourProfileTownshipResponse>() {
            override fun areItemsTheSame(oldItem: MMUpdateYourProfileTownshipResponse, newItem: MMUpdateYourProfileTownshipResponse): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: MMUpdateYourProfileTownshipResponse, newItem: MMUpdateYourProfileTownshipResponse): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemCount(): Int = items.size
    /**
     * viewType is ignored, so every row uses the same township item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TownshipViewHolder(
        MmupdateyourprofileTownshipItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
    /**
     * The cast holds because onCreateViewHolder creates no other holder type. A null label shows
     * as empty text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TownshipViewHolder).binding.apply {
            val item = items[position]
            titleView.text = item.labelByLanguage.orEmpty()
            // The listener is set again on every bind, so a recycled row reports the township it
            // now shows.
            layout.setSafeOnClickListener { onItemClick(item) }
        }.executePendingBindings()
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views.
     */
    class TownshipViewHolder(val binding: MmupdateyourprofileTownshipItemBinding) : RecyclerView.ViewHolder(binding.root)
}
