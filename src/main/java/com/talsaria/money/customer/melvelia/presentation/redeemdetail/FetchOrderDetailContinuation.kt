/*
 * Second step of the voucher purchase: BuyVoucherContinuation launches it with the order number
 * returned by the create call. A single repository call decides the branch, and both branches
 * write view model LiveData, so the call must run on the main thread. On failure, the error
 * details come from viewModel.voucherSelection rather than the purchased item, and userId, message
 * and the status code feed the two analytics events.
 */
package com.talsaria.money.customer.melvelia.presentation.redeemdetail

import androidx.lifecycle.MutableLiveData
import app.voucher.field.VoucherField
import resource.Resource
import analytics.ScreenEvents

final class FetchOrderDetailContinuation(
    private val viewModel: MelveLiaDetailViewModel,
    private val orderID: String
) {
    /**
     * Loads the details of orderID into orderResult. On failure it publishes the status, sets
     * message and reports the error to both analyticsProvider and mixPanel.
     */
    suspend operator fun invoke() {
        val response = viewModel.orderDetailRepository.melveLiaRepository.getOrder(orderID)
        if (response.status.isSuccessful) {
            // A successful response with null data still overwrites orderResult with null.
            viewModel.orderResult.value = response.data
        } else {
            viewModel.statusLiveData.value = Resource(response.status)
            // Error message taken from the failed response
            viewModel.message = response.getResponseErrMessage()
            // A null userId is sent as "0", and each voucher field is null when voucherSelection
            // holds no value.
            viewModel.analyticsProvider.trackEvent(
                ScreenEvents.VoucherBase.Redeem(
                    (viewModel.userId ?: 0).toString(),
                    viewModel.voucherSelection.value?.applyService,
                    viewModel.voucherSelection.value?.displayName,
                    viewModel.voucherSelection.value?.detailDescription,
                    viewModel.voucherSelection.value?.pointAmount,
                    viewModel.voucherSelection.value?.expiredDate,
                    viewModel.message,
                    response.status.code
                )
            )
            var parameters: HashMap<String, Any?> = hashMapOf(
                VoucherField.MM_VOUCHERS_USER_ID.key to viewModel.userId,
                VoucherField.MM_VOUCHERS_MERCHANT_NAME.key to viewModel.voucherSelection.value?.applyService,
                VoucherField.MM_VOUCHERS_VOUCHER_NAME.key to viewModel.voucherSelection.value?.displayName,
                VoucherField.MM_VOUCHERS_VOUCHER_DESCRIPTION.key to viewModel.voucherSelection.value?.detailDescription,
                VoucherField.MM_VOUCHERS_POINTS.key to viewModel.voucherSelection.value?.pointAmount,
                VoucherField.MM_VOUCHERS_VALID_UNTIL.key to viewModel.voucherSelection.value?.expiredDate,
                VoucherField.MM_VOUCHERS_ERROR_MESSAGE.key to viewModel.message
            )
            // This uses the same event name as a failed create in BuyVoucherContinuation, so both
            // failures arrive under one name in mixPanel.
            viewModel.mixPanel.trackEvent("Voucher - click buy voucher - error", parameters as HashMap<String, Any>)
        }
    }
}
