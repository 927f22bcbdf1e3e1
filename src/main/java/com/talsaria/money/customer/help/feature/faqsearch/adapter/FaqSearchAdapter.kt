/*
 * Renders FAQ search results as a RecyclerView list whose rows are diffed by id and content, so a
 * submitted list only rebinds changed rows. Callers set searchQuery and highlightMatches before
 * submitting or rebinding. onBindViewHolder reads both to pick the leading icon and to bold the
 * first case-insensitive match of the query inside each question. A row tap passes its Faq back
 * through onItemClick.
 */
package com.talsaria.money.customer.help.feature.faqsearch.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.help.R
import com.talsaria.money.customer.help.databinding.HelpItemFaqSearchBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import help.model.Faq

class FaqSearchAdapter(onItemClick: (Faq) -> Unit) : ListAdapter<Faq, FaqSearchAdapter.FaqViewHolder>(diffCallback) {

    val onItemClick: (Faq) -> Unit = onItemClick

    /**
     * Read on every bind, but changing it sends no notification, so rows already on screen keep
     * their old icon and highlight until they are rebound.
     */
    var searchQuery: String? = null
    var highlightMatches = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val parentContext = parent.context
        val binding = HelpItemFaqSearchBinding.inflate(LayoutInflater.from(parentContext), parent, false)
        return FaqViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val faq = getItem(position)
        val noSearchInput = searchQuery.isNullOrBlank()
        faq?.let {
            holder.binding.apply {
                // Without search input the item gets a clock icon, otherwise the help icon
                searchText.setCompoundDrawablesWithIntrinsicBounds(if (noSearchInput) R.drawable.help_ic_clock_outline_1 else R.drawable.help_ic_help, 0, 0, 0)
                searchText.text = if (highlightMatches) {
                    val query = searchQuery
                    // Finds only the first occurrence, ignoring case; for question "How to top up"
                    // and query "TOP", start is 7 and indices 7 to 10 become bold.
                    val start = query?.let { searchQuery -> faq.question.indexOf(searchQuery, 0, true) } ?: -1
                    if (query != null && start != -1) {
                        SpannableStringBuilder(faq.question).apply {
                            // Both spans cover the same range, from start up to start +
                            // query.length with the end exclusive. The match has the query's
                            // length even when its case differs.
                            setSpan(TextAppearanceSpan(searchText.context, R.style.core_TextAppearance_RobotoBold), start, start + query.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(StyleSpan(Typeface.BOLD), start, start + query.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } else {
                        faq.question
                    }
                } else {
                    faq.question
                }
                // Reassigned on every bind because holders are recycled, so the listener always
                // captures the faq at the current position.
                root.setSafeOnClickListener {
                    onItemClick.invoke(faq)
                }
            }
        }
    }

    inner class FaqViewHolder(val binding: HelpItemFaqSearchBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Faq>() {
            // Rows are matched by id; areContentsTheSame then uses equals to decide whether a
            // matched row needs rebinding.
            override fun areItemsTheSame(oldItem: Faq, newItem: Faq): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Faq, newItem: Faq): Boolean {
                return oldItem == newItem
            }
        }
    }
}
