/*
 * Renders the account menu as a RecyclerView list in which each row's layout comes from its item's
 * viewType: profile header, balance, section headers, plain menu rows, biometric and language
 * rows, a footer and a blank placeholder. The host fills the public items list. getItemViewType
 * reads viewType from each BaseListItem, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the item at the same position to the model that layout expects and fills
 * the views. Some rows also read shared global state: AppDataHolder.instance for KYC configuration
 * and update status, and AppSharePreferences for the biometric and language settings. Clicks and
 * touches are wired to small handler objects built from the adapter or holder and the item, and
 * MenuListener is the callback contract the host implements.
 */
package com.talsaria.money.customer.account.ui.menu

import app.analytics.AnalyticsDispatcher
import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.text.bold
import androidx.core.text.color
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.account.R
import com.talsaria.money.customer.account.databinding.AccountItemMenuBalanceBinding
import com.talsaria.money.customer.account.databinding.AccountItemMenuChangeLanguageBinding
import com.talsaria.money.customer.account.databinding.AccountItemMenuContentBiometricBinding
import com.talsaria.money.customer.account.databinding.AccountItemMenuContentNormalBinding
import com.talsaria.money.customer.account.databinding.AccountItemMenuFooterBinding
import com.talsaria.money.customer.account.databinding.AccountItemMenuHeaderBinding
import com.talsaria.money.customer.account.databinding.AccountItemMenuProfileHeaderBinding
import com.talsaria.money.customer.account.ui.model.AccountMenuItem
import com.talsaria.money.customer.account.ui.model.BalanceListItem
import com.talsaria.money.customer.base.R as BaseR
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.widget.LinkTouchListener
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.BaseListItem
import com.talsaria.money.customer.constant.model.FooterListItem
import com.talsaria.money.customer.constant.model.HeaderListItem
import com.talsaria.money.customer.constant.model.response.ContactUsResponse
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.loadBitmap
import com.talsaria.money.customer.utility.ext.setClickableLink
import com.talsaria.money.customer.utility.ext.setClickableLinks
import com.talsaria.money.customer.utility.ext.setClickableSpan
import com.talsaria.money.customer.utility.ext.setColorSpan
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.setTextSizeRes
import com.talsaria.money.customer.utility.models.LanguageModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import image.loadFitXY
import image.loadWithPlaceholderAndError
import java.lang.reflect.Type
import java.util.Locale
import listitem.AccountInfoListItem
import app.pref.AppSharePreferences
import app.pref.isBiometricEnabled

/**
 * Takes the Context used for every string, color and dimension lookup during binding, the
 * MenuListener the host implements, and an AnalyticsDispatcher.
 */
class AccountMenuAdapter(
    val context: Context,
    val listener: MenuListener,
    val navigator: AnalyticsDispatcher
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the rows in display order. Each entry must be a BaseListItem whose viewType matches
     * the model type onBindViewHolder casts to, otherwise a ClassCastException follows. The list
     * is public and filled from outside, so whoever changes it must notify the adapter, as
     * RecyclerView requires.
     */
    val items = ArrayList<Any>()

    override fun getItemViewType(position: Int): Int {
        // The cast throws for any entry that is not a BaseListItem, so plain objects must never be
        // added to items.
        return (items[position] as BaseListItem).viewType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Maps each view type number to its row binding, and these numbers must stay in step with the
     * viewType values the list items report. Any unlisted type falls back to the plain content
     * row, just like 3. For example, an item reporting type 4 gets a NormalViewHolder and is then
     * bound as an AccountMenuItem.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            10 -> {
                ProfileHeaderViewHolder(
                    AccountItemMenuProfileHeaderBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    )
                )
            }

            11 -> {
                BalanceViewHolder(
                    AccountItemMenuBalanceBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    )
                )
            }

            6 -> LanguageViewHolder(
                AccountItemMenuChangeLanguageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )


            0 -> HeaderViewHolder(
                AccountItemMenuHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            3 -> NormalViewHolder(
                AccountItemMenuContentNormalBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            1 -> FooterViewHolder(
                AccountItemMenuFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            5 -> BiometricViewHolder(
                AccountItemMenuContentBiometricBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            // Type 9 gets a bare RelativeLayout with no binding. onBindViewHolder has no branch
            // for EmptyViewHolder, so these rows stay blank.
            9 -> EmptyViewHolder(RelativeLayout(parent.context))

            else -> NormalViewHolder(
                AccountItemMenuContentNormalBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    inner class FooterViewHolder(val binding: AccountItemMenuFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class NormalViewHolder(val binding: AccountItemMenuContentNormalBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class HeaderViewHolder(val binding: AccountItemMenuHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class EmptyViewHolder(binding: RelativeLayout) :
        RecyclerView.ViewHolder(binding)

    inner class LanguageViewHolder(val binding: AccountItemMenuChangeLanguageBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class BiometricViewHolder(val binding: AccountItemMenuContentBiometricBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ProfileHeaderViewHolder(val binding: AccountItemMenuProfileHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Maps the item's kycStatus to a string resource, resolves it and passes the text to
         * listener.onKycStatusShown. Any status other than update, pending or rejected produces an
         * empty string.
         */
        fun updateKycStatusLabel(item: AccountInfoListItem) {
            val statusDesc =
                when (item.kycStatus) {
                    "update" -> BaseR.string.base_kyc_update_status_available
                    "pending" -> BaseR.string.core_kyc_update_status_pending
                    "rejected" -> BaseR.string.base_kyc_update_status_rejected
                    else -> null
                }

            // The label is always resolved in English, whatever the app language is
            val kycStatusLabel = statusDesc?.let {
                // Copies the current configuration, so changing its locale affects only the
                // temporary context created below and not the view's own resources.
                val config = Configuration(binding.root.context.resources.configuration)
                config.setLocale(Locale("en"))
                val localizedContext: Context = binding.root.context.createConfigurationContext(config)
                val kycStatus = localizedContext.getText(it)
                kycStatus.toString()
            } ?: ""
            // This is called with the empty string too, so the listener hears about every status,
            // mapped or not.
            listener.onKycStatusShown(kycStatusLabel)
        }
    }

    inner class BalanceViewHolder(val binding: AccountItemMenuBalanceBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Dispatches on the holder's class rather than on the view type, then casts the item at the
     * same position to the model that layout expects.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileHeaderViewHolder -> {
                val item = items[position] as AccountInfoListItem

                // 8 is the data binding id of the layout's bound item variable
                holder.binding.setVariable(8, item)
                holder.binding.executePendingBindings()

                // A non-null avatarBase64 is decoded from Base64 to bytes and then to a Bitmap,
                // and the add-a-photo prompt is hidden. A null value shows the prompt instead and
                // leaves the avatar view as it was.
                item.avatarBase64?.let {
                    holder.binding.tvAddAPhoto.visibility = View.GONE
                    val imageByteArray: ByteArray = Base64.decode(it, Base64.DEFAULT)
                    val avatarBitmap =
                        BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
                    holder.binding.ivAvatar.loadBitmap(avatarBitmap)
                } ?: run { holder.binding.tvAddAPhoto.visibility = View.VISIBLE }

                val appDataHolder = AppDataHolder.instance
                // nonKycLevel from the global configuration lists the KYC levels treated as
                // restricted.
                val nonKycLevel = appDataHolder.globalConfigurations?.nonKycLevel

                // The user is restricted when their kycLevel is in that list, and also when the
                // configuration or the list is missing, because the null case defaults to true.
                val restrictedMode = nonKycLevel?.contains(item.kycLevel) ?: true
                val isVerified = item.kycStatus == "verified"

                holder.binding.groupKycMax.visibility = if (!restrictedMode) View.VISIBLE else View.GONE
                holder.binding.groupKycUpgrade.visibility = if (restrictedMode) View.VISIBLE else View.GONE

                // Three cases follow, and each one sets both KYC groups again. A verified user
                // always gets the max group, even at a restricted level. An unverified restricted
                // user gets the small crown and the non-KYC prompt. Any other unverified user gets
                // the standard crown with the status text. For example, a kycLevel found in
                // nonKycLevel with kycStatus pending takes the second branch and hides both the
                // level view and the prompt.
                holder.binding.viewKycLevel.visibility = View.VISIBLE
                if (isVerified) {
                    holder.binding.groupKycMax.visibility = View.VISIBLE
                    holder.binding.groupKycUpgrade.visibility = View.GONE
                } else if (restrictedMode) {
                    holder.binding.groupKycMax.visibility = View.GONE
                    holder.binding.groupKycUpgrade.visibility = View.VISIBLE
                    // The restricted case sizes the upgrade icon with the level-0 crown dimension,
                    // while the unrestricted branch below uses the standard crown size. Both write
                    // layoutParams width and height directly.
                    holder.binding.ivKycLevelUpgrade.layoutParams.width =
                        holder.binding.ivKycLevelUpgrade.context.resources.getDimensionPixelSize(R.dimen.base_customer_menu_level_0crown_icon_size)
                    holder.binding.ivKycLevelUpgrade.layoutParams.height =
                        holder.binding.ivKycLevelUpgrade.context.resources.getDimensionPixelSize(R.dimen.base_customer_menu_level_0crown_icon_size)
                    holder.binding.tvKycUpdate.visibility = View.GONE
                    holder.binding.tvKycStatus.visibility = View.GONE

                    // A pending or rejected upgrade hides the level view and the prompt text. Any
                    // other status shows the two-part prompt built below.
                    if (item.kycStatus == "pending" || item.kycStatus == "rejected") {
                        holder.binding.viewKycLevel.visibility = View.GONE
                        holder.binding.tvNonKycStatus.visibility = View.GONE
                    } else {
                        holder.binding.tvNonKycStatus.visibility = View.VISIBLE
                        val kycText = context.getString(R.string.account_kyc0_description1)
                        val kycText2 = context.getString(R.string.account_kyc0_description2)

                        // The prompt is the two strings joined by one space, so parts A and B
                        // become "A B". Only the first part gets the bold, color and click spans.
                        val text = "$kycText $kycText2"
                        val spannable = SpannableStringBuilder(text)

                        // Bold first part
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            text.indexOf(kycText),
                            kycText.length,
                            0
                        )
                        spannable.setColorSpan(
                            context,
                            R.color.utility_color_blue_2,
                            text,
                            kycText
                        )
                        // Makes only the kycText part clickable, driven by an ItemActionRunnable
                        // that receives the holder and the item.
                        spannable.setClickableSpan(
                            text,
                            kycText,
                            ItemActionRunnable(holder, item)
                        )

                        // LinkTouchListener gets the same spannable that becomes the text, so
                        // touch handling and the displayed spans refer to one object.
                        holder.binding.tvNonKycStatus.setOnTouchListener(LinkTouchListener(spannable))
                        holder.binding.tvNonKycStatus.text = spannable

                    }
                } else {
                    holder.binding.groupKycMax.visibility = View.GONE
                    holder.binding.groupKycUpgrade.visibility = View.VISIBLE
                    holder.binding.ivKycLevelUpgrade.layoutParams.width =
                        holder.binding.ivKycLevelUpgrade.context.resources.getDimensionPixelSize(R.dimen.base_customer_menu_crown_icon_size)
                    holder.binding.ivKycLevelUpgrade.layoutParams.height =
                        holder.binding.ivKycLevelUpgrade.context.resources.getDimensionPixelSize(R.dimen.base_customer_menu_crown_icon_size)
                    holder.binding.tvKycStatus.visibility = View.VISIBLE
                    holder.binding.tvNonKycStatus.visibility = View.GONE
                    // In the unrestricted case the update link is hidden while an upgrade is
                    // pending or rejected, and shown otherwise.
                    if (item.kycStatus == "pending" || item.kycStatus == "rejected") {
                        holder.binding.tvKycUpdate.visibility = View.GONE
                    } else {
                        holder.binding.tvKycUpdate.visibility = View.VISIBLE
                    }

                }

                // Only the first banner whose action is "banner" is used. A null or empty list, or
                // no matching banner, leaves bannerCardView's visibility as it was. A match with a
                // blank imageUrl hides the card.
                item.banners?.let {
                    if (it.isNotEmpty()) {
                        val banner =
                            it.firstOrNull { banner -> banner.action == "banner" }
                        banner?.let { itemBanner ->
                            if (itemBanner.imageUrl.isNullOrBlank()) {
                                holder.binding.bannerCardView.visibility = View.GONE
                            } else {
                                holder.binding.bannerCardView.visibility = View.VISIBLE
                                // Besides the URL, loadFitXY receives two actions built from the
                                // holder, one named for showing and one for hiding the default
                                // image.
                                holder.binding.imageViewBanner.loadFitXY(
                                    itemBanner.imageUrl,
                                    ShowDefaultImageAction(
                                        holder
                                    ),
                                    HideDefaultImageAction(holder)
                                )
                                holder.binding.imageViewBanner.setSafeOnClickListener(
                                    BannerClickListener(
                                        this,
                                        itemBanner
                                    )
                                )

                            }
                        }
                    }
                }

                // All four click handlers are set again on every bind. This replaces the ones tied
                // to the item this recycled holder showed before.
                holder.binding.tvKycUpdate.setSafeOnClickListener(
                    AccountItemActionClick(
                        holder,
                        item
                    )
                )
                holder.binding.tvShowProfile.setSafeOnClickListener(
                    AccountDetailsClick(
                        this,
                        item
                    )
                )
                holder.binding.tvShowProfileMax.setSafeOnClickListener(
                    AccountDetailsNavClick(
                        this,
                        item
                    )
                )
                holder.binding.ivAvatar.setSafeOnClickListener(
                    AccountItemEmptyGroupClick(
                        item,
                        this
                    )
                )
            }

            is BalanceViewHolder -> {
                // Besides its own item, the balance row reads the KYC update status from
                // AppDataHolder.
                val item = items[position] as BalanceListItem

                val info = AppDataHolder.instance.kycUpdateStatus
                // A rejected status shows a failure icon and a two-part message, and pending shows
                // a pending icon with plain text. Any other status, or no status at all, hides the
                // line.
                if (info?.status == "rejected") {
                    holder.binding.kycStatusText.visibility = View.VISIBLE
                    val builder = SpannableStringBuilder()
                    builder.color(context.getColor(R.color.base_color_shark)) {
                        append(context.getString(R.string.account_verification_failed))
                    }
                    builder.append(" ")
                    // color returns the builder it was called on, so linkStr is the whole message:
                    // the grey failure text, a space and the bold blue learn-why link.
                    val linkStr = builder.color(context.getColor(R.color.core_blue_1)) {
                        bold {
                            append(context.getString(R.string.account_learn_why))
                        }
                    }
                    holder.binding.kycStatusText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.base_ic_failed, 0, 0, 0
                    )
                    holder.binding.kycStatusText.text = linkStr
                    // A click handler is set on the status line only in the rejected case.
                    holder.binding.kycStatusText.setSafeOnClickListener(
                        ViewClickHandler(this)
                    )
                } else if (info?.status == "pending") {
                    holder.binding.kycStatusText.visibility = View.VISIBLE
                    holder.binding.kycStatusText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.base_ic_pending, 0, 0, 0
                    )
                    holder.binding.kycStatusText.text =
                        context.getString(R.string.account_upgrade_in_progress)
                } else holder.binding.kycStatusText.visibility = View.GONE

                // isResize selects the smaller 11ssp amount text, otherwise 13ssp is used.
                if (item.isResize) {
                    holder.binding.amountText.setTextSizeRes(R.dimen._11ssp)
                } else {
                    holder.binding.amountText.setTextSizeRes(R.dimen._13ssp)
                }

                // The add money button appears only when the item is not hidden and has a
                // non-empty btnDescription. Its click goes through ItemAnalyticsClick with the
                // item.
                if (!item.isHidden && !item.btnDescription.isNullOrEmpty()) {
                    holder.binding.addMoneyText.visibility = View.VISIBLE
                    holder.binding.addMoneyText.setSafeOnClickListener(
                        ItemAnalyticsClick(
                            this,
                            item
                        )
                    )
                } else
                    holder.binding.addMoneyText.visibility = View.GONE
                // A null price or currency symbol becomes an empty string before formatting, and
                // the formatted amount fills the account_balance format string.
                val amount = item.price.orEmpty()
                val currencyCode = item.currencySymbol.orEmpty()

                holder.binding.amountText.text = context.getString(
                    R.string.account_balance,
                    CurrencyFormatter.formatWithSymbol(amount, currencyCode)
                )

            }

            is HeaderViewHolder -> {
                val item = items[position] as HeaderListItem
                // rightPadding goes on both the start and end sides. The first header has no top
                // padding, and every later header gets 20sdp above its title.
                val rightPadding = context.resources.getDimensionPixelSize(BaseR.dimen._13sdp)
                val paddingBottom = context.resources.getDimensionPixelSize(BaseR.dimen._6sdp)
                val paddingTop = context.resources.getDimensionPixelSize(BaseR.dimen._20sdp)

                if (item.isFirstHeader) {
                    holder.binding.titleText.setPadding(
                        rightPadding, 0, rightPadding, paddingBottom
                    )
                } else {
                    holder.binding.titleText.setPadding(
                        rightPadding, paddingTop, rightPadding, paddingBottom
                    )
                }

                holder.binding.titleText.text = item.text
            }

            is NormalViewHolder -> {
                val item = items[position] as AccountMenuItem
                // Plain rows show the label and the icon, and the whole row is the click target,
                // wired through ItemClickAction with the item.
                holder.binding.label.text = item.label
                holder.binding.icon.loadWithPlaceholderAndError(item.iconUrl, 0, 0)
                holder.binding.root.setSafeOnClickListener(
                    ItemClickAction(
                        this,
                        item
                    )
                )
            }

            is BiometricViewHolder -> {
                val item = items[position] as AccountMenuItem

                // 8 is the data binding id of the layout's bound item variable
                holder.binding.setVariable(8, item)
                holder.binding.executePendingBindings()

                // The switch state comes from the stored biometric preference on each bind, not
                // from the item.
                holder.binding.biometricSwitch.isChecked = isBiometricEnabled()
                holder.binding.biometricSwitch.isEnabled = true
                // With clickable off, tapping the switch does not toggle it through the normal
                // click path. Touches on the switch reach the BiometricItemTouchListener set
                // below, and a tap elsewhere on the row goes to MenuItemClickLambda.
                holder.binding.biometricSwitch.isClickable = false
                holder.binding.icon.loadWithPlaceholderAndError(item.iconUrl, 0, 0)
                holder.binding.root.setSafeOnClickListener(
                    MenuItemClickLambda(
                        this,
                        item
                    )
                )
                holder.binding.biometricSwitch.setOnTouchListener(
                    BiometricItemTouchListener(
                        item,
                        holder,
                        this
                    )
                )
            }


            is LanguageViewHolder -> {
                val item = items[position] as AccountMenuItem
                // A null label shows as an empty description rather than leaving old text in
                // place.
                holder.binding.description.text = item.label ?: ""

                holder.binding.icon.loadWithPlaceholderAndError(item.iconUrl, 0, 0)

                // The current language is stored as JSON; unreadable values fall back to the default language
                val preferences = AppSharePreferences.instance as AppSharePreferences
                val languageModel = try {
                    // A missing preference reads as "{}", an empty JSON object, which Gson parses
                    // instead of throwing.
                    val json = preferences.getStringWithDefault("current_language", "{}")
                    val type: Type = object : TypeToken<LanguageModel>() {}.type
                    Gson().fromJson<LanguageModel>(json, type)
                } catch (e: Exception) {
                    // Parse failures are reported to Crashlytics and treated as no stored
                    // language.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    null
                }
                // The label uses the parsed model's name. It falls back to the default model's
                // name when parsing failed or the parsed name is null.
                holder.binding.label.text =
                    (languageModel ?: LanguageModel.DEFAULT).name ?: LanguageModel.DEFAULT.name!!

                // The whole language row is the click target, handled by LanguageClickAction with
                // the item.
                holder.itemView.setSafeOnClickListener(LanguageClickAction(this, item))

            }

            is FooterViewHolder -> {
                val item = items[position] as FooterListItem

                // The sign out button is shown only when items contains the SignOutListItem object
                // itself, wherever it sits in the list.
                val hasAction = items.contains(BaseListItem.SignOutListItem)
                // Only ContactUsResponse entries count as contacts, and for each action the first
                // match wins.
                val contactUsList = item.listItem.filterIsInstance<ContactUsResponse>()
                val phoneContact = contactUsList.firstOrNull { it.action == "phone" }
                val facebookContact =
                    contactUsList.firstOrNull { it.action == "facebook" }

                holder.binding.signOutButton.visibility = if (hasAction) View.VISIBLE else View.GONE
                holder.binding.signOutButton.setSafeOnClickListener(SignOutClickLambda(this))

                // Both a phone and a facebook contact give two links in one text, and a facebook
                // contact alone gives one link. A phone contact without facebook, or neither,
                // leaves contactsText as it was.
                if (phoneContact != null && facebookContact != null) {
                    holder.binding.contactsText.setClickableLinks(
                        context.getString(R.string.base_account_menu_footer_text_1),
                        phoneContact.value.orEmpty(),
                        context.getString(R.string.base_account_menu_footer_text_2),
                        facebookContact.value.orEmpty(),
                        PhoneActionLambda(this, phoneContact),
                        FacebookActionLambda(this, facebookContact)
                    )
                } else if (phoneContact == null && facebookContact != null) {
                    val contact = facebookContact
                    holder.binding.contactsText.setClickableLink(
                        context.getString(R.string.base_account_menu_footer_text_1),
                        contact.value.orEmpty(),
                        ContactUsAction(this, contact)
                    )
                }
                // contentText shows the first footer entry's toString, or null when listItem is
                // empty.
                holder.binding.contentText.text = item.listItem.getOrNull(0)?.toString()
            }
        }
    }

    /**
     * The callbacks the host implements for menu events. The adapter calls onKycStatusShown
     * directly, and its public listener property is available to the handler objects created
     * during binding.
     */
    interface MenuListener {
        fun onMenuItemClicked(item: AccountMenuItem)
        fun onProfileClicked(item: AccountInfoListItem)
        fun onUpgradeClicked()
        fun onContactPhoneClicked(phone: String?)
        fun onLanguageClicked(toString: String?)
        fun onSignOutClicked()
        fun onBannerClicked(it: String?)
        fun onBiometricToggled(check: BiometricCheckLambda, checked: Boolean)
        fun onSignOut()
        /**
         * Receives the English KYC status label, or an empty string when the status has no mapped
         * label.
         */
        fun onKycStatusShown(status: String?)
    }
}
