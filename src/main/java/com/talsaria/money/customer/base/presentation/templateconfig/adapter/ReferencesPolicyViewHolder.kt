/*
 * Binds a policy row that shows web content with either a tappable checkbox or an optional image.
 * bind first turns the item into a ReferencesPolicyModel, converting an InputConfigResponse when
 * needed, and then branches on its data type. Checkbox taps flip the model's flag, copy it back
 * into a response item, redraw through updateCheckbox and report the key and model. The web view
 * loads the model's value and hands each URL it reports to onWebViewNavigate.
 */
package com.talsaria.money.customer.base.presentation.templateconfig.adapter

import android.net.Uri
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseItemAckInputBinding
import com.talsaria.money.customer.constant.model.ReferencesPolicyModel
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.inflateLayout
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import image.loadUrlWithCredentials
import app.shared.model.ConsentKey
import app.shared.model.FormFieldType
import app.pref.AppSharePreferences

class ReferencesPolicyViewHolder(
    private val binding: BaseItemAckInputBinding,
    private val onWebViewNavigate: (Uri?) -> Boolean,
    private val onPolicySelected: ((String, ReferencesPolicyModel) -> Unit)?,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TransInputCommon) {
        // Any item that is neither type fails at the cast. For a response, key and value must be
        // non-null because of the !! operators.
        val model: ReferencesPolicyModel = if (item is ReferencesPolicyModel) {
            item
        } else {
            item as InputConfigResponse

            ReferencesPolicyModel(
                key = item.key!!,
                value = item.value!!,
                section = item.section,
                location = item.location,
                dataType = item.dataTypeReferencePolicy,
                resourceUri = item.resourceUri,
                language = item.language
            ).apply {
                // A new model is built on each bind, so its checked flag starts from the response.
                // A tap copies the flag back into the response so that it survives a rebind.
                isChecked = item.isCheckedCheckBox
                isFirstHeaderItem = item.isFirstHeaderItem
            }
        }

        // The row is a checkbox only when dataType equals the CHECK_BOX type string. Any other
        // value, including null, takes the image branch.
        val isCheckbox: Boolean = model.dataType == FormFieldType.CHECK_BOX.type
        if (isCheckbox) {
            updateCheckbox(model.key, model.isChecked)
            binding.llContainer.setSafeOnClickListener {
                model.isChecked = !model.isChecked
                if (item is InputConfigResponse) {
                    item.isCheckedCheckBox = model.isChecked
                }
                updateCheckbox(model.key, model.isChecked)
                model.key?.let { key -> onPolicySelected?.invoke(key, model) }
            }
        } else {
            // The listener is cleared because a recycled holder may still carry a checkbox
            // listener from an earlier item.
            binding.llContainer.setOnClickListener(null)
            binding.ivCheck.hide()
            binding.ivIcon.show()
            //image
            val imageUrl = model.resourceUri
            // A null or blank image URL hides the whole frame. Otherwise the frame is shown and
            // the image is loaded.
            if (imageUrl.isNullOrBlank()) binding.frmChild.hide() else {
                binding.frmChild.show()
                // The image load is given the client id and secret read from AppSharePreferences,
                // with a null result replaced by the default.
                binding.ivIcon.loadUrlWithCredentials(
                    model.resourceUri,
                    null,
                    (AppSharePreferences.getInstance() as AppSharePreferences)
                        .getStringWithDefault("key_client_id", "") ?: "",
                    (AppSharePreferences.getInstance() as AppSharePreferences)
                        .getStringWithDefault("key_client_secret", "") ?: ""
                )
            }
        }

        binding.webView.apply {
            // Each URL the web view reports goes to onWebViewNavigate, and that callback's Boolean
            // result is returned.
            setOnUrlLoading {
                onWebViewNavigate.invoke(it)
            }
            // When value is null, load is not called for this bind.
            model.value?.let {
                load(it)
            }
        }
    }

    /**
     * Shows the frame and the checkbox and hides the icon, since checkbox rows have no image.
     * Checked rows are white. Unchecked rows are white for the marketing consent key and get a
     * rounded gray background for any other key.
     */
    private fun updateCheckbox(key: String?, isChecked: Boolean) {
        binding.frmChild.show()
        binding.ivCheck.show()
        binding.ivIcon.hide()
        if (isChecked) {
            binding.llContainer.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.base_white
                )
            )
            binding.ivCheck.setImageResource(R.drawable.base_checkbox_checked)
        } else {
            binding.ivCheck.setImageResource(R.drawable.base_checkbox_unchecked)
            if (key == ConsentKey.MARKETING_FLAG.key) {
                binding.llContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.base_white
                    )
                )
            } else {
                binding.llContainer.setBackgroundResource(R.drawable.base_background_round_gray)
            }
        }
    }

    /**
     * Inflates base_item_ack_input under the parent, binds it, and wraps it with the two
     * callbacks.
     */
    companion object ReferencesViewHolderFactory {
        fun create(
            parent: ViewGroup,
            onWebViewNavigate: (Uri?) -> Boolean,
            onPolicySelected: ((String, ReferencesPolicyModel) -> Unit)?,
        ): ReferencesPolicyViewHolder {
            val binding = BaseItemAckInputBinding.bind(parent.inflateLayout(R.layout.base_item_ack_input)).apply {
                val layoutParams = llContainer.layoutParams as ViewGroup.MarginLayoutParams
            }
            return ReferencesPolicyViewHolder(binding, onWebViewNavigate, onPolicySelected)
        }
    }
}
