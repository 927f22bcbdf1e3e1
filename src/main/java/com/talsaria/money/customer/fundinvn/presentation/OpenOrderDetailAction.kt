/*
 * Opens the order detail deep link for a confirmed order, building its query from the order model
 * and the graph view model's linked-bank state.
 */
package com.talsaria.money.customer.fundinvn.presentation

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import com.talsaria.money.customer.utility.ext.toJson

class OpenOrderDetailAction(
    private val orderConfirmInfoModel: OrderConfirmInfoModel,
    private val fragment: FundInVNDeeplinkHandlerFragment
) {
    operator fun invoke() {
        fragment.findNavController().navigateDeepLink(
            Uri.parse("truemoneycx://order-detail").buildUpon()
                .appendQueryParameter(
                    "order_id",
                    orderConfirmInfoModel.orderId
                )
                .appendQueryParameter(
                    "bank_linked_status",
                    fragment.getGraphViewModel().bankDetails?.isLinked.toString()
                )
                .appendQueryParameter(
                    "first_time_linked",
                    fragment.getGraphViewModel().isFirstTimeLinked.toJson()
                )
                .appendQueryParameter(
                    "bank_code",
                    fragment.getGraphViewModel().bankDetails?.bankCode,
                )
                .appendQueryParameter(
                    "from",
                    orderConfirmInfoModel.orderType?.toString(),
                )
                .build()
        )
    }
}
