/*
 * Lists the packs passed in at construction, inflating one jalvazo_item_amount row per pack and
 * filling in its plan name and amount. The list is fixed for the adapter's life, so a new set of
 * packs needs a new adapter. The click callback goes to each view holder, and the select button
 * gets a ServiceItemClickAction for the holder and its pack.
 */
package com.talsaria.money.customer.jalvazo.presentation.loaddetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.jalvazo.R
import com.talsaria.money.customer.jalvazo.data.network.response.MmServiceItemResponse
import com.talsaria.money.customer.jalvazo.databinding.JalvazoItemAmountBinding
import com.talsaria.money.customer.jalvazo.presentation.viewholder.AmountItemViewHolder
import com.talsaria.money.customer.jalvazo.presentation.viewholder.ServiceItemClickAction
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

/** The packs of a provider: plan name, price and a select button. */
class AmountListAdapter(
    private val packs: List<MmServiceItemResponse>,
    private val onItemClick: (MmServiceItemResponse) -> Unit
) : RecyclerView.Adapter<AmountItemViewHolder>() {

    override fun getItemCount(): Int = packs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AmountItemViewHolder(
        JalvazoItemAmountBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.jalvazo_item_amount, parent, false)),
        parent.resources,
        onItemClick
    )

    override fun onBindViewHolder(holder: AmountItemViewHolder, position: Int) {
        val pack = packs[position]
        holder.binding.planNameText.text = pack.name
        holder.binding.amountText.text = pack.value
        // Set again on every bind, so a recycled holder acts on the pack now at its position.
        holder.binding.selectButton.setSafeOnClickListener(ServiceItemClickAction(holder, pack))
    }
}
