/*
 * Extends the base form adapter so that ten address keys become address picker rows. These are
 * province, city, district, commune and additional_field_1, under both current_address and
 * permanent_address. getItemViewType maps those keys to the ADDRESS view type. onCreateViewHolder
 * builds an AddressInputViewHolder for that type with the two address callbacks, and
 * onBindViewHolder binds it with the row's config. All other rows fall through to
 * BaseProfileInputAdapter.
 */
package com.talsaria.money.customer.base.presentation.profileinput.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.databinding.BaseItemInputBinding
import com.talsaria.money.customer.base.presentation.profileinput.viewholder.AddressInputViewHolder
import com.talsaria.money.customer.constant.model.ReferencesPolicyModel
import com.talsaria.money.customer.constant.model.response.Address
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import app.shared.model.FormComponentType

/**
 * Adds address picker rows to BaseProfileInputAdapter. The two address callbacks are handed to every
 * AddressInputViewHolder.
 */
class ProfileInputAdapter(
    private val getSelectedChildAddress: (String?) -> Address?,
    private val onClickAddressItem: (InputConfigResponse) -> Unit,
    onWebViewNavigate: (Uri?) -> Boolean,
    updateHashReferencePolicy: (String, ReferencesPolicyModel) -> Unit,
) : BaseProfileInputAdapter(onWebViewNavigate, updateHashReferencePolicy) {

    /**
     * Every displayed item must be an InputConfigResponse, or the cast throws. Matching is on the
     * exact key string: for example, address.current_address.city returns ADDRESS, while
     * address.current_address.street gets the base adapter's type.
     */
    override fun getItemViewType(position: Int): Int {
        val config = (displayItems[position] as InputConfigResponse)
        when (config.key) {
            "address.permanent_address.additional_field_1",
            "address.current_address.district",
            "address.permanent_address.city",
            "address.permanent_address.province",
            "address.current_address.additional_field_1",
            "address.current_address.city",
            "address.current_address.commune",
            "address.permanent_address.district",
            "address.permanent_address.commune",
            "address.current_address.province" -> {
                return FormComponentType.ADDRESS.value
            }
            else -> {
            }
        }
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == FormComponentType.ADDRESS.value) {
            // attachToParent is false because RecyclerView attaches the row itself.
            val binding =
                BaseItemInputBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            AddressInputViewHolder(binding, getSelectedChildAddress, onClickAddressItem)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This tests the holder's class rather than the view type, so any AddressInputViewHolder
        // is bound here with the config at that position.
        if (holder is AddressInputViewHolder) {
            val config = (displayItems[position] as InputConfigResponse)
            holder.bind(config)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }
}
