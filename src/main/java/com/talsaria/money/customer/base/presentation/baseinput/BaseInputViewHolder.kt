/*
 * Binds one field of a list-driven input form to a recycled row and sets it up as a dropdown,
 * date, or free-text field. In bind, the row first drops every text watcher held in the shared
 * map, then reuses or creates the watcher kept under the item's hashCode, so an item keeps the
 * same watcher across recycling. Dropdown and date rows open pickers through showOptionPicker and
 * showDatePicker, which write the chosen value back into the edit text. showError reads
 * items[position] and the two flags set in bind, so bind must run before it.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.annotation.SuppressLint
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView
import app.common.ImeActionListener
import app.common.groupWithSeparator
import app.config.ConfigPreferences
import app.shared.model.FieldType
import app.shared.model.ServiceType
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseItemInputLayoutBinding
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.base.util.InputViewHelper
import com.talsaria.money.customer.base.util.LeadingZeroWatcher
import com.talsaria.money.customer.base.util.LocalizedDatePickerDialog
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.toMutableList
import com.talsaria.money.customer.utility.ext.setEditTextEnabled
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

/**
 * items is the whole form list, indexed by position. lastItem is the one row whose keyboard action
 * is Done. transactionType TOP_UP turns on recent inputs for phone fields.
 */
@Suppress("MemberVisibilityCanBePrivate")
class BaseInputViewHolder(
        val binding: BaseItemInputLayoutBinding,
        val items: List<TransInputCommon>,
        val lastItem: TransInputCommon?,
        val transactionType: ServiceType?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only for editable phone-number rows and reset on each bind, so a recycled row does not
     * keep it. When true, showError shows the contacts icon instead of the error icon.
     */
    private var showContactIcon: Boolean = false
    /**
     * Date rows always show the calendar icon in showError, even when an error is present.
     */
    private var isDateField: Boolean = false

    /**
     * Shared by showDatePicker for the starting date and by its date-set lambda, which overwrites
     * the date fields and leaves the time fields as they are.
     */
    private val calendar = Calendar.getInstance(Locale(ConfigPreferences.currentLanguageCode))

    /**
     * Stays -1 until bind sets it, so calling showError before bind would index items with -1.
     */
    @JvmField
    var position = -1
    /**
     * Replaced in bind by the watcher that inputListenerMap holds for the bound item.
     */
    var recentInputWatcher: InputTextWatcher? = InputTextWatcher(mutableListOf(), false)

    /**
     * Called with the row position and the tapped view when the contacts icon of a phone row is
     * clicked.
     */
    var itemClickCallback: ((Int, View) -> Unit)? = null
    /**
     * Only these field types may take focus automatically and raise the keyboard when the item's
     * needFocus is set.
     */
    val inputTypes = arrayOf(
            FieldType.TEXT,
            FieldType.NUMBER,
            FieldType.PHONE_NUMBER,
            FieldType.MOBILE_NUMBER_RECEIVE
    )

    @SuppressLint("WrongConstant", "ClickableViewAccessibility")
    fun bind(item: TransInputCommon, position: Int, inputListenerMap: LinkedHashMap<Int, TextWatcher>) {
        // A recycled row may still carry the watcher of the item it showed before. Removing every
        // watcher in the map stops edits here from also firing another item's watcher.
        for (watcher in inputListenerMap.values) {
            watcher?.let {
                binding.etInput.editText.removeTextChangedListener(it)
            }
        }
        this.position = position
        // The map is keyed by item.hashCode(). Binding the same item again reuses its watcher, and
        // two items with equal hash codes would share one watcher.
        recentInputWatcher = (inputListenerMap[item.hashCode()] as? InputTextWatcher) ?: InputTextWatcher(mutableListOf(), false).also {
            inputListenerMap[item.hashCode()] = it
        }
        // The watcher's state is reset for this binding. currentIndex lets onReadyCallback check
        // that the watcher still belongs to this row before it clears the recent-input list.
        recentInputWatcher?.apply {
            items = this@BaseInputViewHolder.items
            hasFocus = true
            callbackPending = false
            onReadyCallback = {
                if (currentIndex == position) {

                    binding.etInput.setRecentInput(ArrayList())
                }
            }

            // The recent-input list is emptied on every bind. Further down, only editable phone
            // rows in a top-up refill it.
            binding.etInput.setRecentInput(ArrayList())

            onTextChangedCallback = InputTextUpdateLambda(this@BaseInputViewHolder, item)

            onEditableChangedCallback = RemoveTextWatcherLambda(this@BaseInputViewHolder)

            this.currentIndex = position
        }
        // Both flags are cleared before the field type sets them again. Otherwise values from the
        // previous item would change the icons showError picks.
        showContactIcon = false
        isDateField = false

        binding.etInput.apply {
            // Default focus handling. Dropdown, date and no-leading-zero rows replace it further
            // down.
            editText.onFocusChangeListener = InputFocusChangeListener(this@BaseInputViewHolder)

            // Items that are not ItemInputDetail get only the watcher and focus listener set up
            // above.
            if (item is ItemInputDetail) {
                if (item.isDisplay == false) {
                    // A hidden row is collapsed to zero size. The return also skips
                    // executePendingBindings at the end of bind.
                    itemView.layoutParams.width = 0
                    itemView.layoutParams.height = 0
                    itemView.visibility = View.GONE
                    return
                }

                // The size and visibility are set back because a recycled row may have been
                // collapsed by an earlier hidden item.
                itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                itemView.visibility = View.VISIBLE

                editText.inputType = InputFormUtils.getKeyboardType(item.dataType)
                binding.labelLayout.show()
                binding.labelView.setLabelHelpPrompt(labelText = item.label, helpPromptURL = item.helpImageUrl)
                editText.hint = item.helpText
                // The watcher is detached while the text is set from code, so loading displayValue
                // does not reach its callbacks. It is attached again right after.
                editText.removeTextChangedListener(recentInputWatcher)
                // A null displayValue becomes empty text. Phone-number display types pass through
                // groupWithSeparator with an empty separator.
                editText.setText((item.displayValue ?: "").run {
                    if (item.displayType == FieldType.PHONE_NUMBER.type) {
                        groupWithSeparator(this, "")
                    } else {
                        this
                    }
                })
                editText.addTextChangedListener(recentInputWatcher)
                editText.setOnEditorActionListener(ImeActionListener())

                // All dataType checks are case-sensitive. A dropdown hides the cursor and places
                // the viewClick overlay over the field, so taps go to ItemClickLambda instead of
                // the edit text.
                if (item.dataType.equals(FieldType.DROPDOWN.type, ignoreCase = false)) {
                    setShowRightImage(ContextCompat.getDrawable(itemView.context, R.drawable.base_item_expand_more))
                    editText.isCursorVisible = false
                    viewClick.visibility = View.VISIBLE
                    viewClick.setSafeOnClickListener(ItemClickLambda(this@BaseInputViewHolder, item))

                    editText.onFocusChangeListener = ItemFocusChangeListener(this@BaseInputViewHolder, item)
                } else if (item.dataType.equals(FieldType.DATE.type, ignoreCase = false)) {
                    // Date rows work like dropdowns, except that taps and focus lead to the date
                    // picker and isDateField makes showError show the calendar icon.
                    editText.isCursorVisible = false
                    isDateField = true
                    viewClick.visibility = View.VISIBLE
                    viewClick.setSafeOnClickListener(SubmitClickLambda(this@BaseInputViewHolder, item))

                    editText.onFocusChangeListener = DateFocusListener(this@BaseInputViewHolder, item)
                } else {
                    editText.isCursorVisible = true
                    viewClick.visibility = View.GONE
                    setShowRightImage(null)
                    editText.setEditTextEnabled(item.isDisableEdit != true)
                    // The last item gets the Done action. Every other row gets Next, which moves
                    // focus to the following field.
                    editText.imeOptions = if (item == lastItem) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT

                    // readonly must be exactly false, so a null readonly also hides the contacts
                    // icon.
                    if (item.dataType.equals(FieldType.PHONE_NUMBER.type, ignoreCase = false) && !item.isDisableEdit && item.readonly == false) {
                        showContactIcon = true
                        rightImageView.setSafeOnClickListener {
                            itemClickCallback?.invoke(position, it)
                        }

                        if (transactionType == ServiceType.TOP_UP) {
                            // Up to three stored profiles are shown, in the reverse of the order
                            // PreferenceStore returns them.
                            setRecentInput(PreferenceStore.getRecentInputProfiles(transactionType, 3).toMutableList().asReversed())
                        }
                    }

                    // This replaces the default focus listener. The leading-zero watcher is
                    // attached only while the field is focused.
                    if (item.notLeadingZero == true) {
                        val formWatcher = LeadingZeroWatcher(editText, item)
                        editText.onFocusChangeListener = NotLeadingZeroFocusListener(this@BaseInputViewHolder, formWatcher)
                    }
                }

                // msgError is shown only when isShowError is set. Otherwise the error is cleared,
                // which also resets the right-hand icon.
                showError(if (item.isShowError) item.msgError else null)

                // Only readonly == true gets the read-only style. Both null and false get the
                // editable style.
                if (item.readonly == true) {
                    InputViewHelper.applyInputStyle(InputViewHelper.findEditText(this, true), binding.root.context, item.isShowError, true)
                } else {
                    InputViewHelper.applyInputStyle(InputViewHelper.findEditText(this, false), binding.root.context, item.isShowError, false)
                }

                // needFocus is cleared once used, so a later rebind does not take focus again. The
                // keyboard is raised 100 ms after the focus request.
                if (item.needFocus == true && inputTypes.any { it.type == item.dataType }) {
                    requestFocus()
                    postDelayed(ShowRecentInputKeyboardRunnable(this),100)
                    item.needFocus = false
                }
            }
        }
        // Pending data-binding changes are applied now, so the row is complete before it is drawn.
        binding.executePendingBindings()
    }

    /**
     * displayValue is parsed as dd/MM/yyyy in the device time zone. Null becomes an empty string, which fails to
     * parse; parse failures are reported to Crashlytics and the picker starts at today.
     */
    fun showDatePicker(item: ItemInputDetail) {

        val pattern = "dd/MM/yyyy"
        val simpleDateFormat = SimpleDateFormat(pattern, Locale(ConfigPreferences.currentLanguageCode))
        val date = try {
            simpleDateFormat.timeZone = TimeZone.getDefault()
            simpleDateFormat.parse(item.displayValue ?: "")
        } catch (e: ParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        } ?: Date()

        val validationCode = item.validationCode

        // Example: picking year 2000, month 0 and day 5 makes calendar.set store 5 January 2000,
        // which is written back as "05/01/2000". The cursor is then placed at the end of the text.
        val onDateSetListener = { year: Int, monthOfYear: Int, dayOfMonth: Int ->
            calendar.set(year, monthOfYear, dayOfMonth)
            binding.etInput.editText.setText(SimpleDateFormat(pattern, Locale(ConfigPreferences.currentLanguageCode)).format(calendar.time))
            binding.etInput.editText.setSelection(binding.etInput.editText.getText().toString().length)
        }

        // The calendar must hold the parsed date before the dialog is built, because the dialog
        // opens at calendar.time.
        calendar.time = date

        val mySpinnerDatePickerDialogBuilder = LocalizedDatePickerDialog(
                itemView.context,
                calendar.time,
                DatePickerListener(onDateSetListener)
        )

        // Codes are compared ignoring case, and any other code sets no limit. Example:
        // "greater_or_equal_18" caps the picker at today minus 18 years.
        validationCode?.let {
            when {
                it.lowercase(Locale.getDefault()) == "GREATER_OR_EQUAL_18".lowercase(Locale.getDefault()) -> {
                    val eighteenYearsAgoFromNow = GregorianCalendar()
                    eighteenYearsAgoFromNow.add(Calendar.YEAR, -18)
                    mySpinnerDatePickerDialogBuilder.setMaxDate(eighteenYearsAgoFromNow.time)
                }
                it.lowercase(Locale.getDefault()) == "IS_NOT_FUTURE_DATE".lowercase(Locale.getDefault()) -> {
                    mySpinnerDatePickerDialogBuilder.setMaxDate(Date())
                }
                it.lowercase(Locale.getDefault()) == "IS_NOT_PAST_DATE".lowercase(Locale.getDefault()) -> {
                    mySpinnerDatePickerDialogBuilder.setMinDate(Date())
                }
            }
        }

        mySpinnerDatePickerDialogBuilder.create().show()
    }

    /**
     * Clears the error first; the dialog opens only when options is non-empty. Picking sets
     * displayValue and valueInput and marks as selected the option whose label and value match.
     */
    fun showOptionPicker(item: ItemInputDetail) {
        showError(null)

        val options = item.options
        if (options?.isNotEmpty() == true) {
            // The helpText becomes the sheet's title, and the sheet is shown from the fragment
            // that hosts this row.
            DeepLinkDialogs(item.helpText.orEmpty()).showDropdownSheet(
                binding.root.findFragment<androidx.fragment.app.Fragment>(),
                options,
                onItemSelected = { label, _ ->
                    item.displayValue = label.label
                    binding.etInput.editText.setText(label.label)
                    binding.etInput.editText.setSelection(binding.etInput.editText.getText().toString().length)

                    item.options?.let { labels ->
                        for (option in labels) {
                            // An option must match on both label and value. If none matches, every
                            // option is deselected and valueInput keeps its old value.
                            if (option.label == label.label && option.value == label.value) {
                                item.valueInput = option.value
                                option.select = true
                            } else {
                                option.select = false
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * A non-blank msg shows the label and the red border. A null or blank msg hides the label and
     * restores the gray border.
     */
    fun showError(msg: String?) {
        if (msg?.isNotBlank() == true) {
            binding.etInput.errorLabel.visibility = View.VISIBLE
            binding.etInput.editText.setBackgroundResource(R.drawable.core_bg_round_red_border_8)
            binding.etInput.errorLabel.text = msg
        } else {
            binding.etInput.errorLabel.visibility = View.GONE
            binding.etInput.editText.setBackgroundResource(R.drawable.core_bg_selector_edittext_round_gray_border_8)
        }

        // This depends on position having been set by bind.
        val item = items[position]
        // Dropdown rows are skipped, so their expand-more icon stays in place.
        if (item is ItemInputDetail && !item.dataType.equals(FieldType.DROPDOWN.type, ignoreCase = false)) {
            val notAllowShowErrorIcon = item.notAllowShowErrorIcon

            // Icon priority: contacts first, then calendar, then the error icon when msg is
            // non-blank. With notAllowShowErrorIcon set, the current icon is left unchanged. With
            // no message, the icon is removed.
            if (showContactIcon) {
                binding.etInput.setShowRightImage(ContextCompat.getDrawable(itemView.context, R.drawable.base_ic_contacts))
            } else if (isDateField) {
                binding.etInput.setShowRightImage(ContextCompat.getDrawable(itemView.context, R.drawable.base_icon_calendar))
            } else if (msg?.isNotBlank() == true) {
                if (!notAllowShowErrorIcon) {
                    binding.etInput.setShowRightImage(ContextCompat.getDrawable(itemView.context, R.drawable.core_ic_failed))
                }
            } else {
                binding.etInput.setShowRightImage(null)
            }
        }
    }

    companion object Factory {
        const val DEFAULT_POSITION = 0

        @SuppressLint("ClickableViewAccessibility")
        fun create(
                parent: ViewGroup,
                items: List<TransInputCommon>,
                transactionType: ServiceType?,
                lastItem: TransInputCommon?
        ): BaseInputViewHolder {
            // The row is inflated without being attached to the parent, since the RecyclerView
            // attaches it. transactionType and lastItem come in the opposite order from the
            // constructor.
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<BaseItemInputLayoutBinding>(inflater, R.layout.base_item_input_layout, parent, false)
            return BaseInputViewHolder(binding, items, lastItem, transactionType)
        }
    }
}
