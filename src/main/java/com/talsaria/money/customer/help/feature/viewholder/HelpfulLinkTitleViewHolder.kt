/*
 * Title row of the helpful links section; it sets its text from a string resource only when the
 * state is a HelpContactFeature.
 */
package com.talsaria.money.customer.help.feature.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.help.R
import com.talsaria.money.customer.help.databinding.HelpItemAccountHelpfullinkTitleBinding
import com.talsaria.money.customer.help.feature.SelectionState
import com.talsaria.money.customer.help.feature.StateListener
import app.help.feature.HelpContactFeature

class HelpfulLinkTitleViewHolder(private val binding: HelpItemAccountHelpfullinkTitleBinding) :
    RecyclerView.ViewHolder(binding.root),
    StateListener {
    override fun onStateChanged(accountHelpModel: SelectionState) {
        // Any other state leaves the title text untouched, so a recycled holder keeps whatever it
        // showed before.
        if (accountHelpModel is HelpContactFeature) {
            binding.tvTitleHelpful.text =
                itemView.context.getString(R.string.help_title_helpful_link)
        }
    }
}
