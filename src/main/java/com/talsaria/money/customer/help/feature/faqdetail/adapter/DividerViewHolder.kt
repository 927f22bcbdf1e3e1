/*
 * Applies the item's optional dimension resources as the top, left and right margins of the
 * divider view.
 */
package com.talsaria.money.customer.help.feature.faqdetail.adapter

import android.view.ViewGroup
import com.talsaria.money.customer.help.databinding.HelpItemFaqDetailDividerBinding
import app.help.feature.FaqDetailItem

internal class DividerViewHolder(
    private val binding: HelpItemFaqDetailDividerBinding
) :
    FaqDetailViewHolder(binding.root) {

    override fun bind(data: FaqDetailItem) {
        if (data !is FaqDetailItem.DividerItem) return

        // This assumes the divider's parent gives it margin layout params; otherwise this cast
        // throws.
        val params = binding.divider.layoutParams as ViewGroup.MarginLayoutParams

        val resources = itemView.context.resources

        // A null margin resets to 0, so a recycled row never keeps a previous item's margin.
        params.topMargin = data.topMargin?.let { resources.getDimensionPixelOffset(it) } ?: 0
        params.leftMargin = data.leftMargin?.let { resources.getDimensionPixelOffset(it) } ?: 0
        params.rightMargin = data.rightMargin?.let { resources.getDimensionPixelOffset(it) } ?: 0
    }
}
