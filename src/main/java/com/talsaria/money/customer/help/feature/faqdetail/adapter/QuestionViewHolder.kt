/*
 * Binds a question row by writing the item's question into tvQuestion; items of any other type are
 * skipped.
 */
package com.talsaria.money.customer.help.feature.faqdetail.adapter

import com.talsaria.money.customer.help.databinding.HelpItemFaqDetailQuestionBinding
import app.help.feature.FaqDetailItem

internal class QuestionViewHolder(
    private val binding: HelpItemFaqDetailQuestionBinding
) : FaqDetailViewHolder(binding.root) {

    override fun bind(data: FaqDetailItem) {
        if (data !is FaqDetailItem.QuestionItem) return

        binding.tvQuestion.text = data.question
    }
}
