/*
 * Shows service entries in a RecyclerView, each row with a name picked by the current app language
 * and a logo loaded from the item's image URL. Inflation hands the click callback to each view
 * holder. Binding fills the row and attaches a click listener built from the holder and the item.
 */
package com.talsaria.money.customer.mmcashout.presentation.overthecounter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import com.talsaria.money.customer.mmcashout.data.network.response.MmServiceResponse
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutMenuItemBinding
import com.talsaria.money.customer.mmcashout.presentation.viewholder.MmServiceClickListener
import com.talsaria.money.customer.mmcashout.presentation.viewholder.ServiceItemViewHolder
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.config.ConfigPreferences
import image.loadWithCrossFade

class MenuListAdapter(
    items :List<MmServiceResponse>?,
    private val onClickItem: (MmServiceResponse) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so a null constructor list gives zero rows; reassigning it does not notify the
     * adapter by itself.
     */
    var items: List<MmServiceResponse> = emptyList()

    init {
        items?.let {
            this.items = it
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MmcashoutMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceItemViewHolder(binding, onClickItem)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ServiceItemViewHolder.
        holder as ServiceItemViewHolder
        val serviceItem = items[position]

        // For "en" this uses serviceName; any other code, e.g. "ar", uses serviceNameLocal.
        val toolbarTitle =
            if (ConfigPreferences.getCurrentLanguageCode() == "en") {
                serviceItem.serviceName
            } else {
                serviceItem.serviceNameLocal
            }

        // A null or blank name hides the label.
        toolbarTitle?.let {
            if(it.isNotBlank()){
                holder.binding.tvName.visibility = View.VISIBLE
                holder.binding.tvName.text = it}
            else {holder.binding.tvName.visibility = View.GONE}
        } ?: run { holder.binding.tvName.visibility = View.GONE }

        holder.binding.ivLogo.loadWithCrossFade(serviceItem.imageUrl)

        holder.binding.rootLayout.setSafeOnClickListener(MmServiceClickListener(holder, serviceItem))

        holder.binding.executePendingBindings()
    }

    override fun getItemViewType(position: Int): Int {
        // Each item's id is its view type, so an item with a null id throws here.
        return items[position].id!!
    }

    override fun getItemCount(): Int = items.size
}
