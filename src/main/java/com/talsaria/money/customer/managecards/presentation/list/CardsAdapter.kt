/*
 * Shows credit cards in a RecyclerView, filling each row from the card's asset references and
 * reporting delete taps through onDelete. ListAdapter diffs each submitted list with DiffCallback.
 * Every holder is built by CardViewHolder.make and keeps the same callback, which gets the row's
 * adapter position and the card id as text.
 */
package com.talsaria.money.customer.managecards.presentation.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.card.model.CardField
import cards.CreditCard
import com.talsaria.money.customer.managecards.R
import com.talsaria.money.customer.managecards.databinding.ManagecardsItemEditableCardBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import image.loadWithPlaceholderAndErrorFallback

class CardsAdapter(private val onDelete: (Int, String) -> Unit) :
    ListAdapter<CreditCard, CardsAdapter.CardViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        currentList[position].apply card@{
            holder.binding.apply {
                // The delete icon appears only on cards whose isSelected flag is true, so
                // selection decides which rows can be deleted.
                this.deleteIcon.visibility = if (isSelected) View.VISIBLE else View.GONE
                // findLast takes the last matching reference, so a repeated key resolves to its
                // later value. A missing list or key falls back to the default card name.
                this.creditName.text =
                    assetReferences?.findLast { it.key == CardField.CARD_NAME.value }?.value ?: this.creditName.context.getString(
                        R.string.managecards_default_card_name
                    )
                // There is no fallback here, so a card without a masked number leaves the text
                // empty.
                this.creditNumber.text = assetReferences?.findLast { it.key == CardField.CARD_NO_MASK.value }?.value
                this.creditIcon.loadWithPlaceholderAndErrorFallback(
                    assetReferences?.findLast { it.key == CardField.LOGO_URL.value }?.value,
                    R.drawable.base_ic_place_holder_card,
                    R.drawable.base_ic_place_holder_card
                )
                // The position is read from bindingAdapterPosition when the click happens, not
                // captured at bind time, so it stays right after items move. A card with a null id
                // sends no callback, and the id goes through toInt before it becomes the string.
                this.deleteIcon.setSafeOnClickListener { this@card.id?.also { holder.onDelete(holder.bindingAdapterPosition, it.toInt().toString()) } }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardViewHolder = CardViewHolder.make(
        parent,
        onDelete
    )

    class CardViewHolder(
        val binding: ManagecardsItemEditableCardBinding,
        val onDelete: (Int, String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0

            fun make(
                parent: ViewGroup,
                onDelete: (Int, String) -> Unit
            ) = CardViewHolder(
                ManagecardsItemEditableCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), onDelete
            )
        }
    }


    object DiffCallback : DiffUtil.ItemCallback<CreditCard>() {
        /**
         * Identity covers id, assetKey and isSelected, so toggling selection treats the row as a
         * replaced item rather than a content change.
         */
        override fun areItemsTheSame(oldItem: CreditCard, newItem: CreditCard): Boolean {
            return oldItem.id == newItem.id &&
                    oldItem.assetKey == newItem.assetKey &&
                    oldItem.isSelected == newItem.isSelected
        }


        /**
         * Content equality is whatever CreditCard's equals defines.
         */
        override fun areContentsTheSame(oldItem: CreditCard, newItem: CreditCard): Boolean {
            return oldItem == newItem
        }

    }

}
