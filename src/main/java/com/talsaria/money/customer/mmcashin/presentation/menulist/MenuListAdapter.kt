/*
 * Binds a list of service group items into a RecyclerView, inflating one menu item layout per row.
 * Each row shows a name chosen by the app language and an image loaded from the item's URL, and a
 * tap on the whole row passes that item to the onClickItem callback given by the caller.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceGroupItemResponse
import com.talsaria.money.customer.mmcashin.databinding.MmcashinMenuItemBinding
import com.talsaria.money.customer.mmcashin.presentation.viewholder.MmServiceGroupItemViewHolder
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.config.ConfigPreferences
import image.loadWithCrossFade

class MenuListAdapter(
    initialItems: List<MmServiceGroupItemResponse>?,
    private val onClickItem: (MmServiceGroupItemResponse) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list here does not refresh the rows by itself, because the adapter makes no
     * notify call of its own.
     */
    var items: List<MmServiceGroupItemResponse> = emptyList()

    override fun getItemViewType(position: Int): Int {
        // Each item's id is used as its view type, so every item needs a non-null id or this
        // throws; onCreateViewHolder ignores the type and inflates the same layout for all rows.
        return items[position].id!!
    }

    init {
        if (initialItems != null) {
            this.items = initialItems
        }
    }

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MmServiceGroupItemViewHolder
        val entry = items[position]
        // English name for the English locale, local name otherwise
        val name = if (ConfigPreferences.getCurrentLanguageCode() == "en") entry.name else entry.nameLocal
        // A null or blank name sets the label to GONE rather than leaving an empty gap; for
        // example, a null nameLocal under a non-English language hides it.
        val shouldHide = name.isNullOrBlank()
        val view = holder.binding.name

        if (shouldHide) {
            view.visibility = View.GONE
        }
        else {
            view.visibility = View.VISIBLE
            view.text = name
        }

        val logoView = holder.binding.logo
        logoView.loadWithCrossFade(entry.imageUrl)

        val containerView = holder.binding.root
        containerView.setSafeOnClickListener { onClickItem(entry) }

        // Applies the binding's pending changes during this bind rather than on the next frame.
        holder.binding.executePendingBindings()
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MmcashinMenuItemBinding.inflate(layoutInflater, parent, false)
        return MmServiceGroupItemViewHolder(binding, onClickItem)
    }

    override
    fun getItemCount(): Int {
        return items.size
    }
}
