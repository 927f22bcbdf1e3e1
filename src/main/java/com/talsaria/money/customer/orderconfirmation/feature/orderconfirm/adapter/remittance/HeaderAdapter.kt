/*
 * Shows one header row for the order confirmation. At creation it picks the dr-cancel layout when
 * headerType equals OrderType.ORDER_DR_CANCEL.value, and the standard layout otherwise. Both
 * holders fill an image, the category name and the provider name from info in their init blocks.
 * Content is therefore set once per holder, and onBindViewHolder has nothing to do. Image loading
 * passes the client id and client secret read from AppSharePreferences, which default to empty
 * strings.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.adapter.remittance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.shared.model.OrderType
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTransactionHeaderBinding
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTransactionHeaderDrCancelBinding
import app.pref.AppSharePreferences
import image.loadWithCacheStrategy

internal class HeaderAdapter(
    private val info: OrderConfirmInfoModel?,
    private val headerType: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only headerType decides the layout. The viewType argument is ignored because the adapter
        // has a single row.
        val drCancelType = OrderType.ORDER_DR_CANCEL.value

        return if (headerType == drCancelType) DrCancelHeaderViewHolder(
            OrderconfirmationItemTransactionHeaderDrCancelBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) else HeaderViewHolder(
            OrderconfirmationItemTransactionHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * This is empty because each holder fills itself in its init block. info is a val, so a bound
     * holder never needs refreshing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    inner class DrCancelHeaderViewHolder(binding: OrderconfirmationItemTransactionHeaderDrCancelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // AppSharePreferences.instance is force-unwrapped, so creating a holder throws if the
            // preferences singleton has not been set up.
            binding.iconView.loadWithCacheStrategy(
                info?.providerIcon,
                AppSharePreferences.instance!!.getStringWithDefault(
                    "key_client_id",
                    ""
                ).orEmpty(),
                AppSharePreferences.instance!!.getStringWithDefault("key_client_secret", "")
                    .orEmpty()
            )
            // When info is null, both texts are set to null and the views show nothing.
            binding.titleView.text = info?.categoryName
            binding.descriptionView.text = info?.providerName
        }
    }

    inner class HeaderViewHolder(binding: OrderconfirmationItemTransactionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
                // This mirrors the dr-cancel holder but writes into the avatar, key and value
                // views of the standard header layout.
                binding.apply {
                    avatarView.loadWithCacheStrategy(
                        info?.providerIcon,
                        AppSharePreferences.instance!!.getStringWithDefault(
                            "key_client_id",
                            ""
                        ).orEmpty(),
                        AppSharePreferences.instance!!.getStringWithDefault(
                            "key_client_secret",
                            ""
                        ).orEmpty()
                    )
                    keyView.text =info?.categoryName
                    valueView.text = info?.providerName
                }

        }
    }
}
