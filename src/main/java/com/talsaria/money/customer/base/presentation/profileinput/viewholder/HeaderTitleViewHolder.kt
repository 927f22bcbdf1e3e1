/*
 * Binds a header row in the profile input list to its config, showing the label as a full-width
 * title or collapsing the row to zero size when there is nothing to show.
 */
package com.talsaria.money.customer.base.presentation.profileinput.viewholder

import android.view.View
import android.widget.LinearLayout
import com.talsaria.money.customer.base.databinding.BaseItemHeaderTitleBinding
import com.talsaria.money.customer.constant.model.response.InputConfigResponse

class HeaderTitleViewHolder(binding: BaseItemHeaderTitleBinding) :
    BaseInputViewHolder<BaseItemHeaderTitleBinding>(binding) {

    override fun bind(inputConfig: InputConfigResponse) {
        super.bind(inputConfig)
        // A null isDisplay counts as shown. When the row is hidden, it is set to zero width and
        // height as well as GONE, so a recycled view does not keep its old title or take up space.
        if (!inputConfig.label.isNullOrBlank() && inputConfig.isDisplay != false) {
            itemView.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            itemView.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            itemView.visibility = View.VISIBLE
            binding.titleView.text = inputConfig.label
            binding.executePendingBindings()
        } else {
            itemView.layoutParams.width = 0
            itemView.layoutParams.height = 0
            itemView.visibility = View.GONE
        }
    }
}
