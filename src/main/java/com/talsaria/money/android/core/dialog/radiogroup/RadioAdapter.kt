/*
 * Binds ValueLabel rows as radio buttons whose state lives in each item's isSelect flag. A tap
 * clears every flag, sets the tapped one and passes its position to onItemSelected. The adapter
 * never refreshes itself, so the caller must notify it before the old selection redraws.
 */
package com.talsaria.money.android.core.dialog.radiogroup

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsaria.money.android.core.R
import com.talsaria.money.android.core.databinding.CoreGroupRadioItemBinding
import com.talsaria.money.customer.constant.model.ValueLabel
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

class RadioAdapter(private val items: List<ValueLabel>, private val onItemSelected: (
    position: Int, item: ValueLabel
) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RadioItemViewHolder(CoreGroupRadioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RadioItemViewHolder) {
            val item = items[position]
            holder.binding.apply {
                title.text = item.label
                // The listener is replaced on each bind and absoluteAdapterPosition is read at tap
                // time, e.g. tapping row 2 after row 0 leaves the flags false, false, true and
                // reports 2.
                rootLayout.setSafeOnClickListener {
                    items.forEach { it.isSelect = false }
                    item.isSelect = true
                    onItemSelected.invoke(holder.absoluteAdapterPosition, item)
                }

                // A null flag counts as unselected, giving the off icon and gray text.
                val isSelected = item.isSelect == true
                avatar.setImageResource(
                    if (isSelected) R.drawable.core_ic_radio_button_on
                    else R.drawable.core_ic_radio_button_off
                )
                title.setTextColor(
                    if (isSelected) Color.BLACK
                    else Color.GRAY
                )
            }
        }
    }

    inner class RadioItemViewHolder(val binding: CoreGroupRadioItemBinding) : RecyclerView.ViewHolder(binding.root)
}
