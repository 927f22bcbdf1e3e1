package com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels

import com.talsaria.money.customer.constant.model.TransInputCommon
import kotlinx.coroutines.delay

/**
 * Waits 200 milliseconds and then passes the given [newInfoList] (header)
 * to [setHeaderItems] and [newInputList] (input fields) to [setItems].
 */
suspend fun PaymentDetailStep2ViewModel.delayedInputUpdate(
    newInfoList: List<TransInputCommon>?,
    newInputList: List<TransInputCommon>?
) {
    // Header items are set before input items, both only after the 200 ms pause.
    delay(200L)
    setHeaderItems(newInfoList.orEmpty())
    setItems(newInputList.orEmpty())
}
