/*
 * Adapter for the township list. Each row shows the township label and a nested list of its
 * service details. The fragment manager, tracker, user id and province id are handed to the nested
 * adapter, and a row tap reaches onItemClick through TownshipClickListener.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.township

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmnearbyagents.R
import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsTownshipResponse
import com.talsaria.money.customer.mmnearbyagents.presentation.viewholder.TownshipClickListener
import com.talsaria.money.customer.mmnearbyagents.presentation.viewholder.TownshipViewHolder
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import valretra.ServiceDetailAdapter

class TownshipAdapter(
    val items: List<LorreRioAgentsTownshipResponse>,
    val fragmentManager: FragmentManager,
    val mixPanel: MixpanelTracker,
    val userId: Int?,
    val provinceId: String?,
    val onItemClick: (LorreRioAgentsTownshipResponse) -> Unit
) : RecyclerView.Adapter<TownshipViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TownshipViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.mmnearbyagents_township_item, parent, false),
        parent.context, fragmentManager, mixPanel
    )

    override fun onBindViewHolder(holder: TownshipViewHolder, position: Int) {
        val item = items[position]
        // The holder keeps the raw label, which may be null, while the text view shows an empty
        // string in that case.
        holder.townshipName = item.labelByLanguage
        holder.binding.townshipName.text = item.labelByLanguage.orEmpty()
        holder.binding.root.setSafeOnClickListener(TownshipClickListener(onItemClick, item))
        val details = item.serviceDetails.orEmpty()
        // A fresh nested adapter is made on every bind, because holders are reused for other
        // townships; the township id is passed as a string, or as null when it is absent.
        holder.selectedItem = ServiceDetailAdapter(details, fragmentManager, mixPanel, userId, provinceId, item.id?.toString())
        holder.binding.servicesList.layoutManager = LinearLayoutManager(holder.context)
        holder.binding.servicesList.adapter = holder.selectedItem
        // The nested list is hidden when the township has no service details.
        holder.binding.servicesList.visibility = if (details.isEmpty()) View.GONE else View.VISIBLE
        // Applies pending bindings at once, so a reused row shows this item before it is drawn.
        holder.binding.executePendingBindings()
    }
}
