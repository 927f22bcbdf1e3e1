/*
 * Models the outcome of a confirm step as one of three cases: the initial state, a success
 * carrying the order confirm info, or a duplicated-beneficiary response that carries its status.
 */
package com.talsaria.money.customer.ir.feature

import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.constant.model.response.Status

sealed class ConfirmResult {
    object Initial : ConfirmResult()
    data class Success(val data: OrderConfirmInfoModel) : ConfirmResult()
    data class DuplicatedBeneficiary(val status: Status) : ConfirmResult()
}
