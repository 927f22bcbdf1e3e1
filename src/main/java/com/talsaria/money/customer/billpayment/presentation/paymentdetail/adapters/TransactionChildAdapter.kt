/*
 * Lists transaction detail rows from the public items list. Rich text entries use
 * GeneralMessageViewHolder, and every other entry uses a label, value and optional avatar row. The
 * viewType of each item picks the holder in onCreateViewHolder, and onBindViewHolder passes the
 * item to the matching bind. Callers fill items directly, and the adapter never notifies itself,
 * so the caller must notify after changing the list.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.android.core.dialog.CrashReportingRegistrar
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseItemTransactionChildBinding
import com.talsaria.money.customer.base.presentation.baseinput.GeneralMessageViewHolder
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.show
import image.loadWithPlaceholderAndErrorFallback
import app.shared.model.FormComponentType

class TransactionChildAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by the caller, and not observed, so each change needs a matching notify call.
     */
    val items = mutableListOf<TransInputCommon>()

    inner class ChildViewHolder(val binding: BaseItemTransactionChildBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TransInputCommon) {
            // Only ItemInputDetail items are drawn. Any other item leaves a recycled row as it was
            // last bound.
            if (item is ItemInputDetail) {
                // isDisplay is nullable, and only an explicit false hides the row, so null is
                // shown.
                if (item.isDisplay == false) {
                    itemView.run {
                        // Setting the size to zero as well as hiding collapses the row, so it
                        // takes no space. The else branch must restore both sizes because a
                        // recycled holder may still be collapsed.
                        layoutParams.width = 0
                        layoutParams.height = 0
                        hide()
                    }
                } else {
                    itemView.run {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        show()
                        binding.run {
                            labelWithHelp.setLabelHelpPrompt(item.label, item.helpImageUrl)
                            valueText.text = item.displayValue
                            // Avatar precedence is as follows. A non-blank URL loads with the
                            // circle border drawable as placeholder and error image. Otherwise the
                            // "header" key gets that drawable directly. Otherwise the avatar is
                            // made invisible, which still keeps its space in the layout.
                            if (!item.avatarUrl.isNullOrBlank()) {
                                try {
                                    avatar.loadWithPlaceholderAndErrorFallback(
                                        item.avatarUrl,
                                        R.drawable.base_ic_true_money_circle_border,
                                        R.drawable.base_ic_true_money_circle_border
                                    )
                                } catch (e: Exception) {
                                    // A failure while starting the load is reported, and the
                                    // avatar is still shown below.
                                    CrashReportingRegistrar.reportException(e, e)
                                }
                                avatar.show()
                            } else if (item.key == "header") {
                                avatar.setImageResource(R.drawable.base_ic_true_money_circle_border)
                                avatar.show()
                            } else {
                                avatar.isInvisible = true
                            }
                            // The description is hidden for every displayed row.
                            descriptionText.hide()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only the rich text type gets the message holder, and every other viewType falls
            // through to the child row.
            FormComponentType.RICH_TEXT.value -> GeneralMessageViewHolder.Factory.create(parent)

            else -> ChildViewHolder(
                BaseItemTransactionChildBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound.
        when (holder) {
            is GeneralMessageViewHolder -> holder.bind(items[position])
            is ChildViewHolder -> holder.bind(items[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun getItemId(position: Int): Long {
        // IDs come from hashCode, so equal items, or colliding hashes, share an ID.
        return items[position].hashCode().toLong()
    }
}
