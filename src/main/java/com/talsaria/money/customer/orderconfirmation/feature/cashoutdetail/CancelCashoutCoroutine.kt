/*
 * Cancels the current cashout code through the repository and publishes the response status. It
 * then hides loading, and on success sets cancelState to true and dispatches a success toast with
 * a localized message.
 */
package com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail

import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.orderconfirmation.R
import resource.Resource

internal suspend fun CashoutDetailViewModel.cancelCashout() {
    // If no detail has been loaded, the cancel request is sent with an empty code.
    val code = this.cashoutCodeDetail?.code ?: ""
    val response = this.orderConfirmationRepository.cancelCashoutCode(code)
    // The status is published before the success check, so observers see failures as well.
    this.statusLiveData.value = Resource(response.status)
    this.hideLoading()
    if (response.status.isSuccessful) {
        this.cancelState.value = Resource(true)
        val message = BaseApplication.getInstance().getString(R.string.base_valtavia_cancel_success)
        MainEventDispatcher.dispatchEvent(MainEvent.ShowSuccessToast(message))
    }
}
