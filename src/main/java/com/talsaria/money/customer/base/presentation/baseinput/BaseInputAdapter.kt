/*
 * Renders a server-driven form in a RecyclerView. Each form item is shown by a holder chosen from
 * the item's view type: text and amount inputs, rich text, web content, provider and bank rows,
 * and a linked two-field exchange-rate row. setItems keeps three lists: the full list, a
 * deep-copied snapshot of the first list it ever received, and a filtered visible list. Every
 * position, count, view type and id comes from the visible list. Holders capture transactionType
 * and the last editable item when they are created, and the input holders share one map of text
 * watchers. Picking a dropdown option calls setItems again, which refreshes dependent fields and
 * rebuilds the visible list.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.InputFilter
import android.text.TextWatcher
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseConfigItemProviderInfoBinding
import com.talsaria.money.customer.base.databinding.BaseItemAckInputBinding
import com.talsaria.money.customer.base.databinding.BaseItemDisplayAmountBinding
import com.talsaria.money.customer.base.databinding.BaseItemExchangeRateBinding
import com.talsaria.money.customer.base.databinding.BaseItemFooterPolicyBinding
import com.talsaria.money.customer.base.databinding.BaseItemInputBinding
import com.talsaria.money.customer.base.databinding.BaseItemInputWarningIdentityBinding
import com.talsaria.money.customer.base.databinding.BaseItemSelectedBankBinding
import com.talsaria.money.customer.base.databinding.BaseItemTitleTextOnlyBinding
import com.talsaria.money.customer.base.databinding.BaseItemTransactionInfoBinding
import com.talsaria.money.customer.base.databinding.BaseItemValueTransBinding
import com.talsaria.money.customer.base.databinding.BaseItemWebviewBinding
import com.talsaria.money.customer.base.presentation.templateconfig.adapter.AckInputViewHolder
import com.talsaria.money.customer.base.presentation.templateconfig.adapter.BaseAckInputViewHolder
import com.talsaria.money.customer.base.presentation.templateconfig.adapter.DividerViewHolder
import com.talsaria.money.customer.base.presentation.templateconfig.adapter.FooterPolicyViewHolder
import com.talsaria.money.customer.base.presentation.templateconfig.adapter.InputWarningIdentityViewHolder
import com.talsaria.money.customer.base.presentation.templateconfig.adapter.NrcIdViewHolder
import com.talsaria.money.customer.base.presentation.templateconfig.adapter.ProviderInfoViewHolder
import com.talsaria.money.customer.base.presentation.templateconfig.adapter.SpacerViewHolder
import com.talsaria.money.customer.base.presentation.templateconfig.adapter.TitleTextViewHolder
import com.talsaria.money.customer.base.presentation.templateconfig.adapter.EmptyViewHolder as UnboundViewHolder
import com.talsaria.money.customer.base.presentation.templateconfig.adapter.ValueTransViewHolder
import com.talsaria.money.customer.base.presentation.templateconfig.adapter.WebViewHolder
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.DecimalDigitsInputFilter
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.constant.model.FooterPolicyModel
import com.talsaria.money.customer.constant.model.FundInSelectedBankModel
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.ReferencesPolicyModel
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.TransItemWarningModel
import com.talsaria.money.customer.constant.model.WebViewModel
import com.talsaria.money.customer.constant.model.response.ItemProviderResponse
import com.talsaria.money.customer.utility.ext.containsHtmlTag
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.inflateLayout
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import app.shared.model.SectionPosition
import app.shared.model.ServiceType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.common.MoneyUtils as AmountFormatter
import app.common.groupWithSeparator
import image.loadWithCacheStrategy
import image.loadWithPlaceholderAndError
import java.math.BigDecimal
import java.util.Locale
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import com.talsaria.money.customer.base.presentation.templateconfig.adapter.NrcIdViewHolder.NrcIdViewHolderFactory
import com.talsaria.money.customer.base.presentation.templateconfig.adapter.SpaceViewHolder.SpaceViewHolderFactory
import app.pref.AppSharePreferences

/**
 * onItemClick goes to each BaseInputViewHolder on bind, and onCheckChanged goes to both
 * acknowledgement holders. onValueChanged goes to the amount holder, and onBankSelected fires from
 * the selected-bank row with the bank name. The class is open, but its count, view-type, id and
 * detach overrides are final.
 */
open class BaseInputAdapter(
    open val onItemClick: ((Int, View) -> Unit)? = null,
    private val onCheckChanged: ((Boolean) -> Unit)? = null,
    private val onValueChanged: ((String) -> Unit)? = null,
    private val onBankSelected: ((String) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled only by the first setItems call and never replaced. Later calls pass it to
     * InputFormUtils.updateDependentFields as the passing list. For input details, the NRC code,
     * township and type lists are copied entry by entry. Edits to those entries in the live items
     * therefore do not reach the snapshot. Item kinds other than details and amounts are shared,
     * not copied.
     */
    private var itemsCopy: ArrayList<TransInputCommon>? = null
    /**
     * Full list last passed to setItems, including items that are not displayed. The dropdown
     * callback resubmits a new list holding these same item objects.
     */
    private val items = ArrayList<TransInputCommon>()
    /**
     * Displayed subset of items, in order. It backs every adapter position, so the positions given
     * to updatePhoneNumber and to the bind and view-type callbacks index this list, not items.
     */
    private val mListItem = ArrayList<TransInputCommon>()
    /**
     * Read-only views over the adapter's own lists, so they reflect every later setItems call
     * without being fetched again.
     */
    val sourceItems: List<TransInputCommon> get() = items
    val visibleItems: List<TransInputCommon> get() = mListItem
    /**
     * One watcher map handed to every BaseInputViewHolder and AmountInputViewHolder on each bind.
     * Its keys and entries are managed by those holders. LinkedHashMap keeps entries in insertion
     * order.
     */
    private val states = LinkedHashMap<Int, TextWatcher>()

    /**
     * Layout constraints of each exchange-rate row as first bound, keyed by the row's root layout.
     */
    private val exchangeRateBaseConstraints = WeakHashMap<View, ConstraintSet>()

    /**
     * Read only in onCreateViewHolder for input and user-info holders. A change reaches only
     * holders created after it; holders already created keep the earlier value.
     */
    var transactionType: ServiceType? = null
    /**
     * Last editable input in the visible list, recomputed by every setItems call. Input and amount
     * holders receive it when they are created, so holders made before a recompute still hold the
     * previous item.
     */
    private var focusedItem: TransInputCommon? = null
    /**
     * Holds the job of the most recently bound amount holder only; earlier holders' jobs are no
     * longer referenced here.
     */
    private var job: Job? = null

    /**
     * Sets needFocus on the first amount item in the visible list, then asks for that row to be
     * rebound so its holder receives the updated item.
     */
    fun focusAmountItem() {
        var indexItem = mListItem.indexOfFirst { it is ItemAmountModel }
        if (indexItem != RecyclerView.NO_POSITION) {
            if (indexItem < mListItem.size) {
                val itemAmount = mListItem[indexItem] as ItemAmountModel
                itemAmount.needFocus = true
            }
        }

        notifyItemChanged(indexItem)
    }

    fun setItems(data: ArrayList<TransInputCommon>, itemInputDetail: ItemInputDetail?) {
        // Only the very first call fills the snapshot. Later calls, including those that pass a
        // different form, leave it untouched.
        if (itemsCopy == null) {
            // Create a deep copy of the data
            itemsCopy = data.map { item ->
                when (item) {
                    is ItemInputDetail -> item.copy(
                        nrcCodes = item.nrcCodes?.map { it.copy() }?.toCollection(ArrayList()),
                        nrcTownships = item.nrcTownships?.map { it.copy() }?.toCollection(ArrayList()),
                        nrcTypes = item.nrcTypes?.map { it.copy() }?.toCollection(ArrayList())
                    )

                    is ItemAmountModel -> {
                        // Amount items carry their own nested input detail, and its three lists
                        // are copied the same way. A null nested detail stays null.
                        val modifiedInputDetail = item.itemInputDetail?.let { detail ->
                            detail.copy(
                                nrcCodes = detail.nrcCodes?.map { it.copy() }?.toCollection(
                                    ArrayList()
                                ),
                                nrcTownships = detail.nrcTownships?.map { it.copy() }
                                    ?.toCollection(ArrayList()),
                                nrcTypes = detail.nrcTypes?.map { it.copy() }?.toCollection(
                                    ArrayList()
                                )
                            )
                        }
                        // copy keeps every other field of the amount item and swaps in only the
                        // copied detail.
                        item.copy(itemInputDetail = modifiedInputDetail)
                    }

                    else -> item  // default case if the item doesn't match any specific type
                }
            } as ArrayList<TransInputCommon>
        }
        items.run {
            // Runs before clear, so the dependent-field update works on the previous contents of
            // items, not on data. On the dropdown path both lists hold the same objects.
            if (itemInputDetail != null) {
                InputFormUtils.updateDependentFields(
                    list = this,
                    selected = itemInputDetail,
                    passingList = itemsCopy,
                )
            }
            // The same ArrayList instance is cleared and refilled, so sourceItems keeps pointing
            // at current data.
            this.clear()
            this.addAll(data)
        }
        mListItem.run {
            clear()
            // An item is shown only if it first passes InputFormUtils.filterDisplayable and then
            // also reports getIsDisplay true.
            addAll(InputFormUtils.filterDisplayable(items).filter { it.getIsDisplay() })
            // Only the first policy item positioned in the header is flagged. Item objects are
            // reused across calls and the flag is never reset here, so a flag set by an earlier
            // call stays set.
            val firstIndex = mListItem.indexOfFirst {
                it is ReferencesPolicyModel && it.location == SectionPosition.HEADER.value
            }
            if (firstIndex != -1) {
                (mListItem.getOrNull(firstIndex) as? ReferencesPolicyModel)?.apply {
                    isFirstHeaderItem = true
                }
            }
            // findLast picks the bottom-most editable field. Example: visible [detail A editable,
            // amount B whose detail is readonly, detail C with isDisableEdit] gives A. An amount
            // item with no nested detail counts as editable because null != true. When no item
            // qualifies, focusedItem becomes null.
            focusedItem = mListItem.findLast {
                when (it) {
                    is ItemInputDetail -> !it.isDisableEdit && it.readonly != true
                    is ItemAmountModel -> it.itemInputDetail?.isDisableEdit != true &&
                            it.itemInputDetail?.readonly != true

                    else -> false
                }
            }
        }
        // The whole list is redrawn because items can appear, vanish or move between calls.
        notifyDataSetChanged()
    }

    /**
     * Fills a phone-number field from outside the row. position indexes the visible list, and a
     * position outside it throws. Items that are not details, or whose dataType is not exactly the
     * phone-number type (compared case-sensitively), are ignored.
     */
    fun updatePhoneNumber(position: Int, number: String) {
        when (val item = mListItem[position]) {
            is ItemInputDetail -> {
                if (item.dataType.equals(FieldType.PHONE_NUMBER.type, ignoreCase = false)) {
                    // When InputFormUtils.regexFind reports a match against the item's blacklist
                    // pattern, the number is dropped: the field keeps its old value and the row is
                    // not rebound.
                    if (InputFormUtils.regexFind(
                            item.blackListRegex(),
                            number
                        )
                    ) {
                        return
                    }
                    // The number is stored as both the raw input and the displayed value, and any
                    // error shown for the field is cleared.
                    item.apply {
                        valueInput = number
                        displayValue = number
                        showError = false
                    }
                    // Only this row is rebound so the holder shows the new value.
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Chooses the binding by the holder's class. Each branch reads the item at position from the
     * visible list and casts it to the model it expects. Most branches skip binding when the cast
     * fails, so a recycled row keeps its previous content.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaseInputViewHolder -> {
                val phoneNumberIndex = mListItem.indexOfFirst {
                    it is ItemInputDetail &&
                            it.dataType.equals(FieldType.PHONE_NUMBER.type, ignoreCase = false)
                }
                // Bind runs first; the click callback is then attached to the holder.
                holder.bind(mListItem[position], position, states)
                holder.itemClickCallback = onItemClick
            }

            is AmountInputViewHolder -> {
                // The amount holder gets the shared watcher map, the whole visible list and the
                // value-changed callback.
                holder.bindItem(
                    item = mListItem[position],
                    position = position,
                    inputListenerMap = states,
                    currentInputList = mListItem,
                    onValueChanged = onValueChanged
                )
                // Overwritten on every amount bind, so detach cancels only the job of the last
                // amount row bound.
                job = holder.amountJob
            }

            is ItemInputViewHolder -> {
                // Dropdown row. Its selection callback, set when the holder was created, reruns
                // setItems.
                holder.bind(mListItem[position])
            }

            is WebViewHolder -> {
                // return@let leaves only the let block, so executePendingBindings below still runs
                // when the item is not a web model.
                holder.binding.let {
                    val item = mListItem[position] as? WebViewModel ?: return@let
                    // A missing text becomes an empty string, which is then wrapped as an empty
                    // HTML body.
                    val urlTemplate = item.text ?: ""

                    // Loads the provider avatar with a client id and secret read from app
                    // preferences under fixed keys. A missing value becomes an empty string. The
                    // footer and provider rows repeat the same pattern.
                    loadWithCacheStrategy(
                        imageView = holder.binding.imgProvider,
                        imageUrl = item.itemProviderResponse?.avatarProvider,
                        clientId = (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                            "key_client_id",
                            ""
                        ) ?: "",
                        clientSecret = (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                            "key_client_secret",
                            ""
                        ) ?: "",
                    )

                    // A transparent page background lets the row's own background show behind the
                    // content.
                    holder.binding.webView.setBackgroundColor(Color.TRANSPARENT)
                    // Wrap plain text in an HTML page
                    val htmlData =
                        if (!urlTemplate.containsHtmlTag()) {
                            """<html> <head><meta name="viewport" content="width=device-width, user-scalable=0,initial-scale=1.0"></head><body style="overflow-wrap: break-word; word-wrap: break-word; -ms-word-break: break-all; word-break: break-all; word-break: break-word; -ms-hyphens: auto; -moz-hyphens: auto; -webkit-hyphens: auto; hyphens: auto; ">$urlTemplate</body></html>"""
                        } else {
                            // Text that already contains a tag is treated as a full document and
                            // loaded unchanged.
                            urlTemplate
                        }

                    // Content is loaded as inline data rather than fetched. The base URL and
                    // history URL are both empty, and the MIME type is text/html in UTF-8.
                    holder.binding.webView.loadDataWithBaseURL(
                        "",
                        htmlData,
                        "text/html",
                        "UTF-8",
                        ""
                    )
                }
                // Flushes pending data-binding updates now instead of on the next frame, so the
                // row is complete before it is measured.
                holder.binding.executePendingBindings()
            }

            is AckInputViewHolder -> {
                // Both acknowledgement holders use the same check callback; the Boolean argument
                // is true only for the ACK type.
                holder.bind(mListItem[position], true, onCheckChanged)
            }

            is BaseAckInputViewHolder -> {
                holder.bind(mListItem[position], false, onCheckChanged)
            }

            is FooterPolicyViewHolder -> {
                holder.binding.let {
                    // listText holds pairs: the first element is the text, and the second tells
                    // whether that piece is highlighted.
                    val item = mListItem[position] as? FooterPolicyModel ?: return@let
                    var fullText = ""
                    for (valueString in item.listText) {
                        fullText = if (fullText.isEmpty()) {
                            valueString.first
                        } else {
                            "${fullText} ${valueString.first}"
                        }
                    }
                    val spannable = SpannableStringBuilder(fullText)
                    for (valueString in item.listText) {
                        // Each highlighted piece is coloured from the first occurrence of its text
                        // in the joined string. In the example, "Terms" is coloured from index 11
                        // to 16.
                        if (valueString.second) {
                            spannable.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        holder.itemView.context,
                                        R.color.core_blue_1
                                    )
                                ),
                                fullText.indexOf(valueString.first),
                                fullText.indexOf(valueString.first) + valueString.first.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // The spannable keeps its colour spans when set as the text.
                    holder.binding.tvValue.text = spannable

                    loadWithCacheStrategy(
                        imageView = holder.binding.imgProvider,
                        imageUrl = item.itemProviderResponse?.avatarProvider,
                        clientId = (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                            "key_client_id",
                            ""
                        ) ?: "",
                        clientSecret = (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                            "key_client_secret",
                            ""
                        ) ?: "",
                    )
                }
                holder.binding.executePendingBindings()
            }

            is TransactionInfoViewHolder -> {
                holder.binding.let { binding ->
                    val item = (mListItem[position] as? ItemInputDetail) ?: return@let
                    // The avatar starts invisible on every bind and is shown only when a URL is
                    // present, so a recycled row does not keep a previous avatar. INVISIBLE still
                    // reserves the avatar's space.
                    binding.ivAvatar.visibility = View.INVISIBLE
                    // isDisplay is nullable. true fills the row, false hides the label and value,
                    // and null leaves the row exactly as it was last bound.
                    when (item.isDisplay) {
                        true -> {
                            binding.llLabelWithHelpPrompt.setLabelHelpPrompt(
                                item.label,
                                item.helpImageUrl
                            )
                            when {
                                // Keys containing either receiver phone type show the display
                                // value passed through groupWithSeparator with an empty separator.
                                // Other keys show the raw value. A null value becomes an empty
                                // string for the phone keys.
                                item.key?.contains(FieldType.PHONE_NUMBER_RECEIVE.type) == true -> {
                                    binding.tvValue.text =
                                        groupWithSeparator(item.displayValue ?: "", "")
                                }

                                item.key?.contains(FieldType.MOBILE_NUMBER_RECEIVE.type) == true -> {
                                    binding.tvValue.text =
                                        groupWithSeparator(item.displayValue ?: "", "")
                                }

                                else -> {
                                    binding.tvValue.text = item.displayValue
                                }
                            }
                            binding.tvValue.visibility = View.VISIBLE

                            // The image used for both placeholder and error depends on the
                            // holder's service type, fixed when it was created: send-money,
                            // C_SCAN_B, or the generic placeholder for anything else.
                            val placeholderDrawableRes = when (holder.listener) {
                                ServiceType.SEND_MONEY -> R.drawable.base_avatar_default_ic
                                ServiceType.C_SCAN_B -> R.drawable.utility_ic_true_money_logo
                                else -> R.drawable.base_ic_tmn_placeholder
                            }
                            if(!item.avatarUrl.isNullOrBlank()){
                                try {
                                    binding.ivAvatar.loadWithPlaceholderAndError(
                                        item.avatarUrl,
                                        placeholderDrawableRes,
                                        placeholderDrawableRes
                                    )
                                } catch (e: Exception){
                                    // A failure while starting the image load is recorded to
                                    // Crashlytics instead of breaking the bind, and the avatar
                                    // view is still shown afterwards.
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }

                                binding.ivAvatar.show()
                            }
                            // A null or blank description hides its line, so rows without one do
                            // not show a stale description.
                            if (!item.description.isNullOrBlank()) {
                                binding.tvDescription.show()
                                binding.tvDescription.text = item.description
                            } else {
                                binding.tvDescription.hide()
                            }
                        }

                        // Label and value are hidden. The description and avatar keep the state
                        // from the last bind.
                        false -> {
                            binding.llLabelWithHelpPrompt.hide()
                            binding.tvValue.hide()
                        }

                        null -> {
                        }
                    }
                }
                holder.binding.executePendingBindings()
            }

            is TitleTextViewHolder -> {
                holder.binding.let {
                    // An item that is not an input detail keeps the title from the previous bind.
                    val item = mListItem[position] as? ItemInputDetail
                    if (item != null) {
                        holder.binding.titleText.text = item.label
                    }
                }
                holder.binding.executePendingBindings()
            }

            is ValueTransViewHolder -> {
                holder.binding.let { binding ->
                    val item = (mListItem[position] as? ItemInputDetail)
                    // A null isDisplay leaves both views as they were. false uses GONE, so the row
                    // collapses rather than keeping empty space.
                    item?.isDisplay?.let {
                        when (it) {
                            true -> {
                                binding.labelText.text = item.label
                                binding.valueText.text = item.displayValue
                                binding.labelText.visibility = View.VISIBLE
                                binding.valueText.visibility = View.VISIBLE
                            }

                            else -> {
                                binding.labelText.visibility = View.GONE
                                binding.valueText.visibility = View.GONE
                            }
                        }
                    }
                }
                holder.binding.executePendingBindings()
            }

            is DividerViewHolder -> {}

            is UnboundViewHolder -> {
                // This holder type is never created by this adapter
                holder.bindingAdapterPosition
                throw NullPointerException()
            }

            is InputWarningIdentityViewHolder -> {
                holder.binding.let {
                    // isExitSystem chooses between two fixed sets of background, icon, title and
                    // description. Items that are not warnings leave the row unchanged.
                    val item = (mListItem[position] as? TransItemWarningModel)
                    item?.let {
                        if (item.isExitSystem) {
                            holder.binding.container.setBackgroundResource(R.color.base_gray_4)
                            holder.binding.exitIcon.setImageResource(R.drawable.base_info_exiting)
                            holder.binding.descriptionView.text =
                                holder.itemView.context.resources.getString(R.string.base_title_confirm_receiver)
                            holder.binding.titleView.text =
                                holder.itemView.context.resources.getString(R.string.base_title_update_receiver)
                        } else {
                            // Non-exiting case: error background with the profile-update wording.
                            holder.binding.container.setBackgroundResource(R.color.base_input_background_error)
                            holder.binding.exitIcon.setImageResource(R.drawable.base_ic_information)
                            holder.binding.descriptionView.text =
                                holder.itemView.context.resources.getString(R.string.base_title_update_profile_user)
                            holder.binding.titleView.text =
                                holder.itemView.context.resources.getString(R.string.base_title_update_description2)
                        }
                    }
                }
                holder.binding.executePendingBindings()
            }

            is SpacerViewHolder -> {}
            is ProviderInfoViewHolder -> {
                holder.binding.let {
                    // Only provider responses are bound; any other item leaves the previous logo
                    // and name.
                    val item = (mListItem[position] as? ItemProviderResponse) ?: return@let
                    loadWithCacheStrategy(
                        imageView = holder.binding.ivProvider,
                        imageUrl = item.avatarProvider,
                        clientId = (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                            "key_client_id",
                            ""
                        ) ?: "",
                        clientSecret = (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                            "key_client_secret",
                            ""
                        ) ?: ""
                    )
                    // The local provider name wins; when it is null, the general name is shown.
                    holder.binding.tvNameProvider.text = item.nameLocalProvider ?: item.nameProvider
                }
                holder.binding.executePendingBindings()
            }

            is ExchangeRateViewHolder -> {
                // An item that is not an input detail returns from the whole bind, leaving the
                // exchange row as last bound. The values below are stored on the holder, which is
                // also handed to the post-processors and focus listeners created further down.
                holder.inputDetail = mListItem[position] as? ItemInputDetail ?: return
                // Sender and receiver currencies
                holder.exchangeRate = holder.inputDetail?.extra?.exchangeRate
                // currency1 is the sending currency and currency2 the receiving one. A missing
                // code becomes "", and findCurrency may then return null.
                holder.senderCurrencyCode = holder.exchangeRate?.currency1 ?: ""
                holder.senderCurrency = CurrencyFormatter.findCurrency(holder.senderCurrencyCode)
                // The prefix shown in the send field is CurrencyFormatter's symbol for the code.
                // It is "" when the currency is unknown or has no symbol.
                holder.senderFormatted =
                    holder.senderCurrency?.let { with(CurrencyFormatter) { it.getCurrencySymbol(
                        holder.senderCurrencyCode
                    ) }
                        ?: ""
                    } ?: ""

                // The receiver side is resolved the same way from currency2.
                holder.receiverCurrencyCode = holder.exchangeRate?.currency2 ?: ""
                holder.receiverCurrency = CurrencyFormatter.findCurrency(holder.receiverCurrencyCode)
                holder.receiverFormatted =
                    holder.receiverCurrency?.let { with(CurrencyFormatter) { it.getCurrencySymbol(
                        holder.receiverCurrencyCode
                    ) } } ?: ""

                // Get Rate
                holder.extraConfig = holder.inputDetail?.extra
                // With no rate, or one that does not parse, the rate is 1 and both fields mirror
                // each other.
                holder.rate = holder.exchangeRate?.sellRate?.toBigDecimalOrNull() ?: BigDecimal.ONE
                // The wallet balance used for the available-balance line below.
                holder.balance = holder.extraConfig?.dataBalance

                // Initialize TextWatchers per field
                holder.senderFormatMode =
                    CurrencyFormatter.shouldShowDecimals(holder.senderCurrency, false)
                // Watchers are built only once per holder. The currency and format mode in effect
                // on that first bind stay inside the watcher for every later bind of the same
                // holder.
                if (holder.senderWatcher == null) {
                    holder.senderWatcher = ExchangeRateViewHolder.createTextWatcher(
                        text = holder.binding.youSendInput.inputView,
                        currency = holder.senderCurrency,
                        formatEnabled = holder.senderFormatMode,
                        onAfterTextChanged = SenderPostProcessor(holder)
                    )
                }
                // The focus listener is replaced on every bind with a new one tied to this holder
                // and this field.
                holder.binding.youSendInput.inputView.apply {
                    setOnFocusChangeListener(
                        CurrencyFocusListener(
                            helper = holder,
                            editText = this
                        )
                    )
                }

                val youSendInputDetail = holder.inputDetail
                val youSendValue = youSendInputDetail?.value
                // The send text is set only for a non-blank value. A missing detail or null value
                // clears the field, and a blank value leaves the current text as it is.
                if (youSendInputDetail != null && youSendValue != null) {
                    if (youSendValue.toString().isNotBlank()) {
                        // The sender watcher is attached only around this setText, so its
                        // formatting and post-processing run for the initial value. It is detached
                        // again right after.
                        holder.binding.youSendInput.inputView.addTextChangedListener(holder.senderWatcher)
                        var formattedValue = youSendValue.toString()
                        val currency = CurrencyFormatter.findCurrency(holder.senderCurrencyCode)
                        val decimal = currency?.decimal
                        val locale = MoneyFormatUtils.getAppLocale()
                        try {
                            // Stored amounts are parsed with Locale.US conventions, so "1234.5"
                            // reads as 1234.5 whatever the app locale. They are then formatted
                            // with the currency's decimal count in the app locale. A value that
                            // does not parse is shown raw.
                            val amount = AmountFormatter.parseAmount(formattedValue, Locale.US)
                                ?: throw NumberFormatException()
                            formattedValue = AmountFormatter.formatDecimal(amount, decimal, locale)
                        } catch (e: NumberFormatException) {
                            // keep the raw value when it can't be parsed
                        }
                        holder.binding.youSendInput.setText(formattedValue)
                        // Detaching here means later typing is not handled by this watcher through
                        // this bind path.
                        holder.binding.youSendInput.inputView.removeTextChangedListener(holder.senderWatcher)
                    }
                }
                else holder.binding.youSendInput.inputView.text?.clear()

                // The receive amount comes from the extra config, not from the detail. No watcher
                // is attached around its setText, so the initial value is not passed through the
                // receiver watcher.
                val youGetValue = holder.extraConfig?.value
                if (holder.extraConfig != null && youGetValue != null) {
                    if (youGetValue.toString().isNotBlank()) {
                        var formattedValue = youGetValue.toString()
                        val currency = CurrencyFormatter.findCurrency(holder.receiverCurrencyCode)
                        val decimal = currency?.decimal
                        val locale = MoneyFormatUtils.getAppLocale()
                        try {
                            val amount = AmountFormatter.parseAmount(formattedValue, Locale.US)
                                ?: throw NumberFormatException()
                            formattedValue = AmountFormatter.formatDecimal(amount, decimal, locale)
                        } catch (e: NumberFormatException) {
                            // keep the raw value when it can't be parsed
                        }
                        // The same parse-and-format rule as the send field, using the receiving
                        // currency's decimal count.
                        holder.binding.receiverGetInput.setText(formattedValue)
                    }
                }
                else {
                    holder.binding.receiverGetInput.inputView.text?.clear()
                }

                holder.receiverFormatMode =
                    CurrencyFormatter.shouldShowDecimals(holder.receiverCurrency, false)
                // The receiver watcher is created once per holder; this method does not add it to
                // the field.
                if (holder.receiverWatcher == null) {
                    holder.receiverWatcher = ExchangeRateViewHolder.createTextWatcher(
                        text = holder.binding.receiverGetInput.inputView,
                        currency = holder.receiverCurrency,
                        formatEnabled = holder.receiverFormatMode,
                        onAfterTextChanged = ReceiverPostProcessor(holder)
                    )
                }
                // The receive field gets a numeric focus listener, replaced on every bind.
                holder.binding.receiverGetInput.inputView.apply {
                    setOnFocusChangeListener(
                        NumericFocusListener(
                            holder,
                            editText = this
                        )
                    )
                }

                holder.binding.youSendInput.let {
                    it.setTitle(holder.inputDetail?.label)
                    it.setInputTextLeft(holder.senderFormatted)
                    it.setErrorMessage(holder.inputDetail?.msgError)
                    // Both fields take their enabled state from the sender detail's readonly flag.
                    // The extra config's own settings play no part.
                    it.inputView.isEnabled = holder.inputDetail?.readonly != true
                    // Without formatting mode, typing is limited by DecimalDigitsInputFilter set
                    // to the currency's decimal count. This replaces any existing filters, and
                    // nothing is set when the currency is unknown. With formatting mode, the
                    // existing filters are left in place.
                    if (!holder.senderFormatMode) {
                        val decimal = holder.senderCurrency?.decimal
                        decimal?.let { value ->
                            it.inputView.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(value))
                        }
                    }
                }

                // The balance line shows only while the send field has no error message. The
                // balance is formatted by CurrencyFormatter.formatAmount with the sender code.
                holder.binding.tvWalletBalance.visibility =
                    if (holder.inputDetail?.msgError.isNullOrBlank()) View.VISIBLE else View.GONE
                holder.bindStyledLabel(
                    holder.binding.tvWalletBalance,
                    holder.getString2(R.string.base_available_balance_is),
                    CurrencyFormatter.formatAmount(
                        holder.balance?.balance.toString(),
                        holder.senderCurrencyCode,
                        false
                    ),
                )
                holder.binding.receiverGetInput.let {
                    it.setTitle(holder.extraConfig?.label)
                    it.setInputTextLeft(holder.receiverFormatted)
                    it.setErrorMessage(holder.extraConfig?.msgError)
                    // The receive field also reads readonly from the sender detail, so both fields
                    // lock together.
                    it.inputView.isEnabled = holder.inputDetail?.readonly != true
                    if (!holder.receiverFormatMode) {
                        val decimal = holder.receiverCurrency?.decimal
                        decimal?.let { value ->
                            it.inputView.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(value))
                        }
                    }
                }
                // The fee line needs both no receive-side error and a non-blank note; the note
                // itself is used as the fee text.
                holder.binding.tvTransferFee.visibility =
                    if (holder.extraConfig?.msgError.isNullOrBlank() && !holder.extraConfig?.note.isNullOrBlank()
                    ) View.VISIBLE else View.GONE
                holder.bindStyledLabel(
                    holder.binding.tvTransferFee,
                    holder.getString2(R.string.base_transfer_fee_is),
                    holder.extraConfig?.note ?: ""
                )
                holder.binding.tvExchangeRate.visibility =
                    if (holder.extraConfig?.msgError.isNullOrBlank()) View.VISIBLE else View.GONE
                // Example: sender prefix "A", receiver prefix "B" and sellRate "0.25" give "A 1 =
                // B 0.25". A missing or unparseable rate gives "A 1 = B 1".
                holder.bindStyledLabel(
                    holder.binding.tvExchangeRate,
                    holder.getString2(R.string.base_exchange_rate),
                    "${holder.senderFormatted} 1 = ${holder.receiverFormatted} ${holder.rate}",
                )
                // The first bind of each root layout records its constraints before any change
                // made here, so later binds can restore the exchange label's original end edge.
                // Weak keys let the entry go once the view itself is collected.
                val baseConstraints = exchangeRateBaseConstraints.getOrPut(holder.binding.rootLayout) {
                    ConstraintSet().apply { clone(holder.binding.rootLayout) }
                }
                // Transfer fee hidden: attach the exchange rate to the end of the layout
                if (holder.binding.tvTransferFee.visibility == View.GONE) {
                    // clone copies the layout's current constraints, and applyTo writes the edited
                    // set back. Only the end edge of the exchange-rate label changes; it is set
                    // back to its first-bound constraint when the fee line is shown.
                    val binding = holder.binding
                    val root = binding.rootLayout
                    val cs = ConstraintSet()
                    cs.clone(root)
                    // The end edge is cleared first so the new connection replaces it instead of
                    // adding a second end anchor.
                    cs.clear(R.id.tvExchangeRate, ConstraintSet.END)
                    // With the fee hidden, the label's end is tied to the end of R.id.cl with zero
                    // margin, so it can use the full width.
                    cs.connect(
                        R.id.tvExchangeRate, ConstraintSet.END,
                        R.id.cl, ConstraintSet.END, 0
                    )
                    // Writes the edited set back to the live layout.
                    cs.applyTo(root)
                } else {
                    val root = holder.binding.rootLayout
                    // The original end anchor is read from the recorded set. endToEnd wins over
                    // endToStart, and the recorded margin is kept. If neither was set, the end
                    // stays cleared.
                    val end = baseConstraints.getConstraint(R.id.tvExchangeRate).layout
                    val cs = ConstraintSet()
                    cs.clone(root)
                    cs.clear(R.id.tvExchangeRate, ConstraintSet.END)
                    if (end.endToEnd != ConstraintSet.UNSET) {
                        cs.connect(R.id.tvExchangeRate, ConstraintSet.END, end.endToEnd, ConstraintSet.END, end.endMargin)
                    } else if (end.endToStart != ConstraintSet.UNSET) {
                        cs.connect(R.id.tvExchangeRate, ConstraintSet.END, end.endToStart, ConstraintSet.START, end.endMargin)
                    }
                    cs.applyTo(root)
                }
                // Drops any focus held inside the row once rebinding is finished.
                holder.binding.root.clearFocus()
            }

            is NrcIdViewHolder -> {
                // Both this holder and the general-message holder receive the raw item and do
                // their own binding.
                holder.bind(mListItem[position])
            }

            is GeneralMessageViewHolder -> {
                holder.bind(mListItem[position])
            }

            is SelectedBankViewHolder -> {
                // An item that is not a selected-bank model leaves the row's click listener, name
                // and logo as they were.
                holder.binding.apply {
                    val item = mListItem[position]
                    val callback = onBankSelected
                    if (item is FundInSelectedBankModel) {
                        llSelectedBank.setSafeOnClickListener {
                            // The callback is read when the row is bound. A null bank name is
                            // passed as "".
                            callback?.invoke(item.bankName.orEmpty())
                        }
                        bankName.text = item.bankName
                        ivBankLogo.loadWithPlaceholderAndError(
                            item.logoUrl,
                            R.drawable.base_ic_tmn_placeholder,
                            R.drawable.base_ic_tmn_placeholder
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps each view type to a holder built on its own layout. Some branches return early, which
     * gives the same result as falling through the when.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The verification layout is wrapped in a DividerViewHolder, and the bind branch for
            // that holder does nothing.
            FormComponentType.VERIFICATION.value -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.base_item_verification_input,
                    parent,
                    false
                )
                DividerViewHolder(view)
            }

            FormComponentType.TITLE_TEXT_ONLY.value -> {
                val binding: BaseItemTitleTextOnlyBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.base_item_title_text_only,
                        parent,
                        false
                    )
                return TitleTextViewHolder(binding)
            }

            FormComponentType.TEXT_POLICY.value -> {
                val binding: BaseItemFooterPolicyBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.base_item_footer_policy,
                        parent,
                        false
                    )
                return FooterPolicyViewHolder(binding)
            }

            FormComponentType.WEB_VIEW.value -> {
                val binding: BaseItemWebviewBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.base_item_webview,
                        parent,
                        false
                    )
                return WebViewHolder(binding)
            }

            FormComponentType.DISPLAY.value -> {
                val binding: BaseItemValueTransBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.base_item_value_trans,
                        parent,
                        false
                    )
                return ValueTransViewHolder(binding)
            }

            FormComponentType.PROVIDER.value -> {
                val binding: BaseConfigItemProviderInfoBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.base_config_item_provider_info,
                        parent,
                        false
                    )
                return ProviderInfoViewHolder(binding)
            }

            FormComponentType.WARNING.value ->
            {
                val binding: BaseItemInputWarningIdentityBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.base_item_input_warning_identity,
                        parent,
                        false
                    )
                return InputWarningIdentityViewHolder(binding)
            }
            FormComponentType.INPUT.value,
            FormComponentType.DATE.value,
            FormComponentType.PHONE_NUMBER.value,
            FormComponentType.NUMBER.value -> {
                // The four plain input types share one holder kind. It receives the visible list,
                // transactionType and focusedItem as they are at creation time.
                BaseInputViewHolder.Factory.create(
                    parent,
                    mListItem,
                    transactionType = transactionType,
                    lastItem = focusedItem
                )
            }

            // The description layout is wrapped in a SpacerViewHolder, which also gets no binding.
            FormComponentType.DESCRIPTION.value -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.base_layout_item_description_trans,
                    parent,
                    false
                )
                SpacerViewHolder(view)
            }

            FormComponentType.SPACE.value -> {
                SpaceViewHolderFactory.create(parent)
            }

            // Picking an option calls setItems with a new list of the current items plus the
            // picked detail. Dependent fields are updated and the whole list is redrawn, which may
            // change which rows are visible.
            FormComponentType.DROPDOWN.value -> {
                val itemClick: (ItemInputDetail) -> Unit = {
                    setItems(items.toCollection(ArrayList()), it)
                }
                ItemInputViewHolder(
                    BaseItemInputBinding.bind(parent.inflateLayout(R.layout.base_item_input)),
                    itemClick,
                )
            }

            // Captures the current last editable item. A later setItems does not update this
            // holder.
            FormComponentType.AMOUNT.value -> {
                val callback = focusedItem
                AmountInputViewHolder(
                    BaseItemDisplayAmountBinding.bind(parent.inflateLayout(R.layout.base_item_display_amount)),
                    callback
                )
            }

            FormComponentType.ACK.value -> {
                AckInputViewHolder(
                    BaseItemAckInputBinding.bind(parent.inflateLayout(R.layout.base_item_ack_input))
                )
            }

            FormComponentType.ACK_COMMON.value -> {
                BaseAckInputViewHolder(
                    BaseItemAckInputBinding.bind(parent.inflateLayout(R.layout.base_item_ack_input))
                )
            }

            // The service type given here is what the user-info bind uses to pick its avatar
            // placeholder.
            FormComponentType.USER_INFO.value -> {
                val transactionType = transactionType
                TransactionInfoViewHolder(
                    BaseItemTransactionInfoBinding.bind(parent.inflateLayout(R.layout.base_item_transaction_info)),
                    transactionType
                )
            }

            FormComponentType.EXCHANGE_RATE.value -> {
                ExchangeRateViewHolder(
                    BaseItemExchangeRateBinding.bind(parent.inflateLayout(R.layout.base_item_exchange_rate))
                )
            }

            FormComponentType.MM_NATIONAL_ID.value -> {
                NrcIdViewHolderFactory.create(parent)
            }

            FormComponentType.RICH_TEXT.value -> {
                GeneralMessageViewHolder.Factory.create(parent)
            }

            // The bank name and logo are filled at bind time; this only inflates the layout.
            FormComponentType.SELECTED_BANK.value -> {
                BaseItemSelectedBankBinding.bind(parent.inflateLayout(R.layout.base_item_selected_bank))
                    .let { binding ->
                        return SelectedBankViewHolder(binding)
                    }
            }

            else -> {
                // unknown view type: empty holder
                val layout = RelativeLayout(parent.context)
                // This is the nested EmptyViewHolder, not the UnboundViewHolder alias. No bind
                // branch matches it, so the row stays an empty RelativeLayout.
                EmptyViewHolder(layout)
            }
        }

    }

    /**
     * Counts only visible items; hidden entries in items take no positions.
     */
    final override fun getItemCount(): Int = mListItem.size

    /**
     * For a real row, an item's viewType must equal one of the FormComponentType values handled in
     * onCreateViewHolder.
     */
    final override fun getItemViewType(position: Int): Int {
        return mListItem[position].viewType
    }

    /**
     * The id is the visible item's hash code widened to Long. Two items with equal hash codes get
     * the same id.
     */
    final override fun getItemId(position: Int): Long {
        return mListItem[position].hashCode().toLong()
    }

    final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Only the last stored amount job is cancelled, and job is not cleared afterwards.
        job?.cancel()
    }

    /**
     * Holder for unknown view types. It wraps a bare RelativeLayout and nothing is ever bound to
     * it.
     */
    class EmptyViewHolder(layout: RelativeLayout) : RecyclerView.ViewHolder(layout)
}
