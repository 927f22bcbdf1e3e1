/*
 * Shows partners in a RecyclerView, diffing each submitted list by id. Each row's look depends on
 * one search-mode value shared through PartnerViewHolder. While that value is
 * SelectPartnerVariantTwo, rows show HTML-styled names and hide descriptions. Tapping a row passes
 * its partner to onPartnerSelected.
 */
package com.talsaria.money.customer.ir.feature.selectpartner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectPartnerItemBinding
import com.talsaria.money.customer.ir.domain.entity.PartnerEntity
import com.talsaria.money.customer.ir.feature.selectpartner.SelectPartnerVariant.SelectPartnerVariantOne
import com.talsaria.money.customer.ir.feature.selectpartner.SelectPartnerVariant.SelectPartnerVariantTwo
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import image.loadWithPlaceholderAndErrorFallback

class PartnerListAdapter(
    private val onPartnerSelected: (PartnerEntity) -> Unit
) : ListAdapter<PartnerEntity, RecyclerView.ViewHolder>(PartnerDiffCallback) {

    /**
     * Rows match by id and rebind only when equals differs. For example, a partner that keeps id 7
     * but gets a new name is updated in place, not removed and reinserted.
     */
    object PartnerDiffCallback : DiffUtil.ItemCallback<PartnerEntity>() {
        override fun areItemsTheSame(oldItem: PartnerEntity, newItem: PartnerEntity) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PartnerEntity, newItem: PartnerEntity) =
            oldItem == newItem
    }

    class PartnerViewHolder(
        val binding: InternationalremittanceSelectPartnerItemBinding,
        val onPartnerSelected: (PartnerEntity) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every holder shares this one mode, and it is read only in onBindViewHolder. Rows that
         * are already bound keep their old look until they are bound again.
         */
        companion object Selection {
            var state: SelectPartnerVariant = SelectPartnerVariantOne.INSTANCE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: InternationalremittanceSelectPartnerItemBinding =
            DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.internationalremittance_select_partner_item,
                    parent,
                    false
                )
        return PartnerViewHolder(binding, onPartnerSelected)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PartnerViewHolder.
        val viewHolder= holder as PartnerViewHolder
        val partner = getItem(position)

        with(viewHolder.binding) {
            // The HTML branch needs both search mode and a non-empty searchDisplayName, so the !!
            // never sees null. In every other case the plain displayName is shown.
            tvPartnerName.text =
                if (PartnerViewHolder.state == SelectPartnerVariantTwo.INSTANCE &&
                    !partner.searchDisplayName.isNullOrEmpty()
                ) {
                    HtmlCompat.fromHtml(
                        partner.searchDisplayName!!,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    partner.displayName
                }


            // Description is shown only when present and not while searching

            tvPartnerDesc.setText(partner.description)
            // This `or` does not short-circuit. The description is hidden when it is null or
            // empty, or whenever search mode is on.
            tvPartnerDesc.visibility = if (partner.description.isNullOrEmpty() or
                (PartnerViewHolder.state == SelectPartnerVariantTwo.INSTANCE))
                View.GONE
            else
                View.VISIBLE

            // Load logo with placeholder and error fallback
            ivPartnerLogo.loadWithPlaceholderAndErrorFallback(
                url = partner.partnerImageUrl,
                placeholder = R.drawable.base_ic_tmn_placeholder,
                error  = R.drawable.base_ic_tmn_placeholder
            )

            // The click reports the partner captured at this bind, so it is the row's item as of
            // its last bind.
            root.setSafeOnClickListener {
                viewHolder.onPartnerSelected(partner)
            }
        }
    }
}
