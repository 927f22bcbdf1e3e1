/*
 * Asks the user to confirm a disconnect, then disconnects the merchant at the given list position.
 * It collects the repository's flow in the view model's scope and posts each result to
 * disconnectMerchantResult for observers.
 */
package com.talsaria.money.customer.account.ui.merchants

import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.account.R
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import kotlinx.coroutines.launch

class DisconnectMerchantFunction(private val receiver: ConnectedMerchantsFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        DeepLinkDialogs(
            title = receiver.getString(R.string.account_disconnect_merchant),
            body = receiver.getString(R.string.account_confirm_disconnected_merchant),
            positiveButtonText = receiver.getString(R.string.base_label_confirm),
            negativeButtonText = receiver.getString(R.string.base_close),
            icon = R.drawable.base_ic_tmn_placeholder
        )
            .showConfirmDialog(receiver, null) {
                // The lookup happens only when the confirm block runs, so position must still
                // index receiver.merchants then. A null id skips the disconnect.
                // selectedMerchantId is set before the request is sent.
                val merchantId = receiver.merchants[position].id?.toInt()
                if (merchantId != null) {
                    receiver.selectedMerchantId = merchantId
                    // Disconnect Merchant
                    val viewModel = receiver.viewModel
                    viewModel.viewModelScope.launch {
                        viewModel.disconnectMerchantUseCase.repository
                            .disconnectMerchant(merchantId.toString())
                            .collect { viewModel.disconnectMerchantResult.postValue(it) }
                    }
                }
            }
    }
}
