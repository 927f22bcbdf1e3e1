/*
 * Fetches point balances with the loading indicator shown. On success it publishes them and then
 * reloads the vouchers. On failure it posts the status and logs an error event.
 */
package com.talsaria.money.customer.melvelia.presentation.voucherslist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.voucher.field.VoucherField
import resource.Resource
import kotlinx.coroutines.launch

suspend fun MelveLiaListViewModel.loadVouchers() {
    showLoading()
    val result = pointsUseCase.melveLiaRepository.getBalances()

    // The indicator is hidden before the status check, so it clears on both paths.
    hideLoading()


    if (result.status.isSuccessful) {
        (pointsLiveData as MutableLiveData<Any?>).value = result.data
        // Vouchers are fetched only after balances succeed, in a new coroutine in the view model's
        // scope.
        viewModelScope.launch {
            reloadVouchers()

        }

    } else {
        statusLiveData.value = Resource(result.status)

        errorMsg = result.getResponseErrMessage()
        mixPanelTracker.trackEvent(
            "Voucher - error", hashMapOf<String, Any?>(
                VoucherField.MM_VOUCHERS_USER_ID.key to userId,
                VoucherField.MM_VOUCHERS_ERROR_MESSAGE.key to errorMsg
            ) as HashMap<String, Any>
        )

    }

}
