/*
 * Binds a list of Partner items into RecyclerView rows. Each row shows the partner's data, loads
 * its image when a URL is present and shows a clickable title only in edit mode. The click
 * callback receives the row index, which the caller uses to index its own merchant list.
 */
package com.talsaria.money.customer.account.ui.merchants

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.merchant.Partner
import com.talsaria.money.customer.account.databinding.AccountItemMerchantBinding
import image.loadWithCrossFade

class MerchantsAdapter(
    private val listMerchant: ArrayList<Partner>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only at bind time, so after changing it the owner must call a notify method for visible
     * rows to update.
     */
    var editMode = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as MerchantViewHolder).apply {
            val item = listMerchant[i]
            binding.setMerchantItem(item)

            if (!item.imageUrl.isNullOrBlank())
                binding.icon.loadWithCrossFade(item.imageUrl)

            binding.title.apply {
                visibility = if (editMode) View.VISIBLE else View.GONE
                setOnClickListener { onItemClick(i) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AccountItemMerchantBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MerchantViewHolder(binding)
    }

    override fun getItemCount(): Int = listMerchant.size

    inner class MerchantViewHolder(val binding: AccountItemMerchantBinding) :
        RecyclerView.ViewHolder(binding.root)
}
