/*
 * Events raised while an order is confirmed: a loaded order detail, failures carrying a Status in
 * several variants, a failed order with no data, and a gift receipt passed as a string. The events
 * are plain classes, not data classes, so two of them never compare equal by content.
 */
package event

import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.constant.model.response.Status

sealed class OrderConfirmEvent {
    class OrderDetailLoaded(val order: OrderDetailResponse?) : OrderConfirmEvent()
    class StatusFailure(val status: Status) : OrderConfirmEvent()
    class FailedOrder : OrderConfirmEvent()
    class ErrorStatusA(val status: Status) : OrderConfirmEvent()
    class ErrorStatusB(val status: Status) : OrderConfirmEvent()
    class ErrorStatusC(val status: Status) : OrderConfirmEvent()
    class ShareGiftReceipt(val order: String?) : OrderConfirmEvent()
}
