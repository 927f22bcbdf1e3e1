/*
 * Turns the current amount input into a claim request and reacts to each result the transfer use
 * case emits. Claim results are mapped to GiftResult, loading is shown when collection starts and
 * hidden when it ends or fails, and each emission updates view-model state and sends analytics
 * events.
 */
package com.talsaria.money.customer.renvatra.presentation.creategift

import analytics.RecipientCountRequest
import analytics.ScreenEvents
import app.common.MoneyUtils
import com.talsaria.money.customer.renvatra.domain.usecase.ClaimResult
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import resource.Resource
import java.math.BigDecimal
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Loads gift claim data for the entered amount and number of recipients
 * and publishes the success or failure result.
 */
internal suspend fun CreateGiftViewModel.createGiftFlow() {
    // Zero and 0 stay in place when no amount was entered, so the claim is still requested with
    // those values.
    var gAmount: BigDecimal = BigDecimal.ZERO
    var gRecipients = 0

    amountInputState.amount?.let { amount ->
        gAmount = amount
        // Recipients are read only when an amount is set, and currency only when both are;
        // otherwise currency keeps whatever value the view model already held.
        amountInputState.recipients?.let { recipients ->
            gRecipients = recipients.toInt()
            amountInputState.currency?.let {
                currency = it
            }
        }
    }

    transferUseCase.observeClaim(
        numberRecipients = gRecipients,
        desiredAmount = gAmount,
        currency = currency
    ).map { claim ->
        when (claim) {
            is ClaimResult.Success -> GiftResult.Success(claim.data)
            is ClaimResult.Fail -> GiftResult.Fail(claim.status)
        }
    }.onStart {
        // Show loading state
        showLoading()
    }.onCompletion {
        // Hide loading state
        hideLoading()
    }.catch {
        // Hide loading state
        hideLoading()
    }.collect { result ->
        when (result) {
            is GiftResult.Success -> {
                // Success is published through statusResult while failures go through
                // statusLiveData.
                statusResult.value = Resource(result)
                // populate data
                with(result.data) {
                    // Config data may be null, in which case expiry and minimum parcel amount are
                    // cleared to null.
                    amountInputState.expiredTimestamp = this?.expirationDate
                    amountInputState.minParcelAmount = this?.minParcelAmount
                    analyticsProvider.track(ScreenEvents.GiftBase.GiftEnterAmountScreen(null, null))
                }
            }
            is GiftResult.Fail -> {
                statusLiveData.value = Resource(result.status)
                analyticsProvider.track(
                    ScreenEvents.GiftBase.GiftEnterAmountScreen(result.status.code, result.status.message)
                )
            }
        }
        // The recipient-count event below is sent for every result; on success errorStatus stays
        // null, so its code and message fields are empty.
        val errorStatus = if (result is GiftResult.Fail) {
            result.status
        } else {
            null
        }
        // Track recipient count event
        analyticsProvider.track(
            RecipientCountRequest(
                MoneyUtils.removeGroupingSeparators(
                    MoneyUtils.formatMoneyWithDefaults(
                        transactionId,
                        false
                    )
                ),
                gRecipients.toString(),
                amountInputState.message.takeIf { !it.isNullOrEmpty() },
                errorStatus?.code,
                errorStatus?.message
            )
        )
    }
}
