/*
 * Binds a wallet widget: balance and label text, plus a name line, a reload button, a history CTA
 * and their icons, all driven by the widget's configurations map. Each configured view is first
 * made visible and then hidden when its key is missing or empty, so a recycled holder does not
 * keep an earlier widget's visibility. Click handlers capture the map at bind time and pass its
 * target URIs to onButtonClick or onCtaClick.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.extensions.getLabel
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.databinding.HomeViewHolderWalletBinding
import com.talsaria.money.customer.utility.ext.capitalizeWords
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.setTextOrHide
import app.flowstate.WidgetBindable
import image.loadIfNotBlank
import app.pref.AppSharePreferences

class WalletViewHolder(
    val binding: HomeViewHolderWalletBinding,
    val onCtaClick: (String) -> Unit,
    val onButtonClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root),
    WidgetBindable {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @SuppressLint("SetTextI18n")
    override fun bind(widget: WidgetResponse) {
        with(binding) {
            tvBalance.setTextOrHide(widget.walletBalance)
            tvWidgetName.setTextOrHide(widget.getLabel())
            // When configurations is null, this whole block is skipped and none of the views below
            // are touched.
            widget.configurations?.let {
                val accountDetail = AppDataHolder.getInstance().accountDetail
                // Fills the name template from the cached account detail, with any missing part
                // left empty, then turns commas into spaces. Example: "{first_name},{last_name}"
                // with names X and Y gives "X Y".
                val nameSelection = it["name_selection"]?.let {
                    it.replace("{first_name}", accountDetail?.firstName ?: "")
                        .replace("{last_name}", accountDetail?.lastName ?: "")
                        .replace("{middle_name}", accountDetail?.middleName ?: "")
                        .replace(",", " ")
                }

                tvName.visibility = View.VISIBLE
                if (nameSelection.isNullOrEmpty()) {
                    tvName.hide()
                }

                // The suffix label is appended unchanged after capitalizeWords runs on the name.
                tvName.text = nameSelection?.capitalizeWords() + (it["suffix_label"] ?: "")
                btnReload.text = it["button_label"]
                llReload.visibility = View.VISIBLE
                // The reload row needs both a label and a target URI; if either is missing, the
                // row is hidden.
                if (it["button_label"].isNullOrEmpty() || it["button_target_uri"].isNullOrEmpty()) {
                    llReload.hide()
                }
                tvTransactionHistory.text = it["cta_label"]
                ctaView.visibility = View.VISIBLE
                if (it["cta_label"].isNullOrEmpty()) {
                    ctaView.hide()
                }
                // New handlers are made on each bind so clicks use the current widget's map.
                llReload.setSafeOnClickListener(WalletButtonClickHandler(it))
                ctaView.setSafeOnClickListener(WalletCtaClickHandler(it))
                ivAddMoney.visibility = View.VISIBLE
                if (it["button_icon_url"].isNullOrEmpty()) {
                    ivAddMoney.hide()
                }
                // The icon URL is passed along with two stored preference strings that are read
                // again on every bind.
                ivAddMoney.loadIfNotBlank(
                    it["button_icon_url"],
                    (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                        key = "key_client_id",
                        defValue = ""
                    ) ?: "",
                    (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                        key = "key_client_secret",
                        defValue = ""
                    ) ?: "")
                ivTransactionHistory.visibility = View.VISIBLE
                if (it["cta_icon_url"].isNullOrEmpty()) {
                    ivTransactionHistory.hide()
                }
                ivTransactionHistory.loadIfNotBlank(
                    it["cta_icon_url"],
                    (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                        key = "key_client_id",
                        defValue = ""
                    ) ?: "",
                    (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                        key = "key_client_secret",
                        defValue = ""
                    ) ?: "")
            }
        }
    }

    /**
     * An inner class so it can reach the holder's onButtonClick; a click does nothing when
     * button_target_uri is absent.
     */
    inner class WalletButtonClickHandler(
        private val configurations: Map<String, String>
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            configurations["button_target_uri"]?.let { onButtonClick(it) }
        }
    }

    /**
     * Same pattern for the history CTA with cta_target_uri and onCtaClick, though the CTA's
     * visibility checks only cta_label.
     */
    inner class WalletCtaClickHandler(
        private val configurations: Map<String, String>
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            configurations["cta_target_uri"]?.let { onCtaClick(it) }
        }
    }
}
