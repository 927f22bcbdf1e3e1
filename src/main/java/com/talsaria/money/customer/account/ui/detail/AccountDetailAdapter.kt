/*
 * Renders the rows of the account detail screen from the shared items list. getItemViewType reads
 * each item's own viewType, onCreateViewHolder turns that number into one of three holders, and
 * onBindViewHolder fills the holder by casting the item at the same position. Detail rows show a
 * title and value with a remote icon. Footer rows turn one or two contact entries into tappable
 * links that hand off to ContactLauncher. The view type and the item class must agree, because
 * binding casts without checking.
 */
package com.talsaria.money.customer.account.ui.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.account.R
import com.talsaria.money.customer.account.databinding.AccountItemDetailContentFooterBinding
import com.talsaria.money.customer.account.databinding.AccountItemDetailContentRevampBinding
import com.talsaria.money.customer.account.databinding.AccountItemDetailFooterRevampBinding
import com.talsaria.money.customer.constant.model.BaseListItem
import com.talsaria.money.customer.constant.model.FooterListItem
import com.talsaria.money.customer.constant.model.response.ContactUsResponse
import com.talsaria.money.customer.utility.ext.setClickableLink
import com.talsaria.money.customer.utility.ext.setClickableLinks
import image.loadWithPlaceholderAndErrorFallback
import model.AccountDetailItem
import app.share.ContactLauncher

internal class AccountDetailAdapter(internal val context: Context, internal val viewModel: AccountDetailViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every callback reads this list by position. The adapter never notifies RecyclerView itself,
     * so whoever edits the list has to.
     */
    val items = ArrayList<BaseListItem>()

    /**
     * Keeps no binding and has no branch in onBindViewHolder, so view type 4 rows show the
     * inflated layout unchanged.
     */
    private inner class ContentFooterViewHolder(binding: AccountItemDetailContentFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    private inner class FooterRevampViewHolder(val binding: AccountItemDetailFooterRevampBinding) :
        RecyclerView.ViewHolder(binding.root)

    private inner class ContentRevampViewHolder(val binding: AccountItemDetailContentRevampBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentRevampViewHolder) {
            val item = items[position] as AccountDetailItem
            // Title and value share one text view, joined by a single space; for example, title
            // "Balance" and value "100" show "Balance 100".
            holder.binding.itemDetail.text = "${item.title} ${item.value}"
            // The same white background drawable serves as the placeholder while loading and as
            // the fallback on error.
            holder.binding.icon.loadWithPlaceholderAndErrorFallback(
                item.iconUrl,
                R.drawable.core_background_white,
                R.drawable.core_background_white
            )
        } else if (holder is FooterRevampViewHolder) {
            val item = items[position] as FooterListItem
            // Only one or two entries are handled; any other count leaves the text untouched, so a
            // recycled holder keeps what it showed before. A null value becomes empty link text.
            if (item.listItem.size == 1) {
                val contactUs = item.listItem[0] as ContactUsResponse
                holder.binding.content.setClickableLink(
                    context.getString(R.string.base_account_detail_footer_text_1),
                    contactUs.value.orEmpty()
                ) {
                    ContactLauncher.openContact(context, contactUs.action, contactUs.actionValue)
                }
            } else if (item.listItem.size == 2) {
                val contactUs1 = item.listItem[0] as ContactUsResponse
                val contactUs2 = item.listItem[1] as ContactUsResponse
                holder.binding.content.setClickableLinks(
                    context.getString(R.string.base_account_detail_footer_text_1),
                    contactUs1.value.orEmpty(),
                    context.getString(R.string.base_account_detail_footer_text_2),
                    contactUs2.value.orEmpty(),
                    {
                        ContactLauncher.openContact(context, contactUs1.action, contactUs1.actionValue)
                    },
                    {
                        ContactLauncher.openContact(context, contactUs2.action, contactUs2.actionValue)
                    }
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // 1 is a footer and 4 a content footer; every other value gets a content row, whose
            // item must then be an AccountDetailItem.
            1 ->
                FooterRevampViewHolder(AccountItemDetailFooterRevampBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            4 ->
                ContentFooterViewHolder(AccountItemDetailContentFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ContentRevampViewHolder(
                AccountItemDetailContentRevampBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType
}
