/*
 * Renders the gift introduction screen as one RecyclerView with five row kinds. Each item picks
 * its row through the viewType stored on its TransactionResponse. onCreateViewHolder inflates a
 * binding for each kind, and onBindViewHolder fills it. Header rows are filled from item.extra,
 * intro and empty rows from the shared guide content, and active rows from the transaction's
 * expiry, amount and first or last flags. Callers fill items directly and must store ViewType
 * ordinals in viewType, because both methods match on ordinals.
 */
package com.talsaria.money.customer.renvatra.presentation.introduction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.extensions.formatRelativeDate
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.renvatra.R
import com.talsaria.money.customer.renvatra.databinding.RenvatraGiftHistoryLoadingMoreBinding
import com.talsaria.money.customer.renvatra.databinding.RenvatraItemGiftActiveBinding
import com.talsaria.money.customer.renvatra.databinding.RenvatraItemGiftEmptyBinding
import com.talsaria.money.customer.renvatra.databinding.RenvatraItemGiftHeaderBinding
import com.talsaria.money.customer.renvatra.databinding.RenvatraItemGiftIntroBinding
import com.talsaria.money.customer.renvatra.presentation.history.GiftHistoryAdapter
import com.talsaria.money.customer.renvatra.presentation.introduction.viewholder.EmptyGiftViewHolder
import com.talsaria.money.customer.renvatra.presentation.introduction.viewholder.GiftActiveViewHolder
import com.talsaria.money.customer.renvatra.presentation.introduction.viewholder.HeaderGiftViewHolder
import com.talsaria.money.customer.renvatra.presentation.introduction.viewholder.IntroGiftViewHolder
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import gift.history.TransactionResponse
import giftguide.GiftGuideContent
import image.loadWithPlaceholder
import image.loadWithPlaceholderAndError
import image.loadFitXY
import java.util.Locale

/**
 * guide is shared by every intro and empty row. A null onItemClick makes taps on active rows do
 * nothing.
 */
class TrueGiftIntroAdapter(
    internal val guide: GiftGuideContent?,
    private val onItemClick: ((TransactionResponse) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter never notifies itself about changes, so whoever edits this list must call the
     * notify methods.
     */
    internal val items = mutableListOf<TransactionResponse>()

    /**
     * Returns the ordinal stored on the item; for example, ITEM_ACTIVE rows from processResponse
     * carry 2.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * Each cast relies on onCreateViewHolder having built the matching holder for the same type.
     * LOADING rows match no branch here and stay as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ViewType.HEADER.ordinal -> {
                with(holder as HeaderGiftViewHolder) {
                    val item = items[position]
                    binding.run {
                        ivBg.loadFitXY(item.extra?.backgroundUrl, null, null)
                        // The title is made visible even when extra is null and the text becomes
                        // null.
                        tvTitle.isVisible = true
                        tvTitle.text = item.extra?.title
                    }
                }
            }
            ViewType.INTRO.ordinal -> {
                with(holder as IntroGiftViewHolder) {
                    // When guide is null, no images are loaded into this row.
                    guide?.run {
                        binding.run {
                            guideBinding.ivGiftGuideStep1.loadWithPlaceholderAndError(guideStep1ImageUrl, 0, 0)
                            guideBinding.ivGiftGuideStep2.loadWithPlaceholderAndError(guideStep2ImageUrl, 0, 0)
                            guideBinding.ivGiftGuideStep3.loadWithPlaceholderAndError(guideStep3ImageUrl, 0, 0)
                            ivContent1.loadWithPlaceholder(content1ImageUrl, R.drawable.base_background_circle_grey)
                            ivContent2.loadWithPlaceholder(content2ImageUrl, R.drawable.base_background_circle_grey)
                        }
                    }
                }
            }
            // Empty rows load the same three guide steps as intro rows, but not the two content
            // images.
            ViewType.EMPTY.ordinal -> {
                with(holder as EmptyGiftViewHolder) {
                    guide?.run {
                        binding.guideBinding.run {
                            ivGiftGuideStep1.loadWithPlaceholderAndError(guideStep1ImageUrl, 0, 0)
                            ivGiftGuideStep2.loadWithPlaceholderAndError(guideStep2ImageUrl, 0, 0)
                            ivGiftGuideStep3.loadWithPlaceholderAndError(guideStep3ImageUrl, 0, 0)
                        }
                    }
                }
            }
            ViewType.ITEM_ACTIVE.ordinal -> {
                with(holder as GiftActiveViewHolder) {
                    val item = items[position]
                    binding.run {
                        // Spacing is hidden only for the item that processResponse marked first,
                        // which happens on page 1 only.
                        spacing.isVisible = !item.isFirstItem
                        // Both branches set a background, so a recycled row never keeps the shadow
                        // of its previous item.
                        if (item.isLastItem) {
                            layout.setBackgroundResource(R.drawable.renvatra_bg_bottom_shadow)
                        } else {
                            layout.setBackgroundResource(R.drawable.renvatra_bg_center_shadow)
                        }
                        name.text = root.context.getText(R.string.renvatra_activegifts_truegift)
                        // Cleared first so that a recycled row without expiredTimestamp shows no
                        // stale date.
                        expireDate.text = ""
                        item.expiredTimestamp?.let {
                            // Lower-cases only the first character so the relative date fits
                            // inside the sentence of the string resource; for example, "Tomorrow"
                            // becomes "tomorrow".
                            val formattedDate = formatRelativeDate(it)
                                .replaceFirstChar { char -> char.lowercase(Locale.getDefault()) }
                            expireDate.text =
                                root.context.getString(R.string.renvatra_expire_date_transactions, formattedDate)
                        }
                        // The amount goes to the formatter in its string form, and a null currency
                        // becomes an empty string.
                        money.text =
                            CurrencyFormatter.formatAmount(item.totalPrizeAmount.toString(), item.currency.orEmpty())
                        // The listener is set again on each bind so it captures the item at this
                        // position. onItemClick is also handed to the holder when it is created.
                        holder.itemView.setSafeOnClickListener {
                            onItemClick?.invoke(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Any view type outside the five ordinals throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.HEADER.ordinal ->
                HeaderGiftViewHolder(
                    RenvatraItemGiftHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent,
                        false
                    )
                )
            ViewType.EMPTY.ordinal ->
                EmptyGiftViewHolder(
                    RenvatraItemGiftEmptyBinding.inflate(
                        LayoutInflater.from(parent.context), parent,
                        false
                    )
                )
            ViewType.INTRO.ordinal ->
                IntroGiftViewHolder(
                    RenvatraItemGiftIntroBinding.inflate(
                        LayoutInflater.from(parent.context), parent,
                        false
                    )
                )
            // Only the active row inflates the layout by resource and then binds it, and only this
            // holder receives onItemClick.
            ViewType.ITEM_ACTIVE.ordinal -> {
                GiftActiveViewHolder(
                    RenvatraItemGiftActiveBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.renvatra_item_gift_active, parent, false)
                    ), onItemClick
                )
            }
            // Reuses the loading holder from GiftHistoryAdapter, built from the binding's root
            // view.
            ViewType.LOADING.ordinal -> {
                GiftHistoryAdapter.LoadingViewHolder(
                    RenvatraGiftHistoryLoadingMoreBinding.inflate(
                        LayoutInflater.from(parent.context), parent,
                        false
                    ).root
                )
            }
            else -> throw IllegalArgumentException("Wrong view type")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The ordinals are the stored view type values: HEADER 0, EMPTY 1, ITEM_ACTIVE 2, INTRO 3,
     * LOADING 4. Reordering these entries changes what existing viewType values mean.
     */
    enum class ViewType {
        HEADER, EMPTY, ITEM_ACTIVE, INTRO, LOADING
    }
}
