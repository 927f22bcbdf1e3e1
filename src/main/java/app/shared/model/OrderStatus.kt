/*
 * Sorts order status codes into success, pending and terminal sets, with a refund check that
 * builds on the success set.
 */
package app.shared.model

import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.constant.model.response.PRODUCT_COMMAND

val OrderDetailResponse?.isRefundEligible: Boolean
    get() {
        // Elvis binds tighter than ==, so a missing command id is compared as 0. An order is
        // eligible only if it is present, its command is neither cancel nor refund, and its status
        // is a success code.
        return if (this == null ||
            this.productCommand?.id ?: 0 == PRODUCT_COMMAND.CANCEL.value ||
            this.productCommand?.id ?: 0 == PRODUCT_COMMAND.REFUND.value ||
            this.status?.isSuccessStatus != true
        )
            false
        else
            true
    }

val String.isSuccessStatus: Boolean
    get() {
        return this in arrayOf(OrderStatusCode.EXECUTED.status, OrderStatusCode.PARTIAL_SUCCESS.status)
    }

val String.isPendingStatus: Boolean
    get() {
        return this in arrayOf(
            OrderStatusCode.LOCKING.status,
            OrderStatusCode.TIMEOUT.status,
            OrderStatusCode.WAITING.status,
            OrderStatusCode.PENDING_APPROVAL.status,
            OrderStatusCode.PENDING.status
        )
    }

/**
 * An unknown code belongs to none of the three sets, so it is neither success, pending nor
 * terminal.
 */
val String.isTerminalStatus: Boolean
    get() {
        return this in arrayOf(
            OrderStatusCode.FAIL.status,
            OrderStatusCode.CREATED.status,
            OrderStatusCode.DELETED.status,
            OrderStatusCode.ROLLBACK.status,
            OrderStatusCode.ROLLBACK_FAIL.status
        )
    }
