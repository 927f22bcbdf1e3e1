/*
 * Feeds a RecyclerView inside the draggable bottom sheet with option rows. The list type given at
 * construction picks single-choice radio rows or multi-choice checklist rows. The rows and the
 * sheet state live in the companion object, so every adapter instance reads and writes one shared
 * list. submitList must run before the list is shown, because it also fills the radio holders'
 * label list used for the last-row margin. Binding reads sheetState to switch between search and
 * normal rendering, and per-row click handlers report changes back through onItemSelected.
 */
package com.talsaria.money.android.core.bottomsheet.common.draggable

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.android.core.R
import com.talsaria.money.android.core.bottomsheet.common.draggable.CommonDraggableBottomSheet.DraggableState
import com.talsaria.money.android.core.bottomsheet.common.draggable.CommonDraggableBottomSheet.ListViewType
import com.talsaria.money.android.core.bottomsheet.viewholder.CheckableItemClickListener
import com.talsaria.money.android.core.bottomsheet.viewholder.ChecklistItemViewHolder
import com.talsaria.money.android.core.bottomsheet.viewholder.RadioItemCheckClickHandler
import com.talsaria.money.android.core.bottomsheet.viewholder.RadioItemPlaceholderClickHandler
import com.talsaria.money.android.core.bottomsheet.viewholder.RadioItemLabelClickHandler
import com.talsaria.money.android.core.bottomsheet.viewholder.RadioItemButtonClickHandler
import com.talsaria.money.android.core.bottomsheet.viewholder.RadioItemPlainViewHolder
import com.talsaria.money.android.core.bottomsheet.viewholder.RadioItemSelectHandler
import com.talsaria.money.android.core.bottomsheet.viewholder.RadioItemViewHolder
import com.talsaria.money.android.core.databinding.CoreCommonDraggableBottomsheetChecklistItemBinding
import com.talsaria.money.android.core.databinding.CoreCommonDraggableBottomsheetRadioItemBinding
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import fund.FundType
import image.loadWithPlaceholderAndErrorFallback

/**
 * onItemSelected receives the selection as a list; checklist rows pass the whole shared items list
 * with updated flags.
 */
class DraggableOptionsAdapter(
    private val currentViewType: ListViewType,
    private val onItemSelected: (List<SearchValueLabel>) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by submitList when any row has a non-empty imageUrl and handed to view holders only when
     * they are created, so holders created before a later submitList keep the old value.
     */
    private var hasImages: Boolean = false
    /**
     * Read only in onCreateViewHolder: COMMON picks the full radio row and any other value the
     * plain one, so it must be set before rows are created.
     */
    var layoutType = FundType.COMMON

    /**
     * Copies the argument into a flag that is static on the holder class of the current list type;
     * binding disables a row's root while that flag is true. Other list types ignore the call.
     */
    fun setItemsEnabled(enabled: Boolean) {
        when (currentViewType) {
            ListViewType.DROPDOWN_LIST -> RadioItemViewHolder.disabled = enabled
            ListViewType.CHECK_LIST -> ChecklistItemViewHolder.flag = enabled
            else -> {
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<SearchValueLabel>?) {
        items.clear()
        items.addAll(list!!)
        hasImages = list.any { !it.imageUrl.isNullOrEmpty() }
        if (currentViewType == ListViewType.DROPDOWN_LIST) {
            // Snapshot used during binding to find the last row for the extra bottom margin; only
            // dropdown lists keep it in sync.
            RadioItemViewHolder.selectedLabels = list.toList()
        }
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Shared by every adapter instance and read by getSelectedItems without an adapter, so a
         * submitList from any instance replaces the rows for all of them.
         */
        val items = ArrayList<SearchValueLabel>()
        /**
         * Keeps rows whose isSelect is exactly true, in row order; a null flag counts as
         * unselected, and the result is a separate read-only list.
         */
        fun getSelectedItems(): List<SearchValueLabel> {
            val selectedItemList = ArrayList<SearchValueLabel>()
            for (item in items) {
                if (item.isSelect == true) {
                    selectedItemList.add(item)
                }
            }
            return selectedItemList.toList()
        }

        /**
         * Shared sheet mode read during binding and by SelectionChangeHandler; rows already on
         * screen only show a change after they are rebound.
         */
        var sheetState = DraggableState.IDLE
    }

    override fun getItemId(position: Int): Long {
        // Adds the hash codes of label and value, so the id follows the row's content rather than
        // its position; for example, hashes 10 and 5 give id 15.
        return items[position].label.hashCode().toLong() + items[position].value.hashCode()
    }

    /**
     * The viewType argument is ignored; every row of one adapter uses the same holder class,
     * decided by the list type and layoutType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (currentViewType) {
        ListViewType.DROPDOWN_LIST -> {
            if (layoutType == FundType.COMMON) {
                RadioItemViewHolder(
                    CoreCommonDraggableBottomsheetRadioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onItemSelected, hasImages
                )
            } else {
                RadioItemPlainViewHolder(
                    CoreCommonDraggableBottomsheetRadioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onItemSelected, hasImages
                )
            }
        }
        ListViewType.CHECK_LIST -> ChecklistItemViewHolder(
            CoreCommonDraggableBottomsheetChecklistItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.core_common_draggable_bottomsheet_checklist_item, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RadioItemViewHolder) {
            val binding = holder.binding
            val currentItem = items[position]

            // Only ever disables: nothing here switches a recycled row back on when the flag is
            // false.
            if (RadioItemViewHolder.disabled) {
                binding.root.isEnabled = false
            }

            // In TOP_SEARCH mode displayLabel is parsed as HTML markup; otherwise the plain label
            // is shown.
            binding.tvItemLabel.text =
                if (sheetState == DraggableState.TOP_SEARCH) {
                    Html.fromHtml(
                        currentItem.displayLabel,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    currentItem.label
                }
            // Logo visibility follows the holder's enabled flag, but the image is still requested
            // while the logo is hidden.
            binding.ivLogo.visibility = if (holder.enabled) View.VISIBLE else View.GONE

            binding.ivLogo.loadWithPlaceholderAndErrorFallback(
                currentItem.imageUrl,
                R.drawable.core_ic_tmn_placeholder,
                R.drawable.core_ic_tmn_placeholder
            )

            // The radio button is hidden during top search, so its checked state is only refreshed
            // when it is visible.
            if (sheetState == DraggableState.TOP_SEARCH) {
                binding.rbItemCheck.visibility = View.GONE
            } else {
                binding.rbItemCheck.visibility = View.VISIBLE
                binding.rbItemCheck.isChecked = currentItem.isSelect == true
            }
            // For a three-row list, indexOf returns 2 only for the third row, which matches
            // lastIndex 2. indexOf uses equality, so a row equal to an earlier one reports the
            // earlier index.
            binding.itemSeparator.visibility = View.VISIBLE
            // Extra bottom margin only below the last item of the list
            binding.extraMarginBottomView.visibility =
                if (RadioItemViewHolder.selectedLabels.indexOf(currentItem) == RadioItemViewHolder.selectedLabels.lastIndex) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Root, placeholder, label and radio button each get their own handler, built from the
            // same holder, row and binding.
            binding.root.setSafeOnClickListener(RadioItemCheckClickHandler(holder, currentItem, binding))

            binding.dropdownItemPlaceHolder.setSafeOnClickListener(
                RadioItemPlaceholderClickHandler(
                    holder,
                    currentItem,
                    binding
                )
            )
            binding.tvItemLabel.setSafeOnClickListener(RadioItemLabelClickHandler(holder, currentItem, binding))
            binding.rbItemCheck.setSafeOnClickListener(RadioItemButtonClickHandler(holder, currentItem, binding))
        } else if (holder is RadioItemPlainViewHolder) {
            val binding = holder.binding
            val item = items[position]

            // Plain rows use displayLabel as HTML whenever it is non-empty, whatever the sheet
            // mode, and fall back to label otherwise.
            binding.tvItemLabel.text = if (!item.displayLabel.isNullOrEmpty()) {
                Html.fromHtml(
                    item.displayLabel ?: "",
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                item.label
            }
            // The value is turned into text before parsing, so only the text true, in any letter
            // case, shows the anchor. A missing key gives false, and a null value gives the text
            // null, which is also false.
            val isLinked = "${item.additionalData.getOrDefault("IS_LINKED", "false")}".toBoolean()
            binding.llAnchor.visibility = if (isLinked) View.VISIBLE else View.GONE

            // A missing or null CARD_NUMBER becomes an empty string, which hides the subtitle.
            val itemSubtitle = item.additionalData.getOrDefault("CARD_NUMBER", "") ?: ""
            val subtitleText = "$itemSubtitle"
            binding.tvItemSubtitle.text = subtitleText
            binding.tvItemSubtitle.visibility = if (itemSubtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

            val isChecked = item.isSelect == true
            binding.rbItemCheck.isChecked = isChecked

            binding.ivLogo.visibility = if (holder.enabled) View.VISIBLE else View.GONE

            binding.ivLogo.loadWithPlaceholderAndErrorFallback(
                item.imageUrl,
                R.drawable.core_ic_tmn_placeholder,
                R.drawable.core_ic_tmn_placeholder,
            )

            // Top search hides both the radio button and the subtitle, overriding the visibility
            // set above; otherwise the subtitle rule is applied again.
            if (sheetState == DraggableState.TOP_SEARCH) {
                binding.rbItemCheck.visibility = View.GONE
                binding.tvItemSubtitle.visibility = View.GONE
            } else {
                binding.rbItemCheck.visibility = View.VISIBLE
                binding.tvItemSubtitle.visibility = if (itemSubtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.rbItemCheck.isChecked = item.isSelect == true
            }

            // Unlike the full radio row, the plain row installs a single handler, on its root.
            binding.root.setSafeOnClickListener(
                RadioItemSelectHandler(binding, holder, item)
            )
        } else if (holder is ChecklistItemViewHolder) {
            val currentItem = items[position]
            // Toggles the row at the position captured at bind time, treating a null isSelect as
            // false, then reports the entire shared row list, not just the selected rows.
            val onClickListener = {
                items[position].isSelect = !(items[position].isSelect ?: false)
                onItemSelected(items)
            }
            // Same one-way disable as the radio rows, driven by the checklist holder's static
            // flag.
            if (ChecklistItemViewHolder.flag) {
                holder.binding.rootLayout.isEnabled = false
            }
            holder.binding.tvItemLabel.text = currentItem.label

            val isChecked = currentItem.isSelect == true
            holder.binding.chkItem.isChecked = isChecked

            // Only the placeholder view takes clicks, and its listener is given the toggle lambda
            // to run.
            holder.binding.itemPlaceHolder.setOnClickListener(
                CheckableItemClickListener(
                    holder,
                    currentItem,
                    onClickListener
                )
            )
        }
    }

    /**
     * Counts the shared rows, so the count changes whenever any instance calls submitList.
     */
    override fun getItemCount(): Int = items.size

}
