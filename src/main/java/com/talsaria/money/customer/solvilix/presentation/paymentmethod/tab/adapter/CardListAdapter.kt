/*
 * Shows a scrollable list of payment choices: an amount header, saved cards, an add-card row and
 * banks. getItemViewType maps each PaymentItem subtype to a layout id. onCreateViewHolder inflates
 * the binding for that id, and onBindViewHolder fills the views and wires clicks. Bank and
 * saved-card clicks go to the two callbacks unless clickBlocked is set. DiffCallback lets
 * submitList work out which rows changed between lists.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.card.model.Bank
import app.card.model.Card
import app.card.model.CardField
import app.card.model.findLastAssetReference
import app.common.MoneyUtils
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.image.loadWithPlaceholderAndErrorFallback
import com.talsaria.money.customer.solvilix.R
import paymentitem.PaymentItem
import com.talsaria.money.customer.solvilix.databinding.SolvilixItemAddCardBinding
import com.talsaria.money.customer.solvilix.databinding.SolvilixItemBankBinding
import com.talsaria.money.customer.solvilix.databinding.SolvilixItemCreditCardBinding
import com.talsaria.money.customer.solvilix.databinding.SolvilixListItemReloadAmountBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import java.util.Locale

class CardListAdapter : ListAdapter<PaymentItem, RecyclerView.ViewHolder>(DiffCallback) {
    /**
     * Read only inside click listeners, so it must be assigned before the first bank row is
     * tapped; an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var onClickItemBank: (Bank) -> Unit
    /**
     * Receives the tapped saved card, or null from the add-card row.
     */
    lateinit var onClickCreditCard: (Card?) -> Unit
    /**
     * Checked when a click happens, not when a row is bound, so changing it affects rows already
     * on screen without rebinding them; the add-card row ignores it.
     */
    var clickBlocked = false

    override fun getItemCount(): Int = currentList.size

    /**
     * Layout resource ids double as view types, so onCreateViewHolder can switch on the same
     * constants. The when has no else, so the compiler requires every PaymentItem subtype to be
     * covered here.
     */
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return when (item) {
            is PaymentItem.PayableAmountItem -> R.layout.solvilix_list_item_reload_amount
            is PaymentItem.EmptyItem -> R.layout.solvilix_item_add_card
            is PaymentItem.SavedCardItem -> R.layout.solvilix_item_credit_card
            is PaymentItem.BankListItem -> R.layout.solvilix_item_bank
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BankViewHolder -> {
                // The cast holds because getItemViewType chose the bank layout for this position;
                // a mismatch would throw ClassCastException.
                val item = currentList[position] as PaymentItem.BankListItem
                val dataBinding = holder.binding
                val bank = item.bank
                dataBinding.bankName.text = bank.name
                dataBinding.logo.loadWithPlaceholderAndErrorFallback(
                    url = bank.logoUrl,
                    errorDrawableResId = R.drawable.base_ic_place_holder_card,
                    placeholderDrawableResId = R.drawable.base_ic_place_holder_card
                )

                // The listener is replaced on every bind, so a recycled row reports the bank it
                // currently shows, not the one it was created for.
                dataBinding.root.setSafeOnClickListener {
                    if (clickBlocked) return@setSafeOnClickListener
                    onClickItemBank(bank)
                }
            }

            is CreditCardViewHolder -> {
                val item = currentList[position] as PaymentItem.SavedCardItem
                val dataBinding = holder.binding
                val card = item.card
                // Uses the last BANK asset reference, and falls back to the default card name when
                // assetReferences is null or has no BANK entry.
                dataBinding.creditName.text = card.assetReferences
                    ?.findLastAssetReference(CardField.BANK)
                    ?.value ?: dataBinding.root.context.getString(R.string.solvilix_default_card_name)
                // There is no fallback here, so a card without a masked number leaves this text
                // empty.
                dataBinding.creditNumber.text = card.assetReferences
                    ?.findLastAssetReference(CardField.CARD_NO_MASK)
                    ?.value
                val logoUrl = card.assetReferences
                    ?.findLastAssetReference(CardField.LOGO_URL)
                    ?.value
                dataBinding.creditLogo.loadWithPlaceholderAndErrorFallback(
                    url = logoUrl,
                    errorDrawableResId = R.drawable.base_ic_place_holder_card,
                    placeholderDrawableResId = R.drawable.base_ic_place_holder_card
                )
                dataBinding.root.setSafeOnClickListener {
                    if (clickBlocked) return@setSafeOnClickListener
                    onClickCreditCard(card)
                }
            }

            is PayableAmountViewHolder -> {
                val dataBinding = holder.binding
                val item = currentList[position] as PaymentItem.PayableAmountItem

                // The amount is normalized for the app locale before the currency symbol is
                // applied.
                val locale: Locale = MoneyFormatUtils.getAppLocale()
                val amount = MoneyUtils.normalizeAmount(item.reloadAmount, locale)
                val symbol = CurrencyFormatter.resolveCurrencySymbol(item.currency, false)
                val formattedAmount = CurrencyFormatter.formatWithSymbol(amount, symbol)
                // The DuitNow group below depends on the whole current list rather than this item
                // alone. It is visible only while at least one BankListItem is present.
                dataBinding.amount.text = formattedAmount

                // The DuitNow group is only shown when there are banks in the list
                dataBinding.duitNowGroup.visibility = if (currentList.filterIsInstance<PaymentItem.BankListItem>().isEmpty()) View.GONE else
                    View.VISIBLE
            }

            is AddCardViewHolder -> {
                // The result is discarded; the cast only asserts that this position holds an
                // EmptyItem.
                currentList[position] as PaymentItem.EmptyItem
                // Passing null tells the card callback that the add-card row was tapped, not a
                // saved card.
                holder.binding.root.setSafeOnClickListener {
                    onClickCreditCard(null)
                }
            }
        }
    }

    /**
     * viewType is the layout id returned by getItemViewType. Bindings are inflated with
     * attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.solvilix_list_item_reload_amount -> {
                PayableAmountViewHolder(
                    SolvilixListItemReloadAmountBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            R.layout.solvilix_item_add_card -> {
                AddCardViewHolder(
                    SolvilixItemAddCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            R.layout.solvilix_item_credit_card -> {
                CreditCardViewHolder(
                    SolvilixItemCreditCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            // Bank item layout
            else -> {
                // This branch handles the bank layout, and also any id not matched above.
                BankViewHolder(
                    SolvilixItemBankBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Each holder only keeps its binding; all data is applied in onBindViewHolder.
     */
    inner class BankViewHolder(
        val binding: SolvilixItemBankBinding,
    ) :
        RecyclerView.ViewHolder(binding.root)

    inner class CreditCardViewHolder(
        val binding: SolvilixItemCreditCardBinding,
    ) :
        RecyclerView.ViewHolder(binding.root)

    inner class PayableAmountViewHolder(
        val binding: SolvilixListItemReloadAmountBinding,
    ) :
        RecyclerView.ViewHolder(binding.root)

    inner class AddCardViewHolder(
        val binding: SolvilixItemAddCardBinding,
    ) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Decides row identity and whether a row needs rebinding when a new list is submitted.
     */
    object DiffCallback : DiffUtil.ItemCallback<PaymentItem>() {

        /**
         * Items of different subtypes are never the same. For example, two amount headers that
         * both have reloadAmount 50 count as one item. Cards and banks are matched by their own
         * equals, so any field that equals compares makes them separate items.
         */
        override fun areItemsTheSame(oldItem: PaymentItem, newItem: PaymentItem): Boolean {
            if (oldItem is PaymentItem.PayableAmountItem && newItem is PaymentItem.PayableAmountItem) {
                return oldItem.reloadAmount == newItem.reloadAmount
            }
            if (oldItem is PaymentItem.SavedCardItem && newItem is PaymentItem.SavedCardItem) {
                return oldItem.card == newItem.card
            }
            if (oldItem is PaymentItem.BankListItem && newItem is PaymentItem.BankListItem) {
                return oldItem.bank == newItem.bank
            }
            if (oldItem is PaymentItem.EmptyItem && newItem is PaymentItem.EmptyItem) {
                // Any two EmptyItems count as the same row.
                return true
            }
            return false
        }

        override fun areContentsTheSame(oldItem: PaymentItem, newItem: PaymentItem): Boolean {
            // Relies on PaymentItem equality; for a header with the same amount but a different
            // currency, this returns false and the row is rebound.
            return oldItem == newItem
        }
    }
}
