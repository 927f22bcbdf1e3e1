/*
 * Holds the heading row for related articles; bind does nothing, so the row shows only what its
 * layout defines.
 */
package com.talsaria.money.customer.help.feature.faqdetail.adapter

import com.talsaria.money.customer.help.databinding.HelpItemFaqDetailRelatedArticleTitleBinding
import app.help.feature.FaqDetailItem

internal class RelatedArticleTitleViewHolder(binding: HelpItemFaqDetailRelatedArticleTitleBinding) : FaqDetailViewHolder(binding.root) {

    override fun bind(data: FaqDetailItem) { // no action
    }
}
