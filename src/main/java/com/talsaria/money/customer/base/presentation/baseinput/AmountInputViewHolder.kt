/*
 * Binds one amount-entry row of a RecyclerView. bindItem sets the currency, the size and
 * visibility, the text watcher, the input filters, the error state and the enabled state from the
 * item's input detail and the optional sub-category rules. For reload items it also shows a chip
 * list: the item's recommended amounts, or else up to three recent amounts read as JSON from
 * shared preferences. highlightMatchingAmount marks the chip whose value equals the typed amount.
 * Selection lives in fields reached through the chip view-holder classes, which each
 * notifyDataSetChanged redraw reads. For reload items a main-dispatcher coroutine observes the
 * text and is cancelled before each rebind.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.collection.CircularArray
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseItemDisplayAmountBinding
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.InputViewHelper
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.RecentInputProfile
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.getAmount
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.constant.model.toMutableList
import com.talsaria.money.customer.utility.ext.addInputFilter
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.show
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.config.ConfigPreferences
import app.common.ImeActionListener
import app.shared.model.FieldType
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.talsaria.money.customer.base.util.PreferenceStore
import app.pref.AppSharePreferences

class AmountInputViewHolder(val binding: BaseItemDisplayAmountBinding, val transInput: TransInputCommon?) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the observer coroutine launched for reload items. bindItem cancels it before launching
     * a new one, so this holder keeps at most one running observer.
     */
    var amountJob: Job? = null
    /**
     * Set only when a reload item has recommended amounts and otherwise kept from an earlier bind.
     * highlightMatchingAmount uses it whenever it is non-null.
     */
    var recommendedAmountAdapter: RecommendedAmountAdapter? = null

    // Up to three most recent amounts stored for the current user.
    private val recentAmountAdapter by lazy {
        // Built on first access. The preference key ends with the stored user name. A missing
        // entry falls back to "{}", a null parse result gives an empty array of capacity 3, and
        // any exception is recorded to Crashlytics and replaced by an empty array.
        val recentProfiles = try {
            val prefs = AppSharePreferences.getInstance()
            val key = "recent_amount_" + prefs.getStringWithDefault("KEY_USER_NAME", "")
            Gson().fromJson<CircularArray<RecentInputProfile>>(
                prefs.getStringWithDefault(key, "{}"),
                object : TypeToken<CircularArray<RecentInputProfile>>() {
                }.type
            ) ?: CircularArray(3)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            CircularArray<RecentInputProfile>(3)
        }
        val filtered = CircularArray<RecentInputProfile>(3)
        // Keeps the last three stored entries. For entries a..e, the reversed take(3) gives e, d,
        // c, and addFirst rebuilds them as c, d, e. The adapter then gets that list reversed, so
        // e, d, c, newest-stored first.
        recentProfiles.toMutableList().asReversed().take(3).forEach { filtered.addFirst(it) }
        RecentAmountAdapter(filtered.toMutableList().asReversed(), recentSelectHandler)
    }

    /**
     * The lazy adapter above reads this handler only when first accessed, which happens after
     * construction, so the handler is already set by then.
     */
    private val recentSelectHandler: (RecentInputProfile, Int) -> Unit = { it, pos ->
        if (binding.amountEditText.isEnabled) {
            binding.rcvRecentAmount.scrollToPosition(pos)
            // Setting the text fires the text watcher that bindItem attached, so a chip tap goes
            // through the same path as typing.
            binding.amountEditText.setText(MoneyFormatUtils.formatNumberString(it.getAmount()))
            recentAmountAdapter.notifyDataSetChanged()
        } else {
            // A tap on a disabled field clears the shared clicked position to -1, so no recent
            // chip is treated as selected.
            RecentAmountViewHolder.lastClickedPosition = -1
        }
    }

    /**
     * A null or blank error restores the gray border and shows the balance. Otherwise the message,
     * red border and failed icon appear and the balance is hidden; isDisabledError keeps the icon
     * hidden.
     */
    fun showErrorState(error: String?, isDisabledError: Boolean) {
        binding.apply {
            if (error.isNullOrBlank()) {
                errorInputText.visibility = View.GONE
                amountEditText.setBackgroundResource(R.drawable.core_bg_selector_edittext_round_gray_border_8)
                availableBalanceLayout.visibility = View.VISIBLE
                dropDownIcon.visibility = View.GONE
            } else {
                errorInputText.visibility = View.VISIBLE
                errorInputText.text = error
                amountEditText.setBackgroundResource(R.drawable.core_bg_round_red_border_8)
                availableBalanceLayout.visibility = View.GONE
                dropDownIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.core_ic_failed))
                if (isDisabledError) {
                    dropDownIcon.visibility = View.GONE
                } else {
                    dropDownIcon.visibility = View.VISIBLE
                }
            }
        }
    }

    fun bindItem(
        subCategoryResponse: BaseSubCategoryResponse? = null,
        item: TransInputCommon,
        position: Int,
        inputListenerMap: LinkedHashMap<Int, TextWatcher>,
        currentInputList: List<TransInputCommon>,
        onValueChanged: ((String) -> Unit)? = null
    ) {
        // Rows that are not ItemAmountModel are left unbound.
        val model = item as? ItemAmountModel ?: return
        val currencyStr = model.currency
        CurrencyFormatter.findCurrency(currencyStr)?.let {
            binding.amountEditText.currency = it
        }
        binding.amountEditText.forceLeftToRightAmountInputMode = model.isFromReload || model.notAllowInputDecimal
        // Hidden rows collapse to 0x0 so the list leaves no gap. The next lines restore the full
        // size because a recycled holder may have been collapsed before.
        if (model.itemInputDetail?.isDisplay?.not() == true) {
            itemView.layoutParams.width = 0
            itemView.layoutParams.height = 0
            itemView.visibility = View.GONE
            return
        }
        itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        itemView.visibility = View.VISIBLE

        binding.apply {
            if (model.needFocus) {
                amountEditText.apply {
                    requestFocus()
                    postDelayed(ShowKeyboardRunnable(this), 100)
                }
                // Cleared so focus and the delayed keyboard happen once, not on every rebind.
                model.needFocus = false
            }

            // A recycled EditText may still carry the watcher of another item, so every known
            // watcher is detached before this item's watcher is attached.
            inputListenerMap.values.forEach {
                amountEditText.removeTextChangedListener(it)
            }

            val textWatcher = inputListenerMap[model.hashCode()] as? InputTextWatcher
                ?: InputTextWatcher(currentInputList, true).also { inputListenerMap[model.hashCode()] = it }

            textWatcher.items = currentInputList
            textWatcher.onTextChangedCallback = ErrorResetLambda(this@AmountInputViewHolder, model)

            textWatcher.currentIndex = position
            amountEditText.onFocusChangeListener = FocusChangeListener(textWatcher)
            val itemCurrency = model.currency ?: ""
            val currencySymbol = CurrencyFormatter.resolveCurrencySymbol(itemCurrency, false)
            // Without an input detail, binding stops here, after the focus listener is set but
            // before the watcher is attached.
            val itemInputDetail = model.itemInputDetail ?: return
            val label = itemInputDetail.label
            val helpImageUrl = itemInputDetail.helpImageUrl
            labelWithHelpPrompt.setLabelHelpPrompt(label, helpImageUrl)
            // With no maxLength, Int.MAX_VALUE makes the length filter effectively unlimited.
            val maxLength = model.itemInputDetail?.maxLength ?: Int.MAX_VALUE
            amountEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            val allowDecimal =
                ConfigPreferences.customerConfiguration.configurationsSolvilix?.allowDecimalInput?.toBoolean() ?: false
            // True when the app locale uses a comma as its decimal separator.
            val decimalSymbol = (DecimalFormatSymbols(MoneyFormatUtils.getAppLocale()).decimalSeparator == ',')
            // Rejects input containing the locale's decimal separator
            val filterOut = if (decimalSymbol) {
                Regex("^[^,]*(\\d+\\.*)*")
            } else {
                Regex("^[^.]*(\\d+,*)*")
            }
            // The filter applies to reload items when the configuration does not allow decimals,
            // and to notAllowInputDecimal items in every case. A missing setting counts as false.
            if (!allowDecimal && model.isFromReload) {
                amountEditText.addInputFilter(filterOut)
            }
            if (model.notAllowInputDecimal) {
                amountEditText.addInputFilter(filterOut)
            }
            amountEditText.hint = itemInputDetail.helpText
            // The stored value is parsed with US symbols and reformatted for the app. Unparseable
            // text is shown unchanged, and null becomes an empty string.
            val displayValue = itemInputDetail.displayValue?.parseBigDecimalOrNull(Locale.US)?.let {
                MoneyFormatUtils.formatDecimal(null, it)
            } ?: itemInputDetail.displayValue.orEmpty()
            textWatcher.currentIndex = position
            // The text is set before the watcher is attached, so filling in the stored value does
            // not trigger it.
            amountEditText.setText(displayValue)
            amountEditText.addTextChangedListener(textWatcher)
            amountEditText.setOnEditorActionListener(ImeActionListener())
            // The row equal to the constructor's transInput gets Done; every other row gets Next.
            amountEditText.imeOptions = if (item == transInput) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
            amountEditText.isEnabled = !itemInputDetail.dataType.orEmpty().contains(FieldType.DROPDOWN.type, ignoreCase = false)
            val availableBalance = CurrencyFormatter.formatWithSymbol(
                MoneyFormatUtils.formatDecimal(null, model.amountUser ?: BigDecimal(0)),
                currencySymbol
            )
            // The message appears only when isShowError is set; otherwise the error state is
            // cleared.
            showErrorState(if (itemInputDetail.isShowError) itemInputDetail.msgError else null, model.notAllowShowErrorIcon)

            if (model.isFromReload) {
                bottomAmountText.apply {
                    text = model.itemInputDetail?.message
                    if (text.isNullOrEmpty()) hide() else show()
                }
                tvAmountDetail.hide()

                amountJob?.cancel()
                amountJob = CoroutineScope(Dispatchers.Main).launch {
                    TextValueObserver(this@AmountInputViewHolder, item).observe()
                }

                // Recommended amounts take priority, then recent amounts if any exist. If neither
                // applies, both views are hidden but the recent adapter stays attached.
                if (model.recommendedAmountsList.isNotEmpty()) {
                    recommendedAmountAdapter = RecommendedAmountAdapter(model.recommendedAmountsList, RecommendedAmountHandler(this@AmountInputViewHolder, item, onValueChanged))
                    model.currency?.let { currencyCode ->
                        recommendedAmountAdapter?.currencyCode = currencyCode
                    }
                    textRecentAmount.text = model.recommendedAmountsLabel
                    textRecentAmount.show()
                    rcvRecentAmount.show()
                    // Flexbox wraps the chips into rows aligned to the start.
                    rcvRecentAmount.layoutManager = FlexboxLayoutManager(root.context).apply {
                        flexDirection = FlexDirection.ROW
                        justifyContent = JustifyContent.FLEX_START
                    }
                    rcvRecentAmount.adapter = recommendedAmountAdapter
                } else if (recentAmountAdapter.itemCount > 0) {
                    textRecentAmount.setText(R.string.base_recent_reload_amount)
                    textRecentAmount.show()
                    rcvRecentAmount.show()
                    rcvRecentAmount.adapter = recentAmountAdapter
                } else {
                    textRecentAmount.hide()
                    rcvRecentAmount.hide()
                    rcvRecentAmount.adapter = recentAmountAdapter
                }
                // Runs after the adapters are set, so the chip selection matches the text just
                // bound.
                highlightMatchingAmount(amountEditText.text?.toString(), model.isFromReload)
            } else {
                // Non-reload rows show the user's available balance, which is zero when amountUser
                // is null.
                tvAmountDetail.text = availableBalance
                rcvRecentAmount.hide()
                textRecentAmount.hide()
            }

            val isReadonly = itemInputDetail.readonly == true
            // A null sub-category counts as adjustable; otherwise at least one allow flag must be
            // set.
            val isAmountAdjustable = subCategoryResponse == null ||
                subCategoryResponse.isAllowBelowAmountDue ||
                subCategoryResponse.isAllowAboveAmountDue ||
                subCategoryResponse.isAllowTotalPaidAboveAmountDue
            // This assignment sets the final enabled state, after the dropdown check above and
            // after the reload chips were bound.
            amountEditText.isEnabled = !isReadonly && isAmountAdjustable
            val context = root.context
            if (!amountEditText.isEnabled) {
                amountEditText.setTextColor(ContextCompat.getColor(context, R.color.core_gray_2))
            } else {
                amountEditText.setTextColor(ContextCompat.getColor(context, R.color.core_color_edit_text))
            }
            val shouldHighlightEditText = isReadonly || !isAmountAdjustable
            val editText = if (shouldHighlightEditText) {
                InputViewHelper.findEditText(amountEditText, readOnly = true)
            } else {
                InputViewHelper.findEditText(amountEditText, readOnly = false)
            }
            InputViewHelper.applyInputStyle(editText, context, itemInputDetail.isShowError, shouldHighlightEditText)
        }
    }

    /**
     * isParseBigDecimal makes parseObject return a BigDecimal, so with US symbols "1,234.50" gives
     * 1234.50. Text that cannot be parsed from its start throws ParseException, which is turned
     * into null.
     */
    private fun String.parseBigDecimalOrNull(locale: Locale): BigDecimal? {
        val format = NumberFormat.getInstance(locale) as DecimalFormat
        format.isParseBigDecimal = true
        return try {
            format.parseObject(this) as BigDecimal
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Only reload rows highlight. Input that is null or unparseable counts as zero. Values match
     * by compareTo, so 10 matches 10.00, and when nothing matches, the index -1 clears the
     * selection.
     */
    fun highlightMatchingAmount(input: String?, isAmount: Boolean?) {
        if (isAmount != true) return
        val inputBd = input?.parseBigDecimalOrNull(MoneyFormatUtils.getAppLocale()) ?: BigDecimal.ZERO

        recommendedAmountAdapter?.let { adapter ->
            adapter.itemList.indexOfFirst {
                // Chip values are stored with US symbols, while the typed input above is parsed in
                // the app locale.
                val itemBd = it?.parseBigDecimalOrNull(Locale.US)
                itemBd?.compareTo(inputBd) == 0
            }.let { matchIndex ->
                RecommendedAmountViewHolder.lastSelectedIndex = matchIndex
                adapter.notifyDataSetChanged()
            }
        }

        // The recent list is searched only when it has entries, so an empty list leaves its
        // selection untouched.
        recentAmountAdapter.apply {
            takeIf { amounts.size > 0 }?.also { adapter ->
                adapter.amounts.indexOfFirst {
                    val recentBd = it.getAmount().parseBigDecimalOrNull(Locale.US)
                    recentBd?.compareTo(inputBd) == 0
                }.let { matchIndex ->
                    RecentAmountViewHolder.lastClickedPosition = matchIndex
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
