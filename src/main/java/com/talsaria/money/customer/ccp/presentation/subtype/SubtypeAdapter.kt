/*
 * Renders subtype categories as rows showing the localized name and logo, bolds the first
 * case-insensitive match of searchQuery in each name, and forwards row clicks to onItemClick. The
 * owner fills items and sets searchQuery, but the adapter calls no notify method itself, so the
 * owner must refresh rows after changing either.
 */
package com.talsaria.money.customer.ccp.presentation.subtype

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.ccp.databinding.CcpItemSubtypeBinding
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.base.extensions.localizedName
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import image.loadWithPlaceholderAndError

/**
 * With a null onItemClick, rows still take clicks but nothing happens.
 */
class SubtypeAdapter(private val onItemClick: ((BaseCategoryResponse) -> Unit)?) :
RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<BaseCategoryResponse>()
    /**
     * Read at bind time; null turns highlighting off.
     */
    var searchQuery: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubtypeViewHolder(
            CcpItemSubtypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        with((holder as SubtypeViewHolder)) {
            binding.tvName.text = binding.root.context.run {
                val displayName = item.localizedName() ?: ""
                // matchIndex is null when there is no query and -1 when the name does not contain
                // it. A null localized name is searched as empty text.
                val matchIndex = searchQuery?.run {
                    displayName.indexOf(searchQuery!!, ignoreCase = true)
                }

                // highlight the part of the name that matches the search query
                if (searchQuery != null && matchIndex != -1) {
                    // Example: the name "Electricity" with the query "tri" gives index 4, so
                    // characters 4 to 6 get both the bold text appearance and a bold style span.
                    SpannableStringBuilder(displayName).apply {
                        setSpan(
                            TextAppearanceSpan(
                                this@run,
                                R.style.core_TextAppearance_RobotoBold
                            ),
                            matchIndex!!,
                            matchIndex + searchQuery!!.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            matchIndex,
                            matchIndex + searchQuery!!.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    SpannableStringBuilder(displayName)
                }
            }
            // The same drawable serves as the placeholder while loading and as the fallback on
            // error.
            binding.ivLogo.loadWithPlaceholderAndError(
                item.imageUrl,
                placeholder = R.drawable.utility_ic_true_money_logo,
                error = R.drawable.utility_ic_true_money_logo
            )

            // Set on every bind, so a recycled row dispatches the item it currently shows.
            itemView.setSafeOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

    inner class SubtypeViewHolder(val binding: CcpItemSubtypeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
