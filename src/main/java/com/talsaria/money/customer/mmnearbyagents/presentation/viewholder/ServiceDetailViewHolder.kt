/*
 * Row holder for a township service item. It also carries the fragment manager and tracker that
 * ServiceDetailClickListener uses to log the tap and show the detail sheet.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.viewholder

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsTownshipServiceDetailItemBinding

class ServiceDetailViewHolder(
    val binding: MmnearbyagentsTownshipServiceDetailItemBinding,
    val fragmentManager: FragmentManager,
    val mixPanel: MixpanelTracker
) :
    RecyclerView.ViewHolder(binding.root) {
}
