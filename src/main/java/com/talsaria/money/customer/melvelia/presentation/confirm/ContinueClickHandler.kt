/*
 * Handles a tap on the confirm button. It shows the button's loading state, then builds one
 * confirm event from the fragment's voucher and order LiveData and sends it to two analytics
 * sinks. Only when an order id is present does it ask the repository to execute that order on the
 * view model's coroutine scope. The voucher fields are copied onto the view model before the
 * launch, and the error branch reads them from there. On success the result goes into
 * createOrderResult. On failure the status is published through statusLiveData and both sinks get
 * an error event.
 */
package com.talsaria.money.customer.melvelia.presentation.confirm

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.ScreenEvents
import app.voucher.field.VoucherField
import resource.Resource
import kotlinx.coroutines.launch
import vouchers.ExecuteVoucherOrderRequest

/**
 * Implements the function type (View) -> Unit, so an instance can be passed wherever a view click
 * lambda is expected. All state is read from the given fragment.
 */
class ContinueClickHandler(private val fragment: MelveLiaConfirmFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // Loading is switched on before any work and is not switched off anywhere in this method.
        fragment.binding.btConfirm.loading = true

        // A null user id becomes 0 here, so the first event gets the string "0". The mixPanel map
        // below uses the raw, possibly null, fragment.userId instead.
        var userId = fragment.userId ?: 0

        var merchantName = fragment.voucherItem.value?.applyService
        var voucherName = fragment.voucherItem.value?.displayName
        var detailDescription = fragment.voucherItem.value?.detailDescription
        var point = fragment.voucherItem.value?.pointAmount
        var validUntil = fragment.voucherItem.value?.expiredDate
        // Missing balances default to 0.0, so the first event receives "0.0". The second event
        // reads the nullable values again rather than these locals.
        var preWalletBalance = fragment.orderResult.value?.preBalanceWallet ?: 0.0
        var postWalletBalance = fragment.orderResult.value?.postBalanceWallet ?: 0.0
        var orderId = fragment.orderResult.value?.orderId
        var lastBuyVoucherDate = fragment.createOrderResult.value?.lastUpdatedTimestamp

        fragment.viewModel.analyticsProvider.trackEvent(
            ScreenEvents.VoucherBase.ConfirmOrder(
                userId = userId.toString(),
                merchantName = merchantName,
                voucherName = voucherName,
                voucherDescription = detailDescription,
                amount = point,
                validUntil = validUntil,
                preWalletBalance = preWalletBalance.toString(),
                postWalletBalance = postWalletBalance.toString(),
                orderId = orderId,
                updateTimestamp = lastBuyVoucherDate
            )
        )


        // Generic casts are erased at runtime, so null entries built into this map reach
        // trackEvent unchanged.
        fragment.mixPanel.trackEvent("Voucher - click continue",
            hashMapOf<String, Any?>(
                VoucherField.MM_VOUCHERS_USER_ID.key to fragment.userId,
                VoucherField.MM_VOUCHERS_MERCHANT_NAME.key to merchantName,
                VoucherField.MM_VOUCHERS_VOUCHER_NAME.key to voucherName,
                VoucherField.MM_VOUCHERS_VOUCHER_DESCRIPTION.key to detailDescription,
                VoucherField.MM_VOUCHERS_POINTS.key to point,
                VoucherField.MM_VOUCHERS_VALID_UNTIL.key to validUntil,
                VoucherField.MM_VOUCHERS_PRE_WALLET_BALANCE.key to fragment.orderResult.value?.preBalanceWallet,
                VoucherField.MM_VOUCHERS_POST_WALLET_BALANCE.key to fragment.orderResult.value?.postBalanceWallet,
                VoucherField.MM_VOUCHERS_ORDER_ID.key to orderId,
                VoucherField.MM_VOUCHERS_LAST_BUY_VOUCHER_DATE.key to lastBuyVoucherDate,
            ) as HashMap<String, Any>
        )
        // Without an order id nothing is sent to the repository, and only the two analytics calls
        // above run.
        orderId?.let { orderID ->
            val confirmViewModel = fragment.viewModel
            // voucherItem.value is asserted non-null, so a null value throws a
            // NullPointerException before anything is launched.
            val voucher = fragment.voucherItem.value!!
            confirmViewModel.merchantName = voucher.applyService
            confirmViewModel.point = voucher.pointAmount
            confirmViewModel.voucherName = voucher.displayName
            confirmViewModel.validUntil = voucher.expiredDate
            // The request runs in viewModelScope, so it is tied to the view model's lifetime
            // rather than the fragment's. Its results are written to view-model LiveData.
            confirmViewModel.viewModelScope.launch {
                val request = ExecuteVoucherOrderRequest(0)
                val result = confirmViewModel.repository.melveLiaRepository.confirmOrder(orderID, request)
                // On success the returned data replaces createOrderResult, and statusLiveData is
                // not touched in this branch.
                if (result.status.isSuccessful) {
                    confirmViewModel.createOrderResult.value = result.data
                } else {
                    // Active observers of statusLiveData are notified on this assignment, before
                    // errorMessage is set on the next line.
                    confirmViewModel.statusLiveData.value = Resource(result.status)
                    // Both error events below read this message back from the view model.
                    confirmViewModel.errorMessage = result.getResponseErrMessage()
                    // The error event carries only the user id, message and status code, with the
                    // user id again defaulting to 0.
                    confirmViewModel.analyticsProvider.trackEvent(
                        ScreenEvents.VoucherBase.ConfirmOrder(
                            userId = (confirmViewModel.userId ?: 0).toString(),
                            errorMessage = confirmViewModel.errorMessage,
                            errorCode = result.status.code
                        )
                    )
                    // This event reads the voucher fields copied onto the view model before the
                    // launch, plus the captured order id.
                    confirmViewModel.mixPanel.trackEvent("Voucher - click continue - error",
                        hashMapOf<String, Any?>(
                            VoucherField.MM_VOUCHERS_USER_ID.key to confirmViewModel.userId,
                            VoucherField.MM_VOUCHERS_MERCHANT_NAME.key to confirmViewModel.merchantName,
                            VoucherField.MM_VOUCHERS_VOUCHER_NAME.key to confirmViewModel.voucherName,
                            VoucherField.MM_VOUCHERS_POINTS.key to confirmViewModel.point,
                            VoucherField.MM_VOUCHERS_VALID_UNTIL.key to confirmViewModel.validUntil,
                            VoucherField.MM_VOUCHERS_ERROR_MESSAGE.key to confirmViewModel.errorMessage,
                            VoucherField.MM_VOUCHERS_ORDER_ID.key to orderID,
                        ) as HashMap<String, Any>
                    )
                }
            }
        }

    }
}
