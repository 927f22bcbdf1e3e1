/*
 * View holder for a province row, holding the row binding and a click callback that takes the
 * province; it does no binding work itself.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsProvinceResponse
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsProvinceItemBinding

class ObvaTorProvinceViewHolder(
    val binding: MmnearbyagentsProvinceItemBinding,
    val onClickItem: (LorreRioAgentsProvinceResponse) -> Unit
) : RecyclerView.ViewHolder(binding.root)
