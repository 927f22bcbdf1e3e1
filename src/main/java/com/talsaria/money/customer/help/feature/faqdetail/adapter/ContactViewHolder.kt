/*
 * Builds the contact row as one styled string. The phone and facebook entries from the item's
 * contacts map are put into a string resource, and each entry that is present is made bold,
 * colored and tappable, calling onContactClick with that entry.
 */
package com.talsaria.money.customer.help.feature.faqdetail.adapter

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import com.talsaria.money.customer.constant.model.response.ContactUsResponse
import com.talsaria.money.customer.help.R
import com.talsaria.money.customer.help.databinding.HelpItemFaqDetailContactBinding
import com.talsaria.money.customer.utility.ext.setBoldSpan
import com.talsaria.money.customer.utility.ext.setClickableSpan
import com.talsaria.money.customer.utility.ext.setColorSpan
import app.help.feature.FaqDetailItem

internal class ContactViewHolder(
    private val binding: HelpItemFaqDetailContactBinding,
    private val onContactClick: (ContactUsResponse) -> Unit
) : FaqDetailViewHolder(binding.root) {

    override fun bind(data: FaqDetailItem) {
        if (data !is FaqDetailItem.ContactItem2) return

        val context = itemView.context
        // Only these two keys are read, so any other entries in the map are not shown.
        val phone = data.contacts["phone"]
        val fb = data.contacts["facebook"]

        // A missing entry becomes an empty string so the format still fills, and the span block
        // below is skipped for it.
        val phoneString = phone?.value ?: ""
        val fbString = fb?.value ?: ""

        val fullTextString = context.getString(
            R.string.help_faq_detail_contacts,
            phoneString,
            fbString
        )

        val spannableStringBuilder = SpannableStringBuilder(fullTextString)

        if (phone != null) {
            // Each span extension gets the full text and the value to place the span on.
            spannableStringBuilder.setBoldSpan(fullTextString, phoneString)
            spannableStringBuilder.setColorSpan(
                context,
                R.color.core_color_text_button_active,
                fullTextString,
                phoneString
            )
            spannableStringBuilder.setClickableSpan(fullTextString, phoneString) {
                onContactClick.invoke(phone)
            }
        }

        if (fb != null) {
            spannableStringBuilder.setBoldSpan(fullTextString, fbString)
            spannableStringBuilder.setColorSpan(
                context,
                R.color.core_color_text_button_active,
                fullTextString,
                fbString
            )
            spannableStringBuilder.setClickableSpan(fullTextString, fbString) {
                onContactClick.invoke(fb)
            }
        }

        // LinkMovementMethod is what lets the clickable spans receive taps; without it the text
        // would show but not respond.
        binding.tvContactList.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContactList.text = spannableStringBuilder
    }
}
