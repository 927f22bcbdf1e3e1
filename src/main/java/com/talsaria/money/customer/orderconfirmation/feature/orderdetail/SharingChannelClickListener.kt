/*
 * Click handler that passes the receiver text from the sharing sheet, with the order id and
 * sharingChannel, to the view model's shareSMS.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.view.View
import com.talsaria.money.customer.base.databinding.BaseBottomSheetSharingBinding

class SharingChannelClickListener(
    private val fragment: OrderDetailFragment,
    private val binding: BaseBottomSheetSharingBinding,
) : (View) -> Unit {
    override fun invoke(it: View) {
        val id = fragment.orderId ?: return
        with(fragment) {
            // The qualified this selects the sheet binding, not the fragment's own binding.
            val inputText = this@SharingChannelClickListener.binding.inputReceiver.bindingInputText
            viewModel.shareSMS(id, inputText, sharingChannel)
        }
    }
}
