/*
 * Renders one home-screen card that shows the wallet balance, a personalised name, a reload
 * button, images and a row of call-to-action items, all taken from a single WidgetResponse.
 * onCreateViewHolder inflates the card's binding and hands both callbacks to BalanceCtaViewHolder.
 * onBindViewHolder then fills the card in three steps: the balance text first, then string values
 * looked up by key in the response's configurations map, then the item list passed to the holder's
 * nested adapter. Names come from AppDataHolder's account detail, and image requests use client
 * values stored in AppSharePreferences. The holder's layout listener is attached on each bind and
 * removed when the view is recycled.
 */
package com.talsaria.money.customer.home.presentation.home.adapter

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.talsaria.money.customer.base.extensions.getLabel
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.R
import com.talsaria.money.customer.home.databinding.HomeViewHolderBalanceCtaItemBinding
import com.talsaria.money.customer.home.presentation.home.viewholder.BalanceCtaViewHolder
import com.talsaria.money.customer.home.presentation.home.viewholder.BannerImageLoadListener
import com.talsaria.money.customer.home.presentation.home.viewholder.ButtonClickListener
import com.talsaria.money.customer.utility.ext.capitalizeWords
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.setTruncatedText
import com.talsaria.money.customer.utility.ext.show
import app.pref.AppSharePreferences
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import image.loadIfNotBlank
import image.loadWithStrategy
import image.requestFor

/**
 * A nullable response is accepted, and a null one leaves the inflated card unbound.
 */
class WalletBalanceAdapter(
    private val widgetResponse: WidgetResponse?,
    private val onReloadClick: (String) -> Unit,
    private val onButtonCtaClick: (WidgetItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds BalanceCtaViewHolder.
        val ctaViewHolder = holder as BalanceCtaViewHolder
        widgetResponse?.let { widgetResponse ->

            val walletBalance = widgetResponse.walletBalance
            // Both the plain and the ratio balance views show the same wallet string.
            if (walletBalance.isNullOrBlank()) {
                ctaViewHolder.binding.balancePartView.tvBalance.isInvisible = true
                ctaViewHolder.binding.balancePartView.tvRatioBalance.isInvisible = true
            } else {
                ctaViewHolder.binding.balancePartView.tvBalance.text = widgetResponse.walletBalance
                ctaViewHolder.binding.balancePartView.tvRatioBalance.text = widgetResponse.walletBalance
            }

            // If configurations is null, the whole block is skipped, so only the balance, layout
            // listener and items are bound.
            widgetResponse.configurations?.let { configuration ->
                widgetResponse.getLabel().let {
                    if (it.isNotEmpty()) {
                        ctaViewHolder.binding.balancePartView.tvTitle.text = it
                        ctaViewHolder.binding.balancePartView.tvTitle.show()
                    } else {
                        ctaViewHolder.binding.balancePartView.tvTitle.hide()
                    }
                }

                val nameSelection = configuration["name_selection"]
                val suffixLabel = configuration["suffix_label"]

                val accountDetail = AppDataHolder.getInstance().accountDetail
                // Placeholders in the template are swapped for account fields, and a missing field
                // becomes empty. For example, "{first_name} {last_name}" with firstName "ana" and
                // lastName null gives "ana ".
                val actualName = if (nameSelection != null) {
                    nameSelection
                        .replace("{first_name}", accountDetail?.firstName ?: "")
                        .replace("{last_name}", accountDetail?.lastName ?: "")
                        .replace("{middle_name}", accountDetail?.middleName ?: "")
                } else null

                if (actualName.isNullOrEmpty()) {
                    ctaViewHolder.binding.balancePartView.tvName.hide()
                    ctaViewHolder.binding.balancePartView.tvRatioName.hide()

                }
                // The suffix label is appended after the name is capitalised, and a missing suffix
                // adds nothing.
                val fullName = "${actualName?.capitalizeWords()}${suffixLabel ?: ""}"
                // Both name views get the same text with a limit of 19 characters passed to
                // setTruncatedText.
                ctaViewHolder.binding.balancePartView.tvName.setTruncatedText(19, fullName)
                ctaViewHolder.binding.balancePartView.tvRatioName.setTruncatedText(19, fullName)

                val actualButtonName = configuration["button_label"] ?: ""
                val buttonTargetUri = configuration["button_target_uri"]
                ctaViewHolder.binding.balancePartView.btnReload.setTruncatedText(12, actualButtonName)

                // The reload row needs both a label and a target URI. The label is still written
                // to the button before this check.
                if (actualButtonName.isEmpty() || buttonTargetUri.isNullOrEmpty()) {
                    ctaViewHolder.binding.balancePartView.llReload.hide()
                }

                // The click listener is set even when the row is hidden, and it receives the URI,
                // which may be null.
                ctaViewHolder.binding.balancePartView.llReload.setSafeOnClickListener(ButtonClickListener(buttonTargetUri, ctaViewHolder))

                val buttonIconUrl = configuration["button_icon_url"]
                if (buttonIconUrl.isNullOrEmpty()) {
                    ctaViewHolder.binding.balancePartView.ivAddMoney.hide()
                }

                // A stored null and a missing key both end up as an empty string.
                val clientId = (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault("key_client_id", "") ?: ""
                val clientSecret = (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault("key_client_secret", "") ?: ""
                ctaViewHolder.binding.balancePartView.ivAddMoney.loadIfNotBlank(buttonIconUrl, clientId, clientSecret)

                var userImageUrl = configuration["icon_url"]
                val balanceIllustrationUrl = configuration["balance_illustration_url"]
                // A non-blank illustration URL takes priority over icon_url. If the illustration
                // is only spaces, the icon URL is used instead.
                if (!balanceIllustrationUrl.isNullOrBlank()) {
                    userImageUrl = balanceIllustrationUrl
                }
                if (!userImageUrl.isNullOrEmpty()) {
                    // SIZE_ORIGINAL asks Glide for the image at its source pixel size rather than
                    // at the view's size.
                    ctaViewHolder.binding.balancePartView.illusIcon.loadWithStrategy(userImageUrl, RequestOptions().override(
                        Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL
                    )
                    )
                }

                val balanceLabel = configuration["balance_label"]
                if (!balanceLabel.isNullOrBlank()) {
                    ctaViewHolder.binding.balancePartView.tvSuggest.show()
                    // Labels longer than 33 characters are cut down to 30
                    ctaViewHolder.binding.balancePartView.tvSuggest.setTruncatedText(
                        if (balanceLabel.length > 33) 30 else balanceLabel.length, balanceLabel
                    )
                } else {
                    ctaViewHolder.binding.balancePartView.tvSuggest.hide()
                }

                val backgroundImageUrl = configuration["background_image_url"]
                // The same gray is used as the immediate background and as the placeholder while
                // the background image loads.
                val backgroundViewColor = ContextCompat.getColor(ctaViewHolder.binding.backgroundView.context, R.color.base_gray_7)
                ctaViewHolder.binding.backgroundView.setBackgroundColor(backgroundViewColor)

                if (!backgroundImageUrl.isNullOrEmpty()) {
                    backgroundImageUrl.let {
                        // DiskCacheStrategy.DATA keeps the fetched source data on disk, so later
                        // binds can reuse it without another download.
                        requestFor(ctaViewHolder.binding.backgroundView, it)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(backgroundViewColor)
                            .listener(BannerImageLoadListener(ctaViewHolder))
                            .into(ctaViewHolder.binding.backgroundView)
                    }
                }
            }

            // Re-register so the layout listener is attached only once
            ctaViewHolder.binding.balancePartView.rootView.viewTreeObserver.removeOnGlobalLayoutListener(ctaViewHolder.layoutListener)
            ctaViewHolder.binding.balancePartView.rootView.viewTreeObserver.addOnGlobalLayoutListener(ctaViewHolder.layoutListener)

            val widgetItems: List<WidgetItem>? = widgetResponse.items
            // The item list goes to the holder's own adapter, and holders without that adapter
            // skip it.
            ctaViewHolder.adapter?.submitList(widgetItems)
            // The button row is hidden only for a non-null empty list, so a null list leaves it
            // visible.
            ctaViewHolder.binding.ctaButtonList.isVisible = widgetItems?.isEmpty() != true
        }
    }

    /**
     * Callbacks pass straight to the holder, and this adapter never invokes them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BalanceCtaViewHolder(
            HomeViewHolderBalanceCtaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onReloadClick, onButtonCtaClick
        )
    }

    /**
     * The adapter always exposes exactly one card, whatever the response contains.
     */
    override fun getItemCount() = 1

    /**
     * This removal pairs with the add in onBindViewHolder, so a recycled holder stops receiving
     * layout callbacks until it is bound again.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as BalanceCtaViewHolder).binding.balancePartView.rootView.viewTreeObserver.removeOnGlobalLayoutListener(
            holder.layoutListener)
    }
}
