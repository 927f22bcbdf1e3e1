/*
 * Fetches the voucher list with the loading indicator shown. On success it publishes the list to
 * vouchersLiveData as an ArrayList. On failure it posts the status, keeps the error message on the
 * view model, and reports the error to both trackers.
 */
package com.talsaria.money.customer.melvelia.presentation.voucherslist

import androidx.lifecycle.MutableLiveData
import analytics.ScreenEvents
import app.voucher.field.VoucherField
import com.talsaria.money.customer.melvelia.data.network.response.VoucherListResponse
import resource.Resource

suspend fun MelveLiaListViewModel.reloadVouchers() {
    showLoading()
    val result = voucherListUseCase.melveLiaRepository.getVoucherList()
    hideLoading()

    if (result.status.isSuccessful) {
        (vouchersLiveData as MutableLiveData<Any?>).value = result.data as ArrayList<VoucherListResponse>
    } else {
        statusLiveData.value = Resource(result.status)

        // errorMsg is view model state shared with loadVouchers, so the latest failure from either
        // job overwrites it.
        errorMsg = result.getResponseErrMessage()

        // A null userId is sent here as "0", while the tracker map below carries the raw, possibly
        // null, value.
        analyticsProvider.trackEvent(
            ScreenEvents.VoucherBase.VoucherSelect(
                userId = (userId ?: 0).toString(),
                errorMessage = errorMsg,
                errorCode = result.status.code
            )
        )

        mixPanelTracker.trackEvent(
            "Voucher - error", hashMapOf<String, Any?>(
                VoucherField.MM_VOUCHERS_USER_ID.key to userId,
                VoucherField.MM_VOUCHERS_ERROR_MESSAGE.key to errorMsg
            ) as HashMap<String, Any>
        )


    }
}
