/*
 * A RecyclerView view holder that shows an NRC ID entry as three picker boxes (region code,
 * township, ID type) and one numeric number box. bind reads an ItemInputDetail and shows its
 * selected values. It wires a tap on each picker box to showNrcSelector, which flags the current
 * selection, builds the label list and opens a dropdown sheet handled by NrcSelectListener. The
 * number box copies typed text into the item through one watcher that is swapped on each bind. The
 * item's readonly flag, kept in `checked`, blocks the pickers and shapes the input style.
 */
package com.talsaria.money.customer.base.presentation.templateconfig.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import app.common.ImeActionListener
import app.common.ValueDisplayFormatter
import app.config.ConfigPreferences
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseItemNrcIdBinding
import com.talsaria.money.customer.base.util.InputViewHelper
import com.talsaria.money.customer.base.widget.BaseInputTextBox
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.ValueLabel
import android.view.LayoutInflater

class NrcIdViewHolder(
    val binding: BaseItemNrcIdBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set from item.readonly on each bind. When true, showNrcSelector returns at once, and
     * applyInputStyle passes it to InputViewHelper both to find the edit text and to style it.
     */
    private var checked: Boolean = false
    /**
     * Kept so the next bind can remove this watcher before calling setText. Otherwise watchers
     * pile up on a recycled holder and keep writing into earlier items.
     */
    private var textWatcher: EditableTextWatcher? = null

    /**
     * Loaded once per holder and reused by every setDisplayBorder call, including those in
     * clearErrors.
     */
    private val expandIcon: Drawable? = ContextCompat.getDrawable(
        itemView.context, R.drawable.base_ic_expand_more
    )

    object NrcIdViewHolderFactory {
        fun create(parent: ViewGroup): NrcIdViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: BaseItemNrcIdBinding =
                BaseItemNrcIdBinding.inflate(inflater, parent, false)
            // The binding is inflated with attachToRoot false, because RecyclerView adds the row
            // view itself.
            return NrcIdViewHolder(binding)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

        private fun toast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }

        // Uses the item's townships if present, otherwise builds them from the config for the selected region code
        private fun townshipLabels(item: ItemInputDetail): List<ValueLabel>? {
            // Townships already on the item win, so the config is searched only when that list is
            // null or empty.
            if (!item.nrcTownships.isNullOrEmpty()) return item.nrcTownships
            // The code is the first nrcCodes entry flagged isSelect. If none is flagged it is
            // null, and only a township whose code or codeLocal is null can match.
            val selectedCode = item.nrcCodes?.firstOrNull { it.isSelect == true }?.value
            val config = item.nrcConfigRes
            val township = config?.townships?.firstOrNull {
                it.code == selectedCode || it.codeLocal == selectedCode
            }
            // The value and localValue always keep both names. Only the shown label switches to
            // the local name when the current language is local.
            return township?.names?.map { name ->
                val label = if (isLocalLanguage(ConfigPreferences.getCurrentLanguageCode())) {
                    name.nameLocal
                } else {
                    name.name
                }
                ValueLabel(name.name, label, localValue = name.nameLocal)
            }
        }

        /**
         * Either field of selected may match label.value. With selected null, a label whose value
         * is null still matches.
         */
        private fun matchesSelected(label: ValueLabel, selected: ValueLabel?): Boolean =
            selected?.value == label.value || selected?.value == label.label

        private fun showNrcSelector(
            holder: NrcIdViewHolder,
            item: ItemInputDetail,
            view: EditText,
            type: String,
        ) {
            // Read-only items open no picker.
            if (holder.checked) return
            // Opening a picker drops the item's error state, which shows on the next bind.
            item.msgError = ""
            item.isShowError = false

            // Flags the entry equal to the current selection, but leaves flags set earlier on
            // other entries. For "township" only item.nrcTownships is flagged, not a list built
            // from config.
            when (type) {
                "township" -> item.nrcTownships?.firstOrNull { matchesSelected(it, item.selectedNrcTownship) }
                    ?.let { it.isSelect = true }
                "code" -> item.nrcCodes?.firstOrNull { matchesSelected(it, item.selectedNrcCode) }
                    ?.let { it.isSelect = true }
                "type" -> item.nrcTypes?.firstOrNull { matchesSelected(it, item.selectedNrcType) }
                    ?.let { it.isSelect = true }
            }

            val context = holder.itemView.context
            val title = when (type) {
                "township" -> context.getString(R.string.base_mm_nrc_input_township_title)
                "code" -> context.getString(R.string.base_mm_nrc_input_region_code_title)
                "type" -> context.getString(R.string.base_mm_nrc_input_id_type_title)
                else -> item.helpText ?: ""
            }
            // A null or empty list shows a toast and opens no sheet. An unknown type gives an
            // empty list and no toast. For example, tapping the code box with no nrcCodes shows
            // base_not_found and returns.
            val labels: List<ValueLabel>? = when (type) {
                "code" -> item.nrcCodes.also {
                    if (it.isNullOrEmpty()) toast(context, context.getString(R.string.base_not_found))
                }
                "type" -> item.nrcTypes.also {
                    if (it.isNullOrEmpty()) toast(context, context.getString(R.string.base_not_found))
                }
                "township" -> townshipLabels(item).also {
                    if (it.isNullOrEmpty()) toast(context, context.getString(R.string.base_mm_nrc_input_no_proper_township))
                }
                else -> arrayListOf()
            }

            if (!labels.isNullOrEmpty()) {
                // findFragment throws if the row's root is not inside a fragment's view.
                val selector = DeepLinkDialogs(title)
                selector.showDropdownSheet(
                    currentFragment = holder.binding.root.findFragment(),
                    dataList = labels,
                    onItemSelected = NrcSelectListener(
                        listItem = labels,
                        editText = view,
                        key = type,
                        inputConfig = item,
                        holder = holder
                    )
                )
            }
        }
    }

    fun bind(baseItem: TransInputCommon) {
        if (baseItem is ItemInputDetail) {
            val item = baseItem
            // A flagged item keeps msgError so setErrorMessage can show it below.
            if (!item.isShowError) {
                item.msgError = null
                clearErrors()
            }
            // Must be set before the applyInputStyle calls that follow.
            checked = item.readonly ?: false
            binding.labelPrompt.setLabelHelpPrompt(item.label, item.helpImageUrl)

            // Each picker box is marked only if errors are on and its own selection is blank. So a
            // chosen code stays clean while a blank township is marked.
            val isShowError = item.isShowError && item.selectedNrcCode?.value.isNullOrBlank()
            val nrcIdValue = ValueDisplayFormatter.format(
                item.selectedNrcCode?.localValue,
                item.selectedNrcCode?.value,
                false
            )
            binding.codeInput.apply {
                setText(nrcIdValue)
                showTitle(false)
                setHint(context.getString(R.string.base_mm_nrc_input_region_code_hint))
                inputView.isCursorVisible = false
                setRightIconDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.base_ic_expand_more))
                // Passes the inner EditText so the selection listener can fill this box.
                setOnClickAction {
                    showNrcSelector(this@NrcIdViewHolder, item, inputView, "code")
                }
                setDisplayBorder(isShowError, expandIcon)
            }.run {
                applyInputStyle(this, isShowError)
            }

            val isShowErrorTownship = item.isShowError && item.selectedNrcTownship?.value.isNullOrBlank()
            val township = ValueDisplayFormatter.format(
                item.selectedNrcTownship?.localValue,
                item.selectedNrcTownship?.value,
                false
            )
            binding.townshipInput.apply {
                setText(township)
                showTitle(false)
                inputView.isCursorVisible = false
                setHint(context.getString(R.string.base_mm_nrc_input_township_hint))
                setRightIconDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.base_ic_expand_more))
                setOnClickAction {
                    showNrcSelector(this@NrcIdViewHolder, item, inputView, "township")
                }
                setDisplayBorder(isShowErrorTownship, expandIcon)
            }.run {
                applyInputStyle(this, isShowErrorTownship)
            }

            val isShowErrorType = item.isShowError && item.selectedNrcType?.value.isNullOrBlank()
            val nrcTypeValue = ValueDisplayFormatter.format(
                item.selectedNrcType?.localValue,
                item.selectedNrcType?.value,
                false
            )
            binding.typeInput.apply {
                setText(nrcTypeValue)
                showTitle(false)
                setHint(context.getString(R.string.base_mm_nrc_input_id_type_hint))
                inputView.isCursorVisible = false
                setOnClickAction {
                    showNrcSelector(this@NrcIdViewHolder, item, inputView, "type")
                }
                setDisplayBorder(isShowErrorType, expandIcon)
                setRightIconDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.base_ic_expand_more))
            }.run {
                applyInputStyle(this, isShowErrorType)
            }

            // With errors on, a blank number is an error. With code, township, type and number all
            // filled, the result depends on checkInternalInputValidation of the merged ID
            // returning true.
            binding.numberInput.apply {
                setInputType(InputType.TYPE_CLASS_NUMBER)
                inputView.setOnEditorActionListener(ImeActionListener())
                setBlackList(baseItem.blackListRegex())

                // Empty number is an error; otherwise the merged NRC is checked once all parts are filled
                val isShowError = item.isShowError && (item.value?.toString().isNullOrBlank() ||
                    (!item.selectedNrcCode?.value.isNullOrBlank() &&
                        !item.selectedNrcTownship?.value.isNullOrBlank() &&
                        !item.selectedNrcType?.value.isNullOrBlank() &&
                        !item.value?.toString().isNullOrBlank() &&
                        item.checkInternalInputValidation(item.mergeMyanmarNationalID(false))))
                showTitle(false)
                setHint(item.helpText)

                // Removed before setText, so restoring the text neither writes it back into the
                // item nor clears the errors.
                inputView.removeTextChangedListener(this@NrcIdViewHolder.textWatcher)
                // valueInput is preferred, then value, then an empty string.
                setText(item.valueInput?.toString() ?: (item.value?.toString() ?: ""))
                // Each edit copies the text into value, valueInput and displayValue and clears the
                // shown errors. item.isShowError stays as it was.
                this@NrcIdViewHolder.textWatcher = EditableTextWatcher { text ->
                    item.value = text.toString()
                    item.valueInput = text.toString()
                    item.displayValue = text.toString()
                    clearErrors()
                }
                inputView.addTextChangedListener(this@NrcIdViewHolder.textWatcher)

                setErrorMessage(item.msgError)
                setDisplayBorder(isShowError)
                applyInputStyle(this, isShowError)
            }
            // Drops any focus left inside the row after rebinding.
            binding.root.clearFocus()
        }
        // Runs even for items that are not ItemInputDetail; such items leave the row's views as
        // they were.
        binding.executePendingBindings()
    }

    /**
     * Must run after `checked` is set, since it decides both which edit text is found and how it
     * is styled.
     */
    fun applyInputStyle(box: BaseInputTextBox, isError: Boolean) {
        InputViewHelper.applyInputStyle(
            InputViewHelper.findEditText(box, checked),
            binding.root.context, isError, checked
        )
    }

    /**
     * Resets only the views. item.msgError and item.isShowError stay, so a later bind with
     * isShowError still true brings the errors back.
     */
    fun clearErrors() {
        binding.codeInput.setDisplayBorder(false, expandIcon)
        binding.townshipInput.setDisplayBorder(false, expandIcon)
        binding.typeInput.setDisplayBorder(false, expandIcon)
        binding.numberInput.setErrorMessage(null)
    }
}
