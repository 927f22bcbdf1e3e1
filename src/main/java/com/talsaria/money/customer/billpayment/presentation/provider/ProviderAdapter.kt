/*
 * Shows providers in a RecyclerView, each row a SubCategoryViewHolder filled from the public items
 * list and forwarding clicks through onItemClick. The adapter sends no change notifications
 * itself, so code that edits items must notify it.
 */
package com.talsaria.money.customer.billpayment.presentation.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.billpayment.databinding.BillpaymentItemProviderBinding
import com.talsaria.money.customer.billpayment.presentation.viewholder.SubCategoryViewHolder
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse

// ---------------------------------------------------------------------------
//  RecyclerView Adapter
// ---------------------------------------------------------------------------

internal class ProviderAdapter(
    val onItemClick: (BaseSubCategoryResponse) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Providers currently bound to the adapter. */
    val items = arrayListOf<BaseSubCategoryResponse>()

    /** Creates a provider item view. */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params while RecyclerView attaches it; this is the only holder type created, so the cast
        // in onBindViewHolder holds.
        return SubCategoryViewHolder(
            BillpaymentItemProviderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /** Binds a provider to its row. */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SubCategoryViewHolder).bind(onItemClick, items[position])
    }

    /** Returns the amount of provider rows. */
    override fun getItemCount(): Int = items.size
}
