/*
 * Lists the sections of an FAQ detail screen in a RecyclerView. Each FaqDetailItem's viewType
 * chooses which holder is inflated, and binding is passed on to that holder's bind. The three
 * constructor callbacks are given to the answer, related article and contact holders, so taps and
 * web navigation reach the caller.
 */
package com.talsaria.money.customer.help.feature.faqdetail.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.constant.model.response.ContactUsResponse
import com.talsaria.money.customer.help.R
import com.talsaria.money.customer.help.databinding.HelpItemFaqDetailAnswerBinding
import com.talsaria.money.customer.help.databinding.HelpItemFaqDetailContactBinding
import com.talsaria.money.customer.help.databinding.HelpItemFaqDetailDividerBinding
import com.talsaria.money.customer.help.databinding.HelpItemFaqDetailQuestionBinding
import com.talsaria.money.customer.help.databinding.HelpItemFaqDetailRelatedArticleBinding
import com.talsaria.money.customer.help.databinding.HelpItemFaqDetailRelatedArticleTitleBinding
import app.help.feature.FaqDetailItem
import help.model.RelatedFaq

class FaqDetailAdapter(
    private val onContactClick: (ContactUsResponse) -> Unit,
    private val onRelatedArticleClick: (RelatedFaq) -> Unit,
    private val onWebViewNavigate: (Uri?) -> Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill this list directly. The adapter does not announce changes, so they must call
     * the notify methods after editing it.
     */
    val items = ArrayList<FaqDetailItem>()

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * Every holder created below extends FaqDetailViewHolder, so this cast holds; each bind
     * returns early if the item's subtype does not match its holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FaqDetailViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // A viewType of 0, 1, 3, 4 or 5 picks a specific layout; any other value, for example 2,
        // falls to the divider branch.
        return when (viewType) {
            0 -> {
                val binding = HelpItemFaqDetailQuestionBinding.inflate(layoutInflater, parent, false)
                QuestionViewHolder(binding)
            }
            1 -> {
                val binding = HelpItemFaqDetailAnswerBinding.inflate(layoutInflater, parent, false)
                AnswerViewHolder(binding, onWebViewNavigate)
            }
            3 -> {
                val binding = HelpItemFaqDetailRelatedArticleTitleBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                RelatedArticleTitleViewHolder(binding)
            }
            4 -> {
                val binding = HelpItemFaqDetailRelatedArticleBinding.inflate(layoutInflater, parent, false)
                RelatedArticleViewHolder(binding, onRelatedArticleClick)
            }
            5 -> {
                // Inflating the layout by id and then binding it gives a binding equivalent to the
                // generated inflate.
                val binding = HelpItemFaqDetailContactBinding.bind(
                    layoutInflater.inflate(
                        R.layout.help_item_faq_detail_contact,
                        parent,
                        false
                    )
                )
                ContactViewHolder(binding, onContactClick)
            }
            else -> {
                val binding = HelpItemFaqDetailDividerBinding.inflate(layoutInflater, parent, false)
                DividerViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
