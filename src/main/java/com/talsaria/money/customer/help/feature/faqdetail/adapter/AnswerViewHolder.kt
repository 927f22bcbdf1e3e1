/*
 * Shows one FAQ answer row, using either a plain text view or a web view depending on whether
 * containsHtmlTag reports markup in the answer. Link loads inside the web view go to the adapter's
 * onWebViewNavigate callback, and its Boolean result is returned to the web view.
 */
package com.talsaria.money.customer.help.feature.faqdetail.adapter

import android.net.Uri
import androidx.core.view.isVisible
import com.talsaria.money.customer.help.databinding.HelpItemFaqDetailAnswerBinding
import com.talsaria.money.customer.utility.ext.containsHtmlTag
import app.help.feature.FaqDetailItem

internal class AnswerViewHolder(
    private val binding: HelpItemFaqDetailAnswerBinding,
    private val onWebViewNavigate: (Uri?) -> Boolean
) : FaqDetailViewHolder(binding.root) {

    override fun bind(data: FaqDetailItem) {
        // Other item types are ignored, and the row keeps whatever it showed before.
        if (data !is FaqDetailItem.AnswerItem) return

        val content = data.answer

        if (!content.containsHtmlTag()) {
            // NOT TAGGED, use tvAnswer
            binding.tvAnswer.text = content
            binding.tvAnswer.isVisible = true
            // Both views are set on every bind because a recycled holder may still be showing the
            // other one.
            binding.wvAnswer.isVisible = false
        } else {
            // TAGGED, use wvAnswer
            binding.wvAnswer.setOnUrlLoading {
                onWebViewNavigate.invoke(it)
            }
            binding.wvAnswer.loadDataWithBaseURL("", content, "text/html", "UTF-8", "")
            binding.wvAnswer.isVisible = true
            binding.tvAnswer.isVisible = false
        }
    }
}
