/*
 * Shows a single-choice list decoded from the listItem navigation argument and returns the choice
 * through a fragment result. The RadioAdapter callback records the tapped item and position and
 * redraws the rows. Done pops the dialog and publishes both values under POSITIVE_ACTION, while
 * Cancel pops without a result. An item already flagged isSelect counts as the starting choice.
 */
package com.talsaria.money.android.core.dialog.radiogroup

import com.google.gson.reflect.TypeToken

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.talsaria.money.android.core.databinding.CoreGroupRadioPopupBinding
import com.talsaria.money.customer.constant.model.ValueLabel
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.gson.Gson

class GroupRadioDialog : DialogFragment() {

    private val navArgs: GroupRadioDialogArgs by navArgs()

    private var binding: CoreGroupRadioPopupBinding? = null

    private var items: List<ValueLabel>? = null

    private var selectedItem: ValueLabel? = null

    private var adapter: RadioAdapter? = null
    /**
     * Read only together with selectedItem, so this 0 default is never sent on its own.
     */
    private var selectedPosition: Int = 0


    @SuppressLint("SetTextI18n", "UseGetLayoutInflater")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.let {
            isCancelable = false
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val popupBinding = CoreGroupRadioPopupBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )

        binding = popupBinding
        return popupBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog span the screen width and take only its content's height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.cancelButton.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        binding!!.doneButton.setSafeOnClickListener {
            // Done does nothing until a row has been tapped or an item arrived pre-selected.
            selectedItem?.let {
                findNavController().popBackStack()
                // The result carries the tapped index and the ValueLabel itself; bundleOf accepts
                // the item only if its type is one a Bundle can store.
                val result = bundleOf(
                    GroupRadioDialogArgs.KEY_SELECTED_POSITION to selectedPosition,
                    GroupRadioDialogArgs.KEY_SELECTED_ITEM to it
                )

                setFragmentResult(GroupRadioDialogArgs.POSITIVE_ACTION, result)
            }
        }

        navArgs.titleText?.let {
            binding!!.title.text = it
        }

        val listType = ValueLabelListType()
        // ValueLabelListType gives Gson the full List<ValueLabel> type, which a plain List class
        // would lose to erasure.
        val list: List<ValueLabel> = Gson().fromJson(navArgs.listItem, listType.type)
        items = list

        // An adapter kept from an earlier view of this fragment is reused with its own list.
        // Otherwise the adapter gets a copy of the decoded list that still shares the ValueLabel
        // objects, so flags it changes show up in items.
        adapter = adapter ?: RadioAdapter(list.toMutableList()) { position, item ->
            selectedItem = item
            selectedPosition = position
            // Rebinds every row so the previously chosen radio switches off.
            adapter?.notifyDataSetChanged()
        }

        binding!!.recyclerView.adapter = adapter

        // The first flagged item becomes the choice unless one was already picked, and the list
        // scrolls so it sits 500 pixels from the top; return stops the scan, e.g. with flags at 3
        // and 5 only index 3 is used.
        items?.forEachIndexed { index, valueLabel ->
            if (valueLabel.isSelect == true) {
                if (selectedItem == null) {
                    selectedItem = valueLabel
                    selectedPosition = index
                }
                (binding!!.recyclerView.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(index, 500)
                return
            }
        }
    }

    private class ValueLabelListType : TypeToken<List<ValueLabel>>()
}
