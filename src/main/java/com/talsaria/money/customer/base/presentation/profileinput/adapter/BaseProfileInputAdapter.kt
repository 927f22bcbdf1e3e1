/*
 * Turns a list of profile form fields into RecyclerView rows, one view holder per field kind, and
 * binds their values, hints, error borders and text listeners. updateItems is the entry point: it
 * snapshots the first list it receives, lets a changed item update its dependents, keeps only the
 * visible fields, moves the occupation fields under their own header, and then refreshes the whole
 * list. getItemViewType maps each field's dataType to a view type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it in. The textWatchers map is shared by the NRC and
 * input-layout rows, so every rebind first detaches all stored watchers before attaching the one
 * for the current item. A dropdown selection calls back into updateItems, which rebuilds the rows
 * from the current input list.
 */
package com.talsaria.money.customer.base.presentation.profileinput.adapter

import android.net.Uri
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.databinding.BaseItemDisplayBinding
import com.talsaria.money.customer.base.databinding.BaseItemHeaderTitleBinding
import com.talsaria.money.customer.base.databinding.BaseItemInputBinding
import com.talsaria.money.customer.base.databinding.BaseItemInputLayoutBinding
import com.talsaria.money.customer.base.databinding.BaseItemNrcIdBinding
import com.talsaria.money.customer.base.presentation.baseinput.EmptyClickLambda
import com.talsaria.money.customer.base.presentation.baseinput.ResetInputLambda
import com.talsaria.money.customer.base.presentation.baseinput.SelectAllOnFocusListener
import com.talsaria.money.customer.base.presentation.baseinput.InputLayoutViewHolder
import com.talsaria.money.customer.base.presentation.baseinput.InputTextWatcher
import com.talsaria.money.customer.base.presentation.baseinput.RemoveWatcherLambda
import com.talsaria.money.customer.base.presentation.baseinput.TextInputLambda
import com.talsaria.money.customer.base.presentation.profileinput.viewholder.CodeClickAction
import com.talsaria.money.customer.base.presentation.profileinput.viewholder.DateInputViewHolder
import com.talsaria.money.customer.base.presentation.profileinput.viewholder.DisplayViewHolder
import com.talsaria.money.customer.base.presentation.profileinput.viewholder.DropdownInputViewHolder
import com.talsaria.money.customer.base.presentation.profileinput.viewholder.HeaderTitleViewHolder
import com.talsaria.money.customer.base.presentation.profileinput.viewholder.InputValueSyncAction
import com.talsaria.money.customer.base.presentation.profileinput.viewholder.NrcIdViewHolder
import com.talsaria.money.customer.base.presentation.profileinput.viewholder.NumericInputViewHolder
import com.talsaria.money.customer.base.presentation.profileinput.viewholder.PhoneInputViewHolder
import com.talsaria.money.customer.base.presentation.profileinput.viewholder.TextInputViewHolder
import com.talsaria.money.customer.base.presentation.profileinput.viewholder.TextWatcherAdapter
import com.talsaria.money.customer.base.presentation.profileinput.viewholder.TownshipClickAction
import com.talsaria.money.customer.base.presentation.profileinput.viewholder.TypeClickAction
import com.talsaria.money.customer.base.presentation.templateconfig.adapter.ReferencesPolicyViewHolder
import com.talsaria.money.customer.base.presentation.templateconfig.adapter.SpaceViewHolder
import com.talsaria.money.customer.base.util.InputViewHelper
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.constant.model.ReferencesPolicyModel
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.utility.ext.setEditTextEnabled
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import app.common.ImeActionListener
import app.common.ValueDisplayFormatter
import app.common.groupWithSeparator

/**
 * Adapter for profile input forms. uriPredicate and onReferencePolicyAction are used only to build
 * reference-policy rows.
 */
open class BaseProfileInputAdapter(
    private val uriPredicate: (Uri?) -> Boolean,
    private val onReferencePolicyAction: (String, ReferencesPolicyModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Full list from the last updateItems call, including fields that are not shown. The dropdown
     * callback sends a copy of it back into updateItems.
     */
    private val inputItems = ArrayList<InputConfigResponse>()
    /**
     * Rows actually shown. Every adapter position indexes this list, and subclasses can read it.
     */
    protected val displayItems = ArrayList<InputConfigResponse>()
    /**
     * Text watchers keyed by item hashCode, so items with equal hash codes share one slot. NRC
     * rows and input-layout rows both store their watchers here.
     */
    private val textWatchers = mutableMapOf<Int, TextWatcher>()
    /**
     * Last shown field that is neither edit-disabled nor readonly. During binding, its keyboard
     * gets the Done action instead of Next.
     */
    private var lastEditableItem: TransInputCommon? = null
    /**
     * Snapshot taken on the first updateItems call and never replaced afterwards. It is handed to
     * updateBasicInfoDependents as the reference state.
     */
    private var baseItems: ArrayList<InputConfigResponse>? = null
    /**
     * Passed to NrcIdViewHolder when the holder is created, so assign it before the rows are
     * inflated.
     */
    var onInputChanged: ((InputConfigResponse, EditText, String, Int) -> Unit)? = null

    /**
     * Rebuilds displayItems from items and triggers a full redraw. changeItem is the field whose
     * edit may affect others, or null when nothing changed.
     */
    fun updateItems(items: List<InputConfigResponse>, changeItem: InputConfigResponse?) {
        val newItems = items.toMutableList()
        // Each item and each entry of its NRC code, township and type lists is copied, so changes
        // to those list entries in the live items do not reach the snapshot.
        baseItems ?: run {
            baseItems = ArrayList(newItems.map { item ->
                item.copy(
                    nrcCodes = item.nrcCodes?.map { it.copy() }?.toMutableList(),
                    nrcTownships = item.nrcTownships?.map { it.copy() }?.toMutableList(),
                    nrcTypes = item.nrcTypes?.map { it.copy() }?.toMutableList()
                )
            })
        }
        // Runs before inputItems is replaced, so the dependent update works on the previous
        // contents of inputItems.
        changeItem?.let {
            // The unchecked casts assume every element is a TransInputCommon, which
            // InputConfigResponse is expected to be.
            @Suppress("UNCHECKED_CAST")
            InputFormUtils.updateBasicInfoDependents(inputItems as ArrayList<TransInputCommon>, it, baseItems as ArrayList<TransInputCommon>?)
        }
        inputItems.apply {
            clear()
            addAll(items)
        }
        //Filter item is qualified for show to UI
        displayItems.clear()
        var fields: List<TransInputCommon> = InputFormUtils.filterQualifiedVisible(inputItems)
        // Example: visible fields [name, occupation, address] become [name, address, SPACE,
        // occupation header, occupation].
        val pushToLast = fields.filter { it is InputConfigResponse && (it.key == "nature_of_work" || it.key == "occupation_type" || it.key == "occupation") }
        if (pushToLast.isNotEmpty()) {
            val newList = fields.toMutableList()
            newList.removeAll(pushToLast)

            // The spacer is added only when other fields remain. If only occupation fields are
            // visible, the list starts directly with the header: [header, occupation].
            if (newList.isNotEmpty()){
                val space = InputConfigResponse().apply {
                    dataType = FormComponentType.SPACE.name
                }
                newList.add(space)
            }

            val header = InputConfigResponse().apply {
                dataType = FormComponentType.TITLE_HEADER_PROFILE.name
                label = BaseApplication.getInstance().getResourceString(R.string.base_title_header_occupation)
            }

            newList.add(header)
            newList.addAll(pushToLast)
            fields = newList
        }
        // The synthetic spacer and header pass through the same getIsDisplay filter as real
        // fields.
        displayItems.addAll(fields.filterIsInstance<InputConfigResponse>().filter { it.getIsDisplay() })
        // Computed after filtering, so it points at the last editable field the user can actually
        // see.
        lastEditableItem = displayItems.findLast { !it.isDisableEdit && it.readonly != true }
        // A full refresh is used because fields may be inserted, removed or reordered in any way.
        notifyDataSetChanged()
    }

    /**
     * Some types match enum names and others match literal strings. Any unknown dataType falls
     * back to TEXT.
     */
    override fun getItemViewType(position: Int): Int {
        val item = displayItems[position]
        return when (item.dataType) {
            FormComponentType.DISPLAY.name -> {
                FormComponentType.DISPLAY.value
            }

            FormComponentType.REFERENCE_POLICY.name -> {
                FormComponentType.REFERENCE_POLICY.value
            }

            FormComponentType.TITLE_HEADER_PROFILE.name -> {
                FormComponentType.TITLE_HEADER_PROFILE.value
            }

            "mm_national_id" -> FormComponentType.MM_NATIONAL_ID.value
            "number" -> FormComponentType.NUMBER.value
            "phone_number" -> FormComponentType.PHONE_NUMBER.value
            "dropdown" -> FormComponentType.DROPDOWN.value
            "date" -> FormComponentType.DATE.value
            FormComponentType.SPACE.name -> FormComponentType.SPACE.value
            else -> FormComponentType.TEXT.value
        }
    }

    /**
     * Bind data to view holder
     *
     * @param holder RecyclerView.ViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position indexes displayItems, the same list getItemCount reports.
        val input = displayItems[position]
        // Kotlin checks these branches in order, so a holder that is both a specific type and an
        // InputLayoutViewHolder is taken by the earlier branch.
        when (holder) {
            is DisplayViewHolder -> {
                holder.bind(input)
            }
            is ReferencesPolicyViewHolder -> {
                holder.bind(input)
            }
            is HeaderTitleViewHolder -> {
                holder.bind(input)
            }
            is TextInputViewHolder -> {
                holder.bind(input)
            }

            is DropdownInputViewHolder -> {
                holder.bind(input)
            }

            is NrcIdViewHolder -> {
                holder.bind(input)

                // Drops a stored message while errors are hidden, so setErrorMessage on the number
                // input below receives null.
                if (input.isShowError.not() && input.msgError != null) {
                    input.msgError = null
                }

                holder.binding.labelPrompt.setLabelHelpPrompt(input.label, input.helpImageUrl)

                // The region code text is built from the selected code's local and plain values.
                // It is empty when nothing has been selected.
                val codeValue = ValueDisplayFormatter.format(
                    input.selectedNrcCode?.localValue,
                    input.selectedNrcCode?.value,
                    false
                )
                holder.binding.codeInput.apply {
                    setText(codeValue)
                    showTitle(false)
                    setHint(context.getString(R.string.base_mm_nrc_input_region_code_hint))
                    setOnClickAction(CodeClickAction(holder, input, this))
                    setDisplayBorder(
                        isError = input.isShowError && input.selectedNrcCode?.value.isNullOrBlank(),
                        defaultDrawable = ContextCompat.getDrawable(
                            holder.itemView.context,
                            R.drawable.base_ic_expand_more
                        )
                    )
                    setRightIconDrawable(
                        icon = ContextCompat.getDrawable(
                            holder.itemView.context,
                            R.drawable.base_ic_expand_more
                        )
                    )
                    // Passes null as the invalid flag for this picker field; only the number input
                    // below passes a computed value.
                    holder.updateErrorState(this, null)
                }

                val townshipValue = ValueDisplayFormatter.format(
                    input.selectedNrcTownship?.localValue,
                    input.selectedNrcTownship?.value,
                    false
                )
                holder.binding.townshipInput.apply {
                    setText(townshipValue)
                    showTitle(false)
                    setHint(context.getString(R.string.base_mm_nrc_input_township_hint))
                    setOnClickAction(TownshipClickAction(holder, input, this))
                    setDisplayBorder(
                        isError = input.isShowError && input.selectedNrcTownship?.value.isNullOrBlank(),
                        defaultDrawable = ContextCompat.getDrawable(
                            holder.itemView.context,
                            R.drawable.base_ic_expand_more
                        )
                    )
                    setRightIconDrawable(
                        icon = ContextCompat.getDrawable(
                            holder.itemView.context,
                            R.drawable.base_ic_expand_more
                        )
                    )
                    holder.updateErrorState(this, null)
                }

                val typeValue = ValueDisplayFormatter.format(
                    input.selectedNrcType?.localValue,
                    input.selectedNrcType?.value,
                    false
                )
                holder.binding.typeInput.apply {
                    setText(typeValue)
                    showTitle(false)
                    setHint(context.getString(R.string.base_mm_nrc_input_id_type_hint))
                    setDisplayBorder(
                        isError = input.isShowError && input.selectedNrcType?.value.isNullOrBlank(),
                        defaultDrawable = ContextCompat.getDrawable(
                            holder.itemView.context,
                            R.drawable.base_ic_expand_more
                        )
                    )
                    setOnClickAction(TypeClickAction(holder, input, this))
                    setRightIconDrawable(
                        icon = ContextCompat.getDrawable(
                            holder.itemView.context,
                            R.drawable.base_ic_expand_more
                        )
                    )
                    holder.updateErrorState(this, null)
                }

                val binding = holder.binding.numberInput
                // A recycled holder may still carry a watcher from another item. Every stored
                // watcher is removed, and Android ignores the removal of a watcher that was never
                // attached.
                textWatchers.forEach { (_, textWatcher) ->
                    binding.inputView.removeTextChangedListener(textWatcher)
                }

                binding.apply {
                    // The value is set before the new watcher is attached, so loading it does not
                    // fire InputValueSyncAction.
                    setText(input.value)
                    setInputType(InputType.TYPE_CLASS_NUMBER)
                    setBlackList(input.blackListRegex())
                    showTitle(false)
                    setHint(input.helpText)
                    val textWatcher = TextWatcherAdapter(
                        InputValueSyncAction(input)
                    )
                    // This replaces whatever watcher was stored under this item's hash code,
                    // including one that an input-layout row had registered.
                    textWatchers[input.hashCode()] = textWatcher
                    inputView.addTextChangedListener(textWatcher)
                    setErrorMessage(input.msgError)
                    setDisplayBorder(isError = NrcIdViewHolder.isInputInvalid(input))
                    holder.updateErrorState(this, NrcIdViewHolder.isInputInvalid(input))
                }

                // Clears focus that may remain from an earlier binding of this recycled holder.
                holder.binding.root.clearFocus()
            }

            is DateInputViewHolder -> {
                holder.bind(input)
            }

            is NumericInputViewHolder -> {
                holder.bind(input)
            }

            is PhoneInputViewHolder -> {
                holder.bind(input)
            }

            is InputLayoutViewHolder -> {
                // The holder gets a snapshot of the rows, so later changes to displayItems do not
                // alter it until the next bind.
                val items = displayItems.toMutableList()
                val binding = holder.binding
                // Same detach step as the NRC row, so a recycled holder does not keep updating a
                // previous item.
                textWatchers.forEach { (_, textWatcher) ->
                    binding.etInput.editText.removeTextChangedListener(textWatcher)
                }
                holder.position = position
                holder.items = items

                // Reuse the watcher already registered for this item, otherwise register a new one
                val existingWatcher = textWatchers[input.hashCode()]
                // A stored watcher is reused only if it is an InputTextWatcher. A
                // TextWatcherAdapter left by an NRC row under the same key is replaced.
                holder.textWatcher = if (existingWatcher is InputTextWatcher) {
                    existingWatcher
                } else {
                    // Starts with an empty list and false; items and hasFocus are assigned just
                    // below.
                    InputTextWatcher(ArrayList<TransInputCommon>(), false).also {
                        textWatchers[input.hashCode()] = it
                    }
                }
                // Position, items and callbacks change whenever a holder is recycled, so they are
                // all set again on every bind, even for a reused watcher.
                holder.textWatcher?.items = holder.items
                holder.textWatcher?.hasFocus = true
                holder.textWatcher?.callbackPending = false
                holder.textWatcher?.onReadyCallback = ResetInputLambda(holder)

                // Resets the recent-input list to empty for every bind.
                binding.etInput.setRecentInput(ArrayList())
                holder.textWatcher?.onTextChangedCallback = TextInputLambda(holder, input)
                holder.textWatcher?.onEditableChangedCallback = RemoveWatcherLambda(holder)
                holder.textWatcher?.currentIndex = position

                val recentInput = binding.etInput
                recentInput.editText.onFocusChangeListener = SelectAllOnFocusListener(holder)
                holder.itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                holder.itemView.visibility = View.VISIBLE
                recentInput.editText.inputType = InputFormUtils.getKeyboardType(input.dataType)
                binding.labelLayout.visibility = View.VISIBLE
                binding.labelView.setLabelHelpPrompt(input.label, input.helpImageUrl)
                recentInput.editText.hint = input.helpText

                // A null value shows as empty text. Phone fields, detected by displayType, are
                // passed through groupWithSeparator with an empty separator.
                var value = input.value ?: ""
                if (input.displayType == FieldType.PHONE_NUMBER.type) {
                    value = groupWithSeparator(value, "")
                }
                // No stored watcher is attached at this point, so setting the text here does not
                // trigger the text callbacks.
                recentInput.editText.setText(value)

                // Removing before adding keeps the same watcher from being registered twice on one
                // EditText.
                recentInput.editText.removeTextChangedListener(holder.textWatcher)
                recentInput.editText.addTextChangedListener(holder.textWatcher)
                recentInput.editText.setOnEditorActionListener(ImeActionListener())
                recentInput.editText.isCursorVisible = true
                recentInput.viewClick.visibility = View.GONE
                recentInput.setShowRightImage(null)
                recentInput.editText.setEditTextEnabled(!input.isDisableEdit)
                // Compared with equals, so an item equal to lastEditableItem also gets Done. Every
                // other row gets Next, which moves focus forward.
                recentInput.editText.imeOptions = if (input == lastEditableItem) {
                    EditorInfo.IME_ACTION_DONE
                } else {
                    EditorInfo.IME_ACTION_NEXT
                }
                // This check uses dataType, not displayType. readonly must be exactly false, so
                // null does not enable the right-image click.
                if (input.dataType.equals(FieldType.PHONE_NUMBER.type, ignoreCase = false) &&
                    !input.isDisableEdit && input.readonly == false
                ) {
                    recentInput.rightImageView.setSafeOnClickListener(EmptyClickLambda(holder))
                }
                // The message is shown only while isShowError is set; otherwise any existing error
                // is cleared.
                holder.showError(if (input.isShowError) input.msgError else null)

                val context = binding.root.context
                // Only readonly == true uses the readonly style. Both false and null take the
                // editable style.
                if (input.readonly == true) {
                    InputViewHelper.applyInputStyle(
                        InputViewHelper.findEditText(recentInput, true),
                        context,
                        input.isShowError,
                        true
                    )
                } else {
                    InputViewHelper.applyInputStyle(
                        InputViewHelper.findEditText(recentInput, false),
                        context,
                        input.isShowError,
                        false
                    )
                }
                // Applies pending data-binding changes now, so the row is complete before
                // RecyclerView measures it.
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Handle creation of view holder
     *
     * @param parent ViewGroup
     * @param viewType Int
     * @return RecyclerView.ViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Uses the view types produced by getItemViewType.
        return when (viewType) {
            FormComponentType.DISPLAY.value -> {
                val binding = BaseItemDisplayBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DisplayViewHolder(binding)
            }

            FormComponentType.REFERENCE_POLICY.value -> {
                ReferencesPolicyViewHolder.create(parent, uriPredicate, onReferencePolicyAction)
            }

            FormComponentType.TITLE_HEADER_PROFILE.value -> {
                val binding = BaseItemHeaderTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderTitleViewHolder(binding)
            }

            FormComponentType.SPACE.value -> {
                SpaceViewHolder.create(parent)
            }

            FormComponentType.DROPDOWN.value -> {
                val binding = BaseItemInputBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // A copy of inputItems is passed because updateItems clears inputItems before
                // adding the new items. Passing the list itself would empty it first.
                DropdownInputViewHolder(binding) { item ->
                    updateItems(inputItems.toMutableList(), item)
                }
            }

            FormComponentType.DATE.value -> {
                val binding = BaseItemInputBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DateInputViewHolder(binding)
            }
            FormComponentType.MM_NATIONAL_ID.value -> {
                val binding = BaseItemNrcIdBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // onInputChanged is read once, when the holder is created. Reassigning it later
                // does not reach holders that already exist.
                NrcIdViewHolder(binding, onInputChanged)
            }
            else -> {
                // Every other view type, including those returned for number, phone_number and
                // text, uses the generic input layout.
                val binding = BaseItemInputLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // lastEditableItem is passed when the holder is created. Bind compares against its
                // current value to choose the IME action.
                InputLayoutViewHolder(binding, lastEditableItem)
            }
        }
    }

    override fun getItemCount() = displayItems.size

    /**
     * Ids come from hashCode, so two items with equal hash codes get the same id.
     */
    override fun getItemId(position: Int): Long = displayItems[position].hashCode().toLong()
}
