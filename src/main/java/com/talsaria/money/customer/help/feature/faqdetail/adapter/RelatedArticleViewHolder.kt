/*
 * Shows one related FAQ by its question and reports a tap on the whole row to
 * onRelatedArticleClick with that FAQ.
 */
package com.talsaria.money.customer.help.feature.faqdetail.adapter

import com.talsaria.money.customer.help.databinding.HelpItemFaqDetailRelatedArticleBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.help.feature.FaqDetailItem
import help.model.RelatedFaq

internal class RelatedArticleViewHolder(
    private val binding: HelpItemFaqDetailRelatedArticleBinding,
    private val onRelatedArticleClick: (RelatedFaq) -> Unit
) : FaqDetailViewHolder(binding.root) {

    override fun bind(data: FaqDetailItem) {
        if (data !is FaqDetailItem.FaqEntryItem) return

        binding.tvRelatedArticleQuestion.text = data.faq.question
        // The listener is replaced on each bind so a recycled row reports its current item.
        itemView.setSafeOnClickListener { onRelatedArticleClick.invoke(data.faq) }
    }
}
