package app.shared.model

import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.constant.model.response.PRODUCT_COMMAND

/**
 * False for a null order, a cancel or refund command, or a status that is not a success status.
 */
val OrderDetailResponse?.isRefundEligible: Boolean
    get() {
        // Elvis binds tighter than ==, so a missing command id compares as 0.
        return if (this == null ||
            this.productCommand?.id ?: 0 == PRODUCT_COMMAND.CANCEL.value ||
            this.productCommand?.id ?: 0 == PRODUCT_COMMAND.REFUND.value ||
            this.status?.isSuccessStatus != true
        )
            false
        else
            true
    }

/**
 * Success means EXECUTED or PARTIAL_SUCCESS; these two codes are in neither the pending set nor
 * the terminal set.
 */
val String.isSuccessStatus: Boolean
    get() {
        return this in arrayOf(TransactionStatus2.EXECUTED.status, TransactionStatus2.PARTIAL_SUCCESS.status)
    }

val String.isPendingStatus: Boolean
    get() {
        return this in arrayOf(
            TransactionStatus2.LOCKING.status,
            TransactionStatus2.TIMEOUT.status,
            TransactionStatus2.WAITING.status,
            TransactionStatus2.PENDING_APPROVAL.status,
            TransactionStatus2.PENDING.status
        )
    }

val String.isTerminalStatus: Boolean
    get() {
        return this in arrayOf(
            TransactionStatus2.FAIL.status,
            TransactionStatus2.CREATED.status,
            TransactionStatus2.DELETED.status,
            TransactionStatus2.ROLLBACK.status,
            TransactionStatus2.ROLLBACK_FAIL.status
        )
    }
