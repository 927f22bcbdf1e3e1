/*
 * Binds the help home header row when it receives a HelpHomeFeature state. It sets the title text
 * and makes a tap on the search field pass the search container view to onSearchClick.
 */
package com.talsaria.money.customer.help.feature.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.help.R
import com.talsaria.money.customer.help.databinding.HelpItemAccountHelpTitleBinding
import com.talsaria.money.customer.help.feature.SelectionState
import com.talsaria.money.customer.help.feature.StateListener
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.help.feature.HelpHomeFeature

class AccountHelpTitleViewHolder(
    private val binding: HelpItemAccountHelpTitleBinding,
    private val onSearchClick: (View) -> Unit
) :
    RecyclerView.ViewHolder(binding.root),
    StateListener {

    override fun onStateChanged(accountHelpModel: SelectionState) {
        if (accountHelpModel is HelpHomeFeature) {
            binding.tvTitleHelp.text =
                binding.tvTitleHelp.context.getString(
                    R.string.help_title_account_help
                )

            // The transition name on llSearch, the view handed to onSearchClick, lets the receiver
            // use it as a shared-element transition view.
            binding.llSearch.transitionName = "faq_search_trans"
            binding.etSearch.setSafeOnClickListener {
                onSearchClick.invoke(binding.llSearch)
            }
        }
    }
}
