package com.talsaria.money.customer.constant.model.response

import app.shared.model.ServiceKey
import app.shared.model.TransactionStatus2
import app.shared.model.TransactionStatus3

const val ROLLINGBACK = "ROLLINGBACK"
fun OrderDetailResponse.isFailStatus() =
    status == TransactionStatus2.FAIL.status || status == TransactionStatus2.ROLLBACK.status
            || status == TransactionStatus2.ROLLBACK_FAIL.status

/**
 * Case-insensitive match on either field; a null state and statusName count as not rolling back.
 */
fun OrderDetailResponse.isRollingBack() =
    state?.equals(ROLLINGBACK, true) == true || statusName?.equals(ROLLINGBACK, true) == true

/**
 * Never saves when opened from transaction history or when the response is null.
 */
fun OrderDetailResponse?.shouldAutoSaveReceipt(from: ServiceKey) =
    from != ServiceKey.TRANSACTION_HISTORY
            && this != null && TransactionStatus3.fromOrderDetail(this) == TransactionStatus3.SUCCESS

/**
 * Status is hidden only for a successful order opened from transaction history; a null response
 * always shows it.
 */
fun OrderDetailResponse?.shouldShowStatus(from: ServiceKey) =
    from != ServiceKey.TRANSACTION_HISTORY || this == null || TransactionStatus3.fromOrderDetail(this) != TransactionStatus3.SUCCESS
