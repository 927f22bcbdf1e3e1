/*
 * Binds one helpful-link row from ContactUsData. Key and value fill two text views through
 * setTextOrHide, iconUrl drives the logo, and tapping the root hands the same data to
 * onHelpfulClick. States of other types are ignored, and the row keeps what it showed before.
 */
package com.talsaria.money.customer.help.feature.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.help.databinding.HelpItemAccountHelpfulBinding
import com.talsaria.money.customer.help.feature.SelectionState
import com.talsaria.money.customer.help.feature.StateListener
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.setTextOrHide
import image.loadNoAnimation
import help.model.ContactUsData

class AccountHelpfulViewHolder(
    private val binding: HelpItemAccountHelpfulBinding,
    private val onHelpfulClick: (data: ContactUsData) -> Unit
) :
    RecyclerView.ViewHolder(binding.root),
    StateListener {

    override fun onStateChanged(accountHelpModel: SelectionState) {
        if (accountHelpModel is ContactUsData) {
            binding.apply {
                tvNameHelpful.setTextOrHide(accountHelpModel.key)
                tvDetailHelpful.setTextOrHide(accountHelpModel.value)
                // With a null or blank iconUrl no image is loaded, and ivLogo is cleared.
                if (accountHelpModel.iconUrl.isNullOrBlank().not()) {
                    ivLogo.loadNoAnimation(accountHelpModel.iconUrl)
                } else {
                    // Clearing matters because holders are recycled; without it, a row with no
                    // icon could show the previous row's logo.
                    ivLogo.setImageDrawable(null)
                }
                clRoot.setSafeOnClickListener {
                    onHelpfulClick(accountHelpModel)
                }
            }
        }
    }
}
