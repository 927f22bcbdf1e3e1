/*
 * Submits a cash-out in two steps. A pre-order call returns a key/value map, which is merged with
 * the user's passcode, mobile number and NRC into an order request. The order is then created in a
 * coroutine on the view model scope. On success the order id is stored and a tracking event is
 * sent. Any failure publishes the response status to statusLiveData and stores the server's error
 * message.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.cashout

import analytics.AnalyticsKey
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.AppDataHolder
import kotlinx.coroutines.launch
import app.interbank.request.IRCreateOrderRequest
import app.interbank.request.IRPreOrderRequest
import resource.Resource
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

suspend fun MMIRCashoutViewModel.submitCashout(nrcConvertedNrcContent: IRPreOrderRequest) {

    // The loader stays up on the success path until the order call below hides it; a pre-order
    // without data hides it at once.
    showLoading()

    // Pre-order call. The "amount" entry of its data map becomes the order amount, and the other
    // entries go into the order data.
    val model = cashoutRepository.api.getAccounts(nrcConvertedNrcContent)

    if (model.status.isSuccessful) {
        model.data?.let { input ->
            val dataMap = input

            var amount: String? = null

            val requestDataMap = hashMapOf<String, Any?>()
            passCode.value?.let { requestDataMap["passCode"] = it }
            receiverMobileNo.value?.let { requestDataMap["receiverMobileNo"] = it }
            receiverNrc.value?.let { requestDataMap["receiverNRC"] = it }

            // Server entries with the same key overwrite the user values added above. Entries with
            // a null key or a null value are skipped.
            dataMap.forEach { item ->
                if (item.key == "amount") {
                    // If no "amount" entry comes back, the amount stays null in the request.
                    amount = item.value
                } else {
                    item.key?.let { key -> item.value?.let { value -> requestDataMap[key] = value } }
                }
            }

            val accountId = AppDataHolder.instance.accountDetail?.id
            // The pattern runs from the two-digit year down to milliseconds, so the suffix is
            // always 15 digits long.
            val dateFormat: DateFormat = SimpleDateFormat("yyMMddHHmmssSSS")
            // Order reference: profile id followed by the current timestamp
            val orderRefId = "${PreferenceStore.getBasicProfile()!!.id}${dateFormat.format(Date())}"
            val orderRequest = IRCreateOrderRequest(accountId, amount, orderRefId, 14, true, requestDataMap)

           // The order call runs in a new coroutine, so submitCashout returns before the order
           // completes.
           viewModelScope.launch {
               showLoading()
               val orderModel = orderRepository.api.createOrder(orderRequest)
               hideLoading()
               if (orderModel.status.isSuccessful) {
                   orderModel.data?.let {
                       orderId.value = it.orderId
                       showErrorMessage(it.orderId)

                       // Only the last entry of the order data ends up in the tracked properties
                       var map: HashMap<String, Any?>? = null
                       orderRequest.data.map { entry -> map = hashMapOf(entry.key.toString() to entry.value) }
                       map?.let { properties -> mixPanel.trackEvent("IRS Cashout - order", properties as HashMap<String, Any>) }
                   }
               } else {
                   // Publishes the failed order status to observers, then keeps the server message
                   // in errorMessage.
                   statusLiveData.value = Resource(orderModel.status)
                   errorMessage = orderModel.getResponseErrMessage()

                   mixPanel.trackEvent("IRS Cashout - order error",  hashMapOf(
                      AnalyticsKey.MM_IR_ERROR_CREATE_ORDER_CODE.key to orderModel.status.code,
                      AnalyticsKey.MM_IR_ERROR_CREATE_ORDER_MESSAGE.key to errorMessage
                  ))
               }
           }
        } ?: hideLoading()
    } else {
        // On a pre-order failure no order is attempted and no analytics event is sent.
        hideLoading()
        statusLiveData.value = Resource(model.status)
        errorMessage = model.getResponseErrMessage()
    }
}
