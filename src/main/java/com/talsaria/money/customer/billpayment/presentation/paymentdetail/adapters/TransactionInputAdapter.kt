/*
 * Drives an editable bill payment input form. setItems keeps the full list in sourceItems, a deep
 * snapshot of the first list in originalList, and the qualified, displayed subset in items, which
 * is what the rows show. Each item's viewType picks a holder. Dropdown holders call back into
 * setItems with the chosen detail, so dependent fields are recalculated before the visible list is
 * rebuilt. The shared viewStates map and the last editable item are handed to the holders.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.adapters

import android.annotation.SuppressLint
import android.view.View
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseItemDisplayAmountBinding
import com.talsaria.money.customer.base.databinding.BaseItemInputBinding
import com.talsaria.money.customer.base.presentation.baseinput.AmountInputViewHolder
import com.talsaria.money.customer.base.presentation.baseinput.BaseInputViewHolder
import com.talsaria.money.customer.base.presentation.baseinput.GeneralMessageViewHolder
import com.talsaria.money.customer.base.presentation.baseinput.ItemInputViewHolder
import com.talsaria.money.customer.base.presentation.templateconfig.adapter.NrcIdViewHolder
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.utility.ext.inflateLayout
import app.shared.model.FormComponentType
import app.shared.model.ServiceType

class TransactionInputAdapter(
    private val onItemClick: ((Int, View) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is created once and then cleared and refilled in place. This matters because the
     * default holders and the amount holder receive this same instance.
     */
    val items: MutableList<TransInputCommon> by lazy(EmptyTransactionListFactory)

    /** Keeps the raw input source that dependents list will be filtered from. */
    private val sourceItems: ArrayList<TransInputCommon> = arrayListOf()

    /** Saves a copy of the first loaded list to reset back to. */
    private var originalList: ArrayList<TransInputCommon>? = null

    /** Last editable item, handed to the created view holders. */
    private var selectedItem: TransInputCommon? = null

    /**
     * Shared with the input and amount holders at bind time. The adapter itself only passes it on.
     */
    private val viewStates = LinkedHashMap<Int, TextWatcher>()

    var subCategory: BaseSubCategoryResponse? = null

    /**
     * Dependent fields are updated against the current sourceItems before that list is replaced by
     * newList. When the dropdown holder is the caller, newList is a fresh ArrayList holding the
     * same item objects as sourceItems.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newList: ArrayList<TransInputCommon>, inputDetail: ItemInputDetail?) {
        val list = newList.toMutableList()

        /** Tracks the original list as it is when first load it so it could be used to reset to. */
        if (originalList == null) {
            // Nested NRC lists are copied element by element, so later edits to the live items
            // leave this snapshot unchanged. Types other than the two models are kept by
            // reference.
            originalList = ArrayList(list.map {
                when (it) {
                    is ItemInputDetail -> it.copy(
                        nrcCodes = it.nrcCodes?.map { it.copy() }?.toMutableList(),
                        nrcTownships = it.nrcTownships?.map { it.copy() }?.toMutableList(),
                        nrcTypes = it.nrcTypes?.map { it.copy() }?.toMutableList()
                    )

                    is ItemAmountModel -> it.copy(
                        itemInputDetail = it.itemInputDetail?.run {
                            copy(
                                nrcCodes = nrcCodes?.map { it.copy() }?.toMutableList(),
                                nrcTownships = nrcTownships?.map { it.copy() }?.toMutableList(),
                                nrcTypes = nrcTypes?.map { it.copy() }?.toMutableList()
                            )
                        }
                    )

                    else -> it
                }
            })
        }
        /** Updates the dependent items in the source list for the selected input. */
        if (inputDetail != null) {
            InputFormUtils.updateDependentFields(
                sourceItems,
                inputDetail,
                originalList
            )
        }
        sourceItems.clear()
        sourceItems.addAll(newList)

        /** Keeps only the qualified items that are displayed. */
        items.clear()
        // Two filters apply in turn: filterQualifiedVisible over the whole source, then
        // getIsDisplay per item. For example, five source items where one fails qualification and
        // one is not displayed leave three rows.
        items.addAll(
            InputFormUtils.filterQualifiedVisible(sourceItems).filter { it.getIsDisplay() })

        /** Tracks the last editable item. */
        selectedItem = items.findLast {
            when (it) {
                /** Editable and not-readonly items. */
                is ItemInputDetail -> !it.isDisableEdit && it.readonly != true
                is ItemAmountModel -> !(it.itemInputDetail?.isDisableEdit == true) && it.itemInputDetail?.readonly != true
                else -> false
            }
        }

        // A full refresh is used because the number and order of rows can change.
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The first matching branch wins, so a holder that is a BaseInputViewHolder subtype is
        // bound only through that branch.
        when (holder) {
            is BaseInputViewHolder -> {
                holder.bind(items[position], position, viewStates)
                // The click callback is set again on every bind, so recycled holders carry the
                // adapter's callback.
                holder.itemClickCallback = onItemClick
            }

            is NrcIdViewHolder -> holder.bind(items[position])
            is ItemInputViewHolder -> holder.bind(items[position])
            is AmountInputViewHolder -> holder.bindItem(
                subCategory,
                items[position],
                position,
                viewStates,
                items
            )

            is GeneralMessageViewHolder -> holder.bind(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // selectedItem is read when a holder is created, not when it is bound.
            FormComponentType.AMOUNT.value ->

                AmountInputViewHolder(
                    BaseItemDisplayAmountBinding.bind(parent.inflateLayout(R.layout.base_item_display_amount)),
                    selectedItem
                )

            FormComponentType.MM_NATIONAL_ID.value -> NrcIdViewHolder.NrcIdViewHolderFactory.create(
                parent
            )

            FormComponentType.DROPDOWN.value -> ItemInputViewHolder(
                BaseItemInputBinding.bind(
                    parent.inflateLayout(
                        R.layout.base_item_input
                    )
                )) {
                    // Choosing a dropdown value reruns setItems on a copy of the full source list
                    // together with the chosen detail. That refreshes the dependents and rebuilds
                    // the visible rows.
                    setItems(ArrayList(sourceItems), it)
                }

            FormComponentType.RICH_TEXT.value -> GeneralMessageViewHolder.Factory.create(parent)

            else -> BaseInputViewHolder.Factory.create(
                parent,
                items,
                ServiceType.BILL_PAYMENT,
                selectedItem
            )
        }
    }


    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun getItemId(position: Int): Long {
        // As in the child adapter, IDs come from hashCode, so equal items share an ID.
        return items[position].hashCode().toLong()
    }

}
