/*
 * Runs one voucher load for the tab view model. It shows loading, asks the repository for vouchers
 * of the single type "Discount Code", and hides loading. On a passing helper check it publishes
 * the response data to the vouchers LiveData. Otherwise it stores the status and error message and
 * sends a "Voucher - error" analytics event with the user id.
 */
package com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.viewmodel

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import resource.Resource
import app.voucher.field.VoucherField
import app.vouchers.MMMyVouchersRequest

/**
 * Loads the user's discount-code vouchers and reports a failed load to analytics.
 */
class LoadVouchersCoroutine(private val viewModel: MMMyVouchersMyVoucherTabViewModel) {
    suspend fun load() {
        viewModel.showLoading()
        val listVouchers = ArrayList<String>()
        listVouchers.add("Discount Code")
        val request = MMMyVouchersRequest(listVouchers)
        val response = viewModel.voucherRepository.fetchVouchers(request)
        // Loading is hidden before the status check, so it ends on both the success and the
        // failure path.
        viewModel.hideLoading()
        if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                viewModel.statusLiveData,
                Resource(response.status),
                response
            )
        ) {
            viewModel.vouchers.value = response.data!!
        } else {
            viewModel.statusLiveData.value = Resource(response.status)
            viewModel.errorMessage = response.getResponseErrMessage()
            viewModel.mixPanel.trackEvent(
                "Voucher - error",
                hashMapOf<String, Any?>(
                    Pair(VoucherField.MM_VOUCHERS_USER_ID.key, viewModel.userId),
                    Pair(VoucherField.MM_VOUCHERS_ERROR_MESSAGE.key, viewModel.errorMessage)
                ) as HashMap<String, Any>
            )
        }
    }
}
