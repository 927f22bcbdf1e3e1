/*
 * Sends payment analytics events for an order result, drawing on the view model's balance, account
 * flag and currency plus the order response. It returns null and sends nothing if userBalance is
 * null, otherwise Unit. The balance is reformatted and stored as postBalanceWallet on a copy of
 * the response, and that copy drives every event below.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.base.util.CurrencyFormatter
import ordertracking.declineOrderStatus
import analytics.PaymentEvent
import java.util.Calendar
import java.util.TimeZone

class OrderSummaryEventBuilder(
    private val model: OrderDetailViewModel,
    private val orderResponse: OrderDetailResponse?,
) : () -> Unit? {
    override fun invoke(): Unit? {
        // Exiting here skips every event; a null result is the only sign of this to callers.
        val originalBalance = model.userBalance ?: return null
        val newBalance = CurrencyFormatter.toBalance(originalBalance).value
        val updatedOrderResponse =
            orderResponse?.copy(
                postBalanceWallet =
                if (newBalance == ".00") 0.0 else newBalance.toDoubleOrNull(),
            )

        // Both are later compared with true or defaulted to an empty string, so null counts as
        // unlinked and as no currency.
        val isPrimaryAccount = model.isPrimaryEnabled
        val walletCurrency = model.getSelectedCurrency()

        with(model.orderConfirmationAnalyticsProvider) {
            // First config entry whose key mentions the total
            val amount = updatedOrderResponse?.orderConfigs?.firstOrNull {
                it.key?.contains("total") == true
            }?.value ?: ""
            val accountDetail = AppDataHolder.getInstance().accountDetail
            // Renders the current zero-offset time as yyyy-MM-ddTHH:mmZ; %<tR reuses the same
            // Calendar argument, so the date and the time come from one instant.
            val utcString =
                String.format(
                    "%tFT%<tRZ",
                    Calendar.getInstance(TimeZone.getTimeZone("Z")),
                )

            // The card number is the value of the first config whose otherRefKey equals
            // cardNoMaskKey, or empty if none matches.
            val pan = updatedOrderResponse?.orderConfigs?.firstOrNull {
                it.otherRefKey == cardNoMaskKey
            }?.value ?: ""

            // "Success" and "In progress" send Summary plus Transfer2.UserDetails. "Failed" sends Statement
            // plus Transfer2.UserBasics. Any other status, including null, sends only Transfer2.UserBasics.
            if (updatedOrderResponse?.declineOrderStatus == "Success" || updatedOrderResponse?.declineOrderStatus == "In progress") {
                // fxRate is filled from postBalanceWallet, the reformatted balance, and status is
                // lowercased, so "In progress" becomes "in progress".
                analytics.trackEvent(
                    PaymentEvent.Summary(
                        orderId = updatedOrderResponse?.orderId ?: "",
                        walletCurrency = walletCurrency ?: "",
                        accountType = if (isPrimaryAccount == true) "linked" else "unlinked",
                        amount = amount,
                        cardNumber = pan,
                        fxRate = updatedOrderResponse?.postBalanceWallet?.toString() ?: "",
                        status = updatedOrderResponse?.declineOrderStatus?.lowercase() ?: "",
                    ),
                )
            }
            // Equality with a non-null string smart casts updatedOrderResponse, so its fields
            // below need no safe calls.
            if (updatedOrderResponse?.declineOrderStatus == "Failed") {
                analytics.trackEvent(
                    PaymentEvent.Statement(
                        transactionType = "Fund In",
                        errorCode = updatedOrderResponse.errorCode ?: "",
                        errorMessage = updatedOrderResponse.errorMsg ?: "",
                        amount = updatedOrderResponse.amount?.toString() ?: "",
                        bankName = walletCurrency ?: "",
                        paymentType = if (isPrimaryAccount == true) "linked" else "unlinked",
                    ),
                )
            }

            if (updatedOrderResponse?.declineOrderStatus == "Success" || updatedOrderResponse?.declineOrderStatus == "In progress") {
                analytics.trackEvent(
                    PaymentEvent.Transfer2.UserDetails(
                        userId = accountDetail?.id?.toString() ?: "",
                        kycLevel = accountDetail?.kyc?.level?.toString() ?: "",
                        userClassification = accountDetail?.classificationId?.toString() ?: "",
                        lastWalletReloadDate = utcString,
                    ),
                )
            } else {
                analytics.trackEvent(
                    PaymentEvent.Transfer2.UserBasics(
                        userId = accountDetail?.id?.toString() ?: "",
                        kycLevel = accountDetail?.kyc?.level?.toString() ?: "",
                        userClassification = accountDetail?.classificationId?.toString() ?: "",
                    ),
                )
            }
        }
        // Unit tells the caller that the balance was present and events were tracked.
        return Unit
    }
}
