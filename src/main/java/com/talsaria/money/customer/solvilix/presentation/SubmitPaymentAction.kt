/*
 * Submits a payment for the view model: it filters the form inputs down to transaction fields,
 * turns them into payment fields, requests a card token through cardUseCase and reacts to each
 * result the returned flow emits. A success records an analytics event for the chosen payment
 * source, then either opens the authorization URI or loads the order detail and routes to
 * navigation or to eventChannel. A failure records the same analytics with the error code and
 * message and emits ShowCreatingOrderError. Loading is shown when the flow starts and hidden when
 * it completes, and an exception in the flow becomes a NoOpEvent.
 */
package com.talsaria.money.customer.solvilix.presentation

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper.updateLiveDataAndCheckStatus
import com.talsaria.money.customer.base.data.CustomerDataRepository2
import com.talsaria.money.customer.base.extensions.toLocalKey
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.solvilix.presentation.paymentmethod.PaymentMethodKey
import analytics.ScreenEvents
import app.card.model.Bank
import app.card.model.Card
import app.card.model.CardField
import app.card.model.findLastAssetReference
import app.shared.model.FieldType
import app.shared.model.TransactionStatus
import event.Event
import solvilix.SolvilixAssets
import solvilix.SolvilixPaymentField
import solvilix.SolvilixPaymentRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun SolvilixGraphViewModel.submitPayment(
    assets: SolvilixAssets,
    paymentFieldList: List<ItemInputDetail>?,
    bank: Bank?,
    creditCard: Card?
) {

    // A null paymentFieldList leaves this null, so fields falls back to an empty list and only the
    // assets are sent. The key checks are substring matches, so any key that contains those
    // fragments passes.
    val customerInputs = paymentFieldList
        ?.filter {
            it.category == "ext_transaction_inputs" &&
                    (it.key == PaymentMethodKey.AMOUNT.key ||
                        it.key?.contains("additional_references") == true ||
                        it.key?.contains("ext_transaction_id") == true)
        }
    // Holds the extra local-key entries. The standard fields are appended after them, so for
    // inputs [amount, nrc] the request carries [nrc-local, amount, nrc].
    val localizedNIDs = mutableListOf<SolvilixPaymentField>()
    val fields = customerInputs
        ?.map { itemInputDetail: ItemInputDetail ->
            // Myanmar NRC inputs are additionally sent under their local key
            if (itemInputDetail.dataType == FieldType.MM_NRC.type) {
                // This entry uses the merged national ID built with isLocalValue = true. The same
                // input still yields its standard field below.
                SolvilixPaymentField(
                    key = itemInputDetail.toLocalKey(),
                    value = itemInputDetail.mergeMyanmarNationalID(isLocalValue = true),
                    itemCategory = itemInputDetail.category,
                    itemPaymentType = itemInputDetail.paymentType
                ).run {
                    // The Boolean from add is discarded. The map keeps only the standard field
                    // returned after this block.
                    localizedNIDs.add(this)
                }
            }
            SolvilixPaymentField(
                key = itemInputDetail.key.orEmpty(),
                value = InputFormUtils.resolveSubmitValue(itemInputDetail),
                itemCategory = itemInputDetail.category,
                itemPaymentType = itemInputDetail.paymentType
            )
        }?.toMutableList() ?: mutableListOf<SolvilixPaymentField>()
    // Appending here puts every local-key entry ahead of all standard fields.
    localizedNIDs.addAll(fields)
    cardUseCase.createCardToken(
        SolvilixPaymentRequest(
            assets = assets,
            paymentFields = localizedNIDs
        )
    ).onStart {
        showLoading()
    }.catch {
        // Upstream exceptions become a NoOpEvent rather than an error screen. onCompletion still
        // runs afterwards, so loading is hidden.
        checkoutEvents.emit(
            CheckoutEvent.NoOpEvent
        )
    }.onCompletion {
        hideLoading()
    }.collect { result ->
        if (result.status.isSuccessful) {
            hideLoading()
            val responseData = result.data
            // The first match wins: a card is tracked in preference to a bank, and NewCreditCard
            // is tracked only when neither is given. The failure branch uses the same order.
            when {
                creditCard != null -> analyticsProvider.trackEvent(
                    ScreenEvents.AcquirerBase.ChooseCreditCard(
                        clickLabel = creditCard.assetReferences?.findLastAssetReference(CardField.BANK)
                            ?.value.orEmpty(),
                        errorCode = null,
                        errorMessage = null
                    )
                )
                bank != null -> analyticsProvider.trackEvent(
                    ScreenEvents.AcquirerBase.ChooseBank(
                        clickLabel = bank.name.orEmpty()
                    )
                )
                else -> {
                    analyticsProvider.trackEvent(
                        ScreenEvents.AcquirerBase.NewCreditCard()
                    )
                }
            }
            val authorizeUri = responseData?.authorizeUri
            // A non-empty authorize URI takes precedence over the order ID. orEmpty only satisfies
            // the non-null parameter.
            if (authorizeUri.isNullOrEmpty().not()) {
                checkoutEvents.emit(
                    CheckoutEvent.NavigateAuthorizingPayment(
                        authorizeUri = authorizeUri.orEmpty()
                    )
                )
            } else {
                val orderId = responseData?.orderId
                // A response with no authorize URI and no order ID leaves nothing to show, so a
                // NoOpEvent is emitted.
                if (orderId.isNullOrEmpty()) {
                    checkoutEvents.emit(
                        CheckoutEvent.NoOpEvent
                    )
                } else {
                    // The inner result shadows the token result, so from here on it refers to the
                    // order-detail response.
                    CustomerDataRepository2.getOrderDetail(orderId, null).also { result ->
                        hideLoading()
                        // When the status check returns false, return@collect ends handling of
                        // this emission only. Nothing is navigated or emitted here.
                        if (updateLiveDataAndCheckStatus(statusLiveData, Event(result.status), result).not()) {
                            return@collect
                        }
                        // Every status other than FAIL, including any unrecognised one, opens the
                        // order detail. A FAIL result is passed to eventChannel instead.
                        if (TransactionStatus.fromOrderDetail(result.data) != TransactionStatus.FAIL) {
                            checkoutEvents.emit(
                                CheckoutEvent.NavigateOrderDetail(
                                    orderDetailResponse = result.data,
                                    orderId = orderId
                                )
                            )
                        } else {
                            eventChannel.emit(result)
                        }
                    }
                }
            }
        } else {
            // The status code and message go both to the analytics event and, through the status
            // object, to the error event.
            val errorCode = result.status.code
            val errorMsg = result.status.message
            when {
                creditCard != null -> analyticsProvider.trackEvent(
                    ScreenEvents.AcquirerBase.ChooseCreditCard(
                        clickLabel = creditCard.assetReferences?.findLastAssetReference(CardField.BANK)
                            ?.value.orEmpty(),
                        errorCode = errorCode,
                        errorMessage = errorMsg
                    )
                )
                bank != null -> analyticsProvider.trackEvent(
                    ScreenEvents.AcquirerBase.ChooseBank(
                        clickLabel = bank.name.orEmpty(),
                        errorCode = errorCode,
                        errorMessage = errorMsg
                    )
                )
                else -> analyticsProvider.trackEvent(
                    ScreenEvents.AcquirerBase.NewCreditCard(
                        errorCode = errorCode,
                        errorMessage = errorMsg
                    )
                )
            }
            checkoutEvents.emit(
                CheckoutEvent.ShowCreatingOrderError(apiStatus = result.status)
            )
        }
    }
}
