/*
 * Renders a single toggle row whose label reads "see less" or "see more" depending on the
 * adapter's own expanded flag. Tapping the row flips that flag and passes the new value to
 * onToggle. The adapter never rebinds itself, so the label only changes when the caller triggers a
 * rebind.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemOrderConfirmTypeSeeMoreBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

internal class SeeMoreAdapter(
    private var isExpanded: Boolean,
    private val onToggle: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            OrderconfirmationItemOrderConfirmTypeSeeMoreBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return SeeMoreViewHolder(binding)
    }

    /**
     * There is always exactly one row, whatever the expanded state.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SeeMoreViewHolder) {
            val view = holder.binding.tvContent
            val text = if (isExpanded) {
                view.context.getString(R.string.base_see_less)
            } else {
                view.context.getString(R.string.base_see_more)
            }
            view.text = text
            // The listener reads isExpanded when it fires, not when it is bound, so repeated taps
            // keep alternating the value sent to onToggle.
            view.setSafeOnClickListener {
                isExpanded = !isExpanded
                onToggle(isExpanded)
            }
        }
    }

    inner class SeeMoreViewHolder(val binding: OrderconfirmationItemOrderConfirmTypeSeeMoreBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )
}
