/*
 * Shows at most one note row, with a title from primaryText and content from secondaryText. The
 * row exists only when primaryText is non-empty. Both texts are read from this class's own
 * properties at bind time.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.adapter.remittance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemIrConfirmNoteBinding

internal class NoteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val primaryText : String? = null
    val secondaryText : String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NoteViewHolder(
            OrderconfirmationItemIrConfirmNoteBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // Null and "" both give zero rows, and the row only appears for a non-empty title. For
        // example, "Note" gives 1.
        return if (primaryText.isNullOrEmpty()) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // secondaryText is bound even when it is null, which leaves the content view empty.
        if (holder is NoteViewHolder) {
            with(holder.binding){
                with(titleView){
                    text = primaryText
                }
                with(contentView){
                    text = secondaryText
                }
            }
        }
    }

    inner class NoteViewHolder(val binding : OrderconfirmationItemIrConfirmNoteBinding) : RecyclerView.ViewHolder(binding.root)
}
