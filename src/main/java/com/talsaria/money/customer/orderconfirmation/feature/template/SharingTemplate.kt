/*
 * Turns one order detail response into a shareable receipt view: a FrameLayout that inflates the
 * sharing template layout and fills its list with receipt rows. Construction inflates the binding
 * and may swap the logo background. It then runs processOrderConfigs once, which sorts order
 * configs into primary and summary lists and decrypts them through the view model. From these it
 * builds lstDisplay in a fixed order (status, code box, spacing, title, summary rows, primary and
 * note rows, optional free-text note) and hands that list to an OrderDetailAdapter.
 * setupCodeSection is a helper of that flow; setupDataForSpecificKeys only decorates rows with
 * avatars and voucher text, and processOrderConfigs does not call it.
 */
package com.talsaria.money.customer.orderconfirmation.feature.template

import android.annotation.SuppressLint
import android.content.Context
import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import app.config.ConfigPreferences
import app.shared.model.OrderType
import app.shared.model.ReceiptItemType
import app.shared.model.TransactionStatus
import logging.ErrorLogger
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.data.CustomerRepositoryImpl
import com.talsaria.money.customer.base.databinding.BaseFragmentOrderDetailSharingTemplateBinding
import com.talsaria.money.customer.base.extensions.formatServerDate
import com.talsaria.money.customer.constant.model.OrderDetailExtraField
import com.talsaria.money.customer.constant.model.SpaceModel
import com.talsaria.money.customer.constant.model.TitleOderDetail
import com.talsaria.money.customer.constant.model.TransactionDetailViewType
import com.talsaria.money.customer.constant.model.TransactionReceiptCodeModel
import com.talsaria.money.customer.constant.model.TransactionReceiptNoteModel
import com.talsaria.money.customer.constant.model.TransactionReceiptServiceModel
import com.talsaria.money.customer.constant.model.TransactionReceiptStatusModel
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.orderconfirmation.feature.orderdetail.OrderDetailViewModel
import com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter.OrderDetailAdapter
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import appconfig.UrlConfig
import whitelist.PackageWhitelist2
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The view is built only in code with its data, so it lacks the standard XML inflation
 * constructors that lint expects.
 */
@SuppressLint("ViewConstructor")
open class SharingTemplate constructor(
    context: Context,
    val showStatus: Boolean = true,
    val itemOrderDetail: OrderDetailResponse,
    var viewModel: OrderDetailViewModel
) : FrameLayout(context) {

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Holds the summary configs (config type 3); processOrderConfigs replaces it with a filtered
     * copy, so any reference taken before that points at the old list.
     */
    var listTransactionSummaryConfig: MutableList<OrderDetailExtraField> = mutableListOf()
    /**
     * Holds the primary configs (config type 2); they are listed after the summary rows and,
     * without notes, the last one is styled as the total.
     */
    private val listTransactionPrimary = ArrayList<OrderDetailExtraField>()
    /**
     * Collects the order notes after decryption; they follow the primary rows in the display list.
     */
    var listTransactionNote: MutableList<OrderDetailExtraField> = mutableListOf()
    /**
     * The ordered rows given to the adapter; the adapter receives this same list instance, not a
     * copy.
     */
    val lstDisplay: MutableList<TransactionDetailViewType> = ArrayList()
    var binding: BaseFragmentOrderDetailSharingTemplateBinding
    var adapter: OrderDetailAdapter? = null

    init {
        this.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent; the root joins this FrameLayout only at the addView call
        // below.
        binding = BaseFragmentOrderDetailSharingTemplateBinding.inflate(inflater)

        // packages outside the whitelist get the transparent logo background
        if (context.packageName !in PackageWhitelist2.packageNames) {
            binding.ivTrueMoneyLogo.setBackgroundResource(R.drawable.base_bg_tmn_logo_transparent)
        }

        // Runs inside init, so an override in a subclass executes before that subclass's own
        // property initializers have run.
        processOrderConfigs()

        addView(binding.root)
    }

    /**
     * All three comparators sort ascending by priority, and compareValues places a null priority
     * before any non-null one.
     */
    private class ConfigPriorityComparator : Comparator<OrderDetailExtraField> {
        override fun compare(a: OrderDetailExtraField, b: OrderDetailExtraField): Int = compareValues(a.priority, b.priority)
    }

    private class SummaryPriorityComparator : Comparator<OrderDetailExtraField> {
        override fun compare(a: OrderDetailExtraField, b: OrderDetailExtraField): Int = compareValues(a.priority, b.priority)
    }

    private class NotePriorityComparator : Comparator<OrderDetailExtraField> {
        override fun compare(a: OrderDetailExtraField, b: OrderDetailExtraField): Int = compareValues(a.priority, b.priority)
    }

    open fun processOrderConfigs() {
        // With no orderConfigs the method returns here, so lstDisplay stays empty, notes are
        // skipped and no adapter is attached.
        val getOrderConfigs = itemOrderDetail.orderConfigs ?: return
        listTransactionPrimary.clear()
        listTransactionSummaryConfig.clear()
        getOrderConfigs
            .filter { it.value?.isNotEmpty() == true }
            .forEach {
                // Configs without a config type are skipped, and types other than 2 and 3 are
                // ignored.
                val configType = it.configType?.id ?: return@forEach
                if (it.value?.isNotEmpty() == true && configType == 2) {
                    // Decrypted before storing, so each row shows the readable value.
                    viewModel.decryptIfEncrypted(it)
                    listTransactionPrimary.add(it)
                }
                if (it.value?.isNotEmpty() == true && configType == 3) {
                    viewModel.decryptIfEncrypted(it)
                    listTransactionSummaryConfig.add(it)
                }
            }

        // sortWith is stable, so configs with equal priority keep their server order.
        listTransactionPrimary.sortWith(ConfigPriorityComparator())
        listTransactionSummaryConfig.sortWith(SummaryPriorityComparator())

        // The status row is always the first entry of lstDisplay.
        lstDisplay.add(
            TransactionReceiptStatusModel(
                orderId = itemOrderDetail.orderId ?: "",
                orderStatus = TransactionStatus.StatusFactory.fromOrderDetail(itemOrderDetail),
                orderTime = itemOrderDetail.lastUpdatedTimestamp,
                isLiveStatus = false
            )
        )
        if (listTransactionSummaryConfig.isNotEmpty()) {
            // The expiry timestamp is captured before the filter removes it. order_id is also
            // dropped, since the order id already goes into the status row.
            val expireDateData = listTransactionSummaryConfig.firstOrNull { it.key == "expire_date_timestamp" }
            listTransactionSummaryConfig = listTransactionSummaryConfig
                .filterNot { config -> config.key == "expire_date_timestamp" || config.key == "order_id" }
                .toMutableList()

            // May append a code box and removes every code config from the new summary list.
            setupCodeSection(listTransactionSummaryConfig, expireDateData)

            // A size of 1 means only the status row exists and no code box was added, so a 16sdp
            // gap is used; after a code box the gap is 12sdp.
            if (lstDisplay.size <= 1) {
                val spaceSize = CustomerRepositoryImpl.appContext.resources
                    .getDimensionPixelSize(R.dimen._16sdp)
                lstDisplay.add(SpaceModel(0, spaceSize))
            } else {
                val spaceSize = CustomerRepositoryImpl.appContext.resources
                    .getDimensionPixelSize(R.dimen._12sdp)
                lstDisplay.add(SpaceModel(0, spaceSize))
            }
            lstDisplay.add(TitleOderDetail(resources.getString(R.string.base_transaction_details)))

            // Special orders are P2P, true-to-non-true and IR order types, or target URIs starting
            // with the transfer or remittance scheme; they turn off the service header built from
            // the first summary row.
            val isSpecialOrder = viewModel.orderConfirmInfo?.orderType == OrderType.ORDER_P2P.value ||
                viewModel.orderConfirmInfo?.orderType == OrderType.ORDER_TRUE_TO_NON_TRUE.value ||
                viewModel.orderConfirmInfo?.orderType == OrderType.ORDER_IR.value ||
                (
                    viewModel.orderDetailResponse?.targetUri?.let {
                        it.startsWith("truemoneycx://money-transfer") || it.startsWith("truemoneycx://international-remittance")
                    } ?: false
                    )

            // This holds when every summary config was a code config; the service row then falls
            // back to the transaction name.
            if (listTransactionSummaryConfig.isEmpty()) {
                lstDisplay.add(
                    TransactionReceiptServiceModel(
                        itemOrderDetail.transactionInformation?.imageUrl ?: "",
                        itemOrderDetail.transactionInformation?.transactionName ?: ""
                    )
                )
            } else {
                // Example: for a non-special order with summary [A, B], A becomes a service row
                // with the transaction image and A's value, and B is added as a plain row. For a
                // special order, A and B are both plain rows.
                listTransactionSummaryConfig.forEachIndexed { k, itemConfig ->
                    if (k == 0 && !isSpecialOrder) {
                        lstDisplay.add(
                            TransactionReceiptServiceModel(
                                itemOrderDetail.transactionInformation?.imageUrl ?: "",
                                itemConfig.value ?: ""
                            )
                        )
                    } else {
                        lstDisplay.add(itemConfig)
                    }
                }
            }
        }

        itemOrderDetail.orderNotes?.let { orderNotes ->
            if (orderNotes.isNotEmpty()) {
                orderNotes.forEach { orderNote ->
                    viewModel.decryptIfEncrypted(orderNote)
                    listTransactionNote.add(orderNote)
                }

                listTransactionNote.sortWith(NotePriorityComparator())
            }
        }

        // Primary rows come first, then notes, so the total styling below lands on the last note
        // whenever notes exist.
        val combinedList = ArrayList<OrderDetailExtraField>()
        combinedList.addAll(listTransactionPrimary)
        combinedList.addAll(listTransactionNote)

        // map returns the same objects, so setting the secondary currency also changes the items
        // held in listTransactionPrimary and listTransactionNote.
        val updatedList = combinedList.map { item ->
            if (item.key == "receiving_amount") {
                item.dedicatedCurrency = itemOrderDetail.secondaryCurrency
            }
            item
        }

        // Does nothing when both lists are empty.
        updatedList.lastOrNull()?.let {
            it.viewType = ReceiptItemType.TYPE_TOTAL
        }
        lstDisplay.addAll(updatedList)

        // Searches the full orderConfigs, matching case-insensitively, so the note can be found
        // even when its config type was not kept.
        val plainTextPart = itemOrderDetail.orderConfigs?.find { config ->
            config.key?.lowercase() == "additional_references" &&
                config.otherRefKey?.lowercase() == "note"
        }

        val valueText = plainTextPart?.value.orEmpty()
        // The raw config row is removed first so the text does not appear twice. The note model is
        // added at the very end of the list.
        if (valueText.isNotBlank() && plainTextPart?.isDisplay == true) {
            lstDisplay.removeIf { it is OrderDetailExtraField && it.key?.lowercase() == "additional_references" && it.otherRefKey?.lowercase() == "note" }
            lstDisplay.add(TransactionReceiptNoteModel(note = valueText))
        }

        // An empty currency string is used when the live data has no value yet.
        adapter = OrderDetailAdapter(lstDisplay, viewModel.orderDetailLiveData.value?.currency ?: "", viewModel, null)
        binding.rcvOrderDetail.adapter = adapter
    }

    fun setupCodeSection(
        configs: MutableList<OrderDetailExtraField>,
        expireDate: OrderDetailExtraField? = null,
    ) {
        val codeConfigKeys = listOf("voucher_id", "product.product_ref2", "passcode")
        // filter keeps the order of configs, not of codeConfigKeys, so the code box uses the
        // highest-priority code config, whichever key it has.
        val codeConfigs = configs.filter { it.key in codeConfigKeys }
        val setupCode = codeConfigs.getOrNull(0)

        if (setupCode != null) {
            // Only vouchers show an expiry. A missing or non-numeric timestamp gives a null
            // validTo instead of throwing.
            val formattedExpireDate = if (setupCode.key == "voucher_id") {
                expireDate?.value?.toLongOrNull()?.let {
                    Timestamp(it).formatServerDate(
                        outputFormat = "dd MMM yyyy",
                        listForceApplyLocalLocale = listOf(ConfigPreferences.getCurrentLanguageCode()),
                    )
                }
            } else {
                null
            }
            val boxViewType = when (setupCode.key) {
                "voucher_id" -> ReceiptItemType.TYPE_DR_VOUCHER
                "product.product_ref2" -> ReceiptItemType.TYPE_RECEIPT_EPIN
                "passcode" -> ReceiptItemType.TYPE_IR_PASSCODE
                else -> null
            }
            lstDisplay.add(
                TransactionReceiptCodeModel(
                    code = setupCode.value ?: "",
                    validTo = formattedExpireDate,
                    type = boxViewType,
                    isFromSaveOrShare = true
                )
            )
        }
        // Removes all matched code configs, not just the one shown, so any further code config
        // does not appear among the summary rows.
        configs.removeAll(codeConfigs)
    }

    /**
     * Fills avatar, view type and voucher fields on the given items in place; it adds nothing to
     * lstDisplay.
     */
    fun setupDataForSpecificKeys(
        configs: List<OrderDetailExtraField>,
        expireDate: OrderDetailExtraField? = null
    ) {
        // These keys disable the generic avatar on the first row.
        val hasEspecifickeys = configs.any {
            it.key in listOf("receiver.full_name", "provider.display_name") || it.key == "voucher_id" || it.key == "receiving_amount"
        }

        configs.forEachIndexed { index, item ->
            if (index == 0 && !hasEspecifickeys && item.configType?.id != 6) {
                // defaultText is used only if both URL checks pass; otherwise the string "http" is
                // stored alongside defaultAvatarId.
                val url = viewModel.defaultText?.takeIf {
                    try {
                        URLUtil.isValidUrl(it) && Patterns.WEB_URL.matcher(it).matches()
                    } catch (e: Exception) {
                        false
                    }
                } ?: "http"
                item.avatarUrl = url
                item.defaultAvatarId = R.drawable.base_ic_true_money_circle_border
            } else {
                when (item.key) {
                    "receiver.full_name" -> {
                        val hasImageAvatar = viewModel.defaultText?.takeIf {
                            try {
                                URLUtil.isValidUrl(it) && Patterns.WEB_URL.matcher(it).matches()
                            } catch (e: Exception) {
                                false
                            }
                        } ?: "http"
                        item.avatarUrl = hasImageAvatar
                        item.defaultAvatarId = R.drawable.base_avatar_default_ic
                    }
                    "provider.display_name" -> {
                        // A null or empty provider icon falls back to defaultText, which itself
                        // may be null.
                        item.avatarUrl = viewModel.orderConfirmInfo?.providerIcon?.takeIf { it.isNotEmpty() } ?: viewModel.defaultText
                        item.defaultAvatarId = R.drawable.base_ic_true_money_circle_border
                    }
                    "passcode" -> {
                        item.viewType = ReceiptItemType.TYPE_IR_PASSCODE
                    }
                    "voucher_id" -> {
                        // Without an expiry field a voucher row is left unchanged.
                        if (expireDate != null) {
                            val packageName = CustomerRepositoryImpl.appContext.packageName
                            val builtInGetMoneyFromUrl = UrlConfig.forPackage(packageName).builtInGetMoneyFromUrl()
                            item.avatarUrl = "http://localhost"
                            item.viewType = ReceiptItemType.TYPE_DR_VOUCHER
                            try {
                                // toLong throws on non-numeric text; the error is logged and
                                // item.date keeps whatever value it had before.
                                item.date = expireDate.value?.toLong()?.let {
                                    SimpleDateFormat("MMM dd, yyyy", Locale(ConfigPreferences.getCurrentLanguageCode()))
                                        .format(Timestamp(it))
                                }
                            } catch (e: Exception) {
                                ErrorLogger.logError(e)
                            }
                            // An empty date selects the share-code wording; otherwise the date
                            // fills the valid-until format string.
                            item.description = if (item.date.isNullOrEmpty()) {
                                val expiredExpireDate =
                                    BaseApplication.getInstance().getString(R.string.base_code_valid_until_share_code)
                                expiredExpireDate
                            } else {
                                String.format(
                                    BaseApplication.getInstance().getString(R.string.base_code_valid_until),
                                    item.date
                                )
                            }
                            item.link = BaseApplication.getInstance().getString(R.string.base_learn_more)
                            item.uri = builtInGetMoneyFromUrl
                        }
                    }

                    "receiving_amount" -> {
                        // Amount rows show no avatar and use the order's secondary currency.
                        item.avatarUrl = ""
                        item.dedicatedCurrency = itemOrderDetail.secondaryCurrency
                        item.isMarginBottom = false
                    }

                    else -> {
                        item.avatarUrl = ""
                    }
                }
            }
        }
    }
}
