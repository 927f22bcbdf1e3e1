/*
 * Shows the bank list in a RecyclerView in one of two row layouts, picked by the current
 * ChooseBankSearchMode rather than by position. submitList replaces the whole backing list and
 * redraws. The mode is changed through submitState or by writing state directly, and RecyclerView
 * only sees it when it next asks for view types, for example after notifyDataSetChanged.
 * onCreateViewHolder picks the holder class from the view type and onBindViewHolder fills it by
 * checking that class. Both holder kinds receive onItemSelected when created, and each bound row
 * gets its own click handler carrying its bank.
 */
package com.talsaria.money.customer.fundinvn.presentation.choosebank

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.fundinvn.R
import com.talsaria.money.customer.fundinvn.data.response.BankDetails
import com.talsaria.money.customer.fundinvn.databinding.FundinvnFragmentChooseBankItemBinding
import com.talsaria.money.customer.fundinvn.databinding.FundinvnFragmentChooseBankSearchItemBinding
import com.talsaria.money.customer.fundinvn.presentation.viewholder.BankItemClickHandler
import com.talsaria.money.customer.fundinvn.presentation.viewholder.BankItemSelectHandler
import com.talsaria.money.customer.fundinvn.presentation.viewholder.ChooseBankItemViewHolder
import com.talsaria.money.customer.fundinvn.presentation.viewholder.ChooseBankSearchItemViewHolder
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import image.loadWithPlaceholderAndErrorFallback

@SuppressLint("NotifyDataSetChanged")
class BankListAdapter(
    val onItemSelected: (BankDetails) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as IDLE; its value becomes the view type of every row, so all rows share one layout
     * at a time.
     */
    var state: ChooseBankSearchMode = ChooseBankSearchMode.IDLE
    val items: java.util.ArrayList<BankDetails> = arrayListOf()

    /**
     * Position is ignored: with state TOP_SEARCH every row reports TOP_SEARCH.value, so the whole
     * list is built from search-item holders.
     */
    override fun getItemViewType(position: Int): Int {
        return state.value
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than TOP_SEARCH.value, IDLE included, falls through to the plain
        // bank item layout.
        return if (viewType == ChooseBankSearchMode.TOP_SEARCH.value) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = FundinvnFragmentChooseBankSearchItemBinding.inflate(inflater, parent, false)
            ChooseBankSearchItemViewHolder(binding, onItemSelected)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = FundinvnFragmentChooseBankItemBinding.inflate(inflater, parent, false)
            ChooseBankItemViewHolder(binding, onItemSelected)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the holder class rather than on viewType, so the bound fields always match
        // the layout inflated for that holder.
        if (holder is ChooseBankSearchItemViewHolder) {
            val bankDetails = items[position]
            holder.binding.apply {
                // Search rows prefer displayBankName parsed as legacy-mode HTML; when it is null
                // or empty the plain bankName is shown instead.
                tvName.text =
                    if (bankDetails.displayBankName.isNullOrEmpty()) {
                        bankDetails.bankName
                    } else {
                        Html.fromHtml(bankDetails.displayBankName ?: "", Html.FROM_HTML_MODE_LEGACY)
                    }
                // The same placeholder drawable is shown while loading and when loading fails.
                ivLogo.loadWithPlaceholderAndErrorFallback(
                    bankDetails.logoUrl,
                    R.drawable.base_ic_tmn_placeholder,
                    R.drawable.base_ic_tmn_placeholder
                )
                // Search rows get BankItemSelectHandler and plain rows BankItemClickHandler; each
                // receives this holder and the bank at this position.
                root.setSafeOnClickListener(BankItemSelectHandler(holder, bankDetails))
            }
        } else if (holder is ChooseBankItemViewHolder) {
            val bankDetails = items[position]
            holder.binding.apply {
                tvBankName.text = bankDetails.bankName
                ivBankLogo.loadWithPlaceholderAndErrorFallback(
                    bankDetails.logoUrl,
                    R.drawable.base_ic_tmn_placeholder,
                    R.drawable.base_ic_tmn_placeholder
                )
                root.setSafeOnClickListener(BankItemClickHandler(holder, bankDetails))
            }
        }
    }

    /**
     * A null list clears the adapter; the elements are copied into items, so later changes to the
     * caller's list are not seen until it is submitted again.
     */
    fun submitList(list: List<BankDetails>?) {
        items.clear()
        items.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    /**
     * Only stores the mode and sends no notify, so existing rows keep their layout until the
     * adapter is next refreshed.
     */
    fun submitState(state: ChooseBankSearchMode) {
        this.state = state
    }

    override fun getItemCount(): Int = items.size
}
