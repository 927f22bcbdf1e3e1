/*
 * Shows KYC types as single-line rows in a RecyclerView. Binding sets each row's label and its
 * colours from the item's isSelected flag. A row click posts the tapped item, wrapped in a
 * Resource, to the view model's oneLineClickEvent. This adapter never changes isSelected itself,
 * so new highlighting shows only after rows are bound again.
 */
package com.talsaria.money.customer.kyc.feature.nationality

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.constant.model.KycType
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.kyc.databinding.KycItemNationalityBinding
import com.talsaria.money.customer.kyc.feature.identity.KycIdentityViewModel
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import resource.Resource

class KycTypeAdapter(
    items: ArrayList<KycType>,
    private val viewModel: KycIdentityViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list reach
     * the next bind and the item count.
     */
    private val kycTypes: List<KycType> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        KycNationalityViewHolder(
            KycItemNationalityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            viewModel,
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders or bindings of any other kind are left untouched.
        if (holder is KycNationalityViewHolder) {
            val kycType = kycTypes[position]
            val itemBinding = holder.binding
            if (itemBinding is KycItemNationalityBinding) {
                itemBinding.tvValue.text = kycType.label
                itemBinding.rootLayout.setSafeOnClickListener {
                    // Setting value directly posts a new Resource at once, which needs the main
                    // thread; click listeners run there.
                    holder.viewModel.oneLineClickEvent.value = Resource(kycType)
                }

                // Both branches set the text colour and the background, so a recycled row never
                // keeps styling from its previous item.
                if (kycType.isSelected) {
                    itemBinding.tvValue.setTextColor(Color.WHITE)
                    itemBinding.rootLayout.setBackgroundResource(R.drawable.core_bg_common_customer_btn)
                } else {
                    // Unselected rows get orange text and have any selected background cleared.
                    itemBinding.rootLayout.setBackgroundResource(0)
                    itemBinding.tvValue.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.root.context,
                            R.color.base_orange_1
                        )
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int = kycTypes.size
}
