/*
 * Binds one acknowledgement row: bind reads the item's valueInput into the holder's checked field,
 * draws it through updateCheckState, and fills policyText with either a plain string or a two-part
 * string whose second part is a colored link. Tapping the checkbox flips checked, writes "X" or
 * "N" back into the item, redraws, and reports the new state through the optional callback. bind
 * has to run before any tap so that checked matches the item currently bound.
 */
package com.talsaria.money.customer.base.presentation.templateconfig.adapter

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.android.core.dialog.CrashReportingRegistrar
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseItemAckInputBinding
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.utility.ext.SafeClickableSpan
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

open class BaseAckInputViewHolder(private val binding: BaseItemAckInputBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * This lives on the holder and starts as true. When the item's valueInput is null, bind
     * resets it to true.
     */
    private var checked = true
    /**
     * Items that are not ItemInputDetail return at once, so a recycled holder keeps the text,
     * state and listener from its previous bind.
     */
    fun bind(item: TransInputCommon, isRecommend: Boolean, onSelected: ((Boolean) -> Unit)?) {
        if (item !is ItemInputDetail) {
            return
        }
        // Only the exact string "X" counts as checked, and any other non-null string, such as "N",
        // counts as unchecked. A null value counts as checked but is not written back, so the item
        // stays null until the first tap.
        val valueInput = item.valueInput as String?
        if (valueInput != null) {
            checked = valueInput == "X"
        } else {
            checked = true
        }
        // The state is drawn before the text and listener are set up, so the checkbox already
        // matches the item on a rebind.
        updateCheckState(checked)
        binding.run {
            // Check if the input is recommended
            if (isRecommend) {
                policyText.text = itemView.context.getString(R.string.base_ack)
            } else {
                // Join the two parts of the text
                val part1 = itemView.context.getString(R.string.base_ack_common)
                val part2 = itemView.context.getString(R.string.base_ack_privacy_policy)
                val urlText = itemView.context.getString(R.string.base_ack_policy_url)

                // The span range comes from indexOf, which returns the first match. If part1 is 10
                // characters long, part2 starts at index 11 after the joining space, unless
                // part2's text also appears earlier in fullText.
                val fullText = "$part1 $part2"
                val spannableString = SpannableStringBuilder(fullText)

                // Apply ClickableSpan to part2
                val clickableSpan = SafeClickableSpan {
                    // The intent is built on each tap from the URL string resource read during
                    // bind.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(urlText)

                    // startActivity throws when no app can handle the view intent. The exception
                    // goes to crash reporting and the tap does nothing else.
                    try {
                        itemView.context.startActivity(intent)
                    } catch (e: Exception) {
                        CrashReportingRegistrar.reportException(e, e)
                    }
                }
                spannableString.setSpan(
                    clickableSpan,
                    fullText.indexOf(part2),
                    fullText.indexOf(part2) + part2.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Apply ForegroundColorSpan to part2
                val foregroundColorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.core_blue_1
                    )
                )
                spannableString.setSpan(
                    foregroundColorSpan,
                    fullText.indexOf(part2),
                    fullText.indexOf(part2) + part2.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Set the text and enable link movement
                policyText.movementMethod = LinkMovementMethod.getInstance()
                // The LinkMovementMethod set on the line above is what lets the ClickableSpan
                // receive touches. Without it the colored part would not respond.
                policyText.text = spannableString
            }
            // Set the checkbox click listener
            ivCheck.setSafeOnClickListener {
                // The listener captures this bind's item, and each bind replaces it, so a tap
                // always writes to the item that is currently shown.
                checked = !checked
                if (checked) {
                    item.valueInput = "X"
                }else{
                    item.valueInput = "N"
                }
                updateCheckState(checked)
                // onSelected may be null. When present, it runs after the item and the view are
                // updated, with the new state.
                onSelected?.invoke(checked)
            }
        }
    }
    /**
     * Checked gives a white container and the checked icon. Unchecked gives the error background
     * color and the unchecked icon.
     */
    private fun updateCheckState(isChecked: Boolean) {
        if (isChecked) {
            binding.llContainer.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.base_white
                )
            )
            binding.ivCheck.setImageResource(R.drawable.base_checkbox_checked)
        } else {
            binding.llContainer.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.base_input_background_error
                )
            )
            binding.ivCheck.setImageResource(R.drawable.base_checkbox_unchecked)
        }
    }

    companion object
}
