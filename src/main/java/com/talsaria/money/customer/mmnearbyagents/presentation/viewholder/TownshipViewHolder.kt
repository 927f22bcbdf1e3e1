/*
 * Row holder for a township item, carrying the context, fragment manager and tracker alongside the
 * binding. townshipName and selectedItem are mutable and start as null, so code that reads them
 * must handle the null case.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.viewholder

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsTownshipItemBinding

import valretra.ServiceDetailAdapter

class TownshipViewHolder(
    val binding: MmnearbyagentsTownshipItemBinding,
    val context: Context,
    val fragmentManager: FragmentManager,
    val mixPanel: MixpanelTracker
) :
    RecyclerView.ViewHolder(binding.root) {
    var townshipName: String? = null
    var selectedItem: ServiceDetailAdapter? = null
}
