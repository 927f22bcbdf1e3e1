/*
 * Shows KYC types as selectable one-line rows, and the last entry can instead become a view-all or
 * view-less toggle. getItemViewType picks the row kind from position and value, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder sets text, colors and click handlers. Clicks do
 * not change the list; they post the clicked KycType into the shared view model's LiveData for an
 * observer to handle. The list is held by reference, so outside changes only show after
 * RecyclerView notify calls.
 */
package com.talsaria.money.customer.kyc.feature.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.constant.model.KycType
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.kyc.databinding.KycIntroductionOneLineTemBinding
import com.talsaria.money.customer.kyc.databinding.KycIntroductionViewLessAllItemBinding
import com.talsaria.money.customer.kyc.feature.identity.KycIdentityViewModel
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import resource.Resource

class KycTypeAdapter(
    val kycTypes: ArrayList<KycType>,
    val viewModel: KycIdentityViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = kycTypes.size

    /**
     * Only the last position can become the toggle, and only when its value is null or blank. With
     * 4 items, position 3 with a blank value gives KYC_VIEW_ALL. Positions 0 to 2 always give
     * KYC_ONE_LINE, and so does a last item whose value is not blank.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == kycTypes.size - 1) {
            val kycType = kycTypes[position]
            val isCustom = kycType.value.isNullOrBlank()
            when {
                isCustom -> KYC_VIEW_ALL
                else -> KYC_ONE_LINE
            }
        } else {
            KYC_ONE_LINE
        }
    }

    /**
     * Any unknown view type falls back to a one-line holder, so creation never fails on an
     * unexpected type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            KYC_ONE_LINE -> KycOneLineViewHolder.create(parent, viewModel)
            KYC_VIEW_ALL -> KycIntroductionViewHolder(
                KycIntroductionViewLessAllItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                viewModel,
            )
            else -> KycOneLineViewHolder.create(parent, viewModel)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is KycOneLineViewHolder -> {
                val item = kycTypes[position]
                val binding = holder.binding
                // holder.binding is typed only as ViewBinding, so this check is needed to reach
                // tvValue and rootLayout.
                if (binding is KycIntroductionOneLineTemBinding) {
                    binding.tvValue.text = item.label
                    // The listener captures this bind's item, and rebinding replaces the listener,
                    // so a recycled row reports the item it currently shows.
                    binding.rootLayout.setSafeOnClickListener {
                        holder.viewModel.oneLineClickEvent.value = Resource(item)
                    }
                    // Both branches set the text color and the background, because a recycled view
                    // may still carry the other state.
                    if (item.isSelected) {
                        binding.tvValue.setTextColor(Color.WHITE)
                        binding.rootLayout.setBackgroundResource(R.drawable.core_bg_common_customer_btn)
                    } else {
                        binding.tvValue.setTextColor(Color.GRAY)
                        binding.rootLayout.setBackgroundResource(R.drawable.base_background_stroke_rounder_gray)
                    }
                }
            }
            is KycIntroductionViewHolder -> {
                val item = kycTypes[position]
                val binding = holder.binding
                if (binding is KycIntroductionViewLessAllItemBinding) {
                    // The label reflects isExpanded as read at bind time, so after the flag
                    // changes the row must be rebound before its text updates.
                    if (holder.viewModel.isExpanded) {
                        binding.tvRoot.setText(R.string.kyc_view_less)
                    } else {
                        binding.tvRoot.setText(R.string.kyc_view_all)
                    }
                    binding.tvRoot.setSafeOnClickListener {
                        holder.viewModel.viewAllClickEvent.value = Resource(item)
                    }
                }
            }
        }
    }

    companion object {
        private const val KYC_ONE_LINE = 1
        private const val KYC_VIEW_ALL = 2
    }
}
