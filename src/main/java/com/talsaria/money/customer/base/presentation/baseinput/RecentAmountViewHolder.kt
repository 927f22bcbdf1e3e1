/*
 * Shows one recent-input profile as a button. A click records the holder's position in a field
 * shared by all instances. If a profile is bound, the click also passes that profile and its
 * position to onItemClick. Without a profile, only the position is recorded.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.databinding.BaseRecentAmountViewholderBinding
import com.talsaria.money.customer.constant.model.RecentInputProfile
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

class RecentAmountViewHolder(
    val binding: BaseRecentAmountViewholderBinding,
    val onItemClick: (RecentInputProfile, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    var profile: RecentInputProfile? = null

    init {
        binding.button.setSafeOnClickListener {
            lastClickedPosition = absoluteAdapterPosition
            profile?.let {
                onItemClick.invoke(
                    it,
                    absoluteAdapterPosition
                )
            }
        }
    }

    companion object {
        /**
         * Shared by every instance and starts at -1. It is updated even when no profile is bound.
         */
        var lastClickedPosition = -1
    }
}
