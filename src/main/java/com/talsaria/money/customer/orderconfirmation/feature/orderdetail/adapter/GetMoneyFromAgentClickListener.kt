/*
 * On click, builds a web-view deep link whose title is the localized get-money-from-agent text. It
 * then stores uri in the shared OptionalStringHolder and emits the link through the view model's
 * scope. The holder is written before launch, so it is already set when emitDrInstructionEvent
 * runs.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.data.OptionalStringHolder
import com.talsaria.money.customer.orderconfirmation.feature.orderdetail.OrderDetailViewModel
import kotlinx.coroutines.launch

class GetMoneyFromAgentClickListener(
    private val holder: OrderDetailDrVoucherViewHolder,
    private val uri: String,
    private val viewModel: OrderDetailViewModel
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        var webViewDeepLink: Uri =
            Uri.parse("truemoneycx://web-view")
                .buildUpon()
                .appendQueryParameter(
                    "title",
                    holder.itemView.context
                        .getString(R.string.base_get_money_from_agent)
                ).build()
        OptionalStringHolder.value = uri
        viewModel.viewModelScope.launch {
            viewModel.emitDrInstructionEvent(webViewDeepLink)
        }
    }
}
