/*
 * Launches order confirmation in the view model's scope. It merges the pending purposes with the
 * beneficiary fields into one request, then collects the repository's createTransaction flow. Each
 * emitted model becomes a navigation result, a status update and one analytics event. Loading is
 * shown when collection starts and hidden when it completes.
 */
package com.talsaria.money.customer.ir.feature

import analytics.PaymentEvent
import androidx.lifecycle.viewModelScope
import resource.Resource
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.shared.model.OrderType
import i5.OrderConfirmRequest

internal fun IrNavGraphViewModel.BeneficiaryOrderFlow(
    beneficiaryInformation: List<KeyValueRequest>?,
    isBeneficiaryOverride: Boolean,
    beneficiaryId: Int?
) = viewModelScope.launch {
    // Pending purposes go first, then beneficiary fields; a null beneficiaryInformation adds
    // nothing.
    val listKeyValueRequest = ArrayList<KeyValueRequest>().apply {
        addAll(pendingPurposes)
        beneficiaryInformation?.let { addAll(it) }
    }

    val request = OrderConfirmRequest(
        beneficiary_id = beneficiaryId,
        service_id = partnerEntity?.serviceId,
        partner_id = partnerEntity?.id,
        beneficiary_information = listKeyValueRequest
    )
    confirmOrderUseCase.irRepository.createTransaction(isBeneficiaryOverride, request)
        .onStart {
            showLoading()
        }
        .onCompletion {
            hideLoading()
        }
        .catch {
            hideLoading()
            // An upstream exception resets navigation to Initial instead of propagating out of the
            // launched coroutine.
            mutableNavigation.emit(ConfirmResult.Initial)
        }
        .collectLatest { model ->

            if (model.status.isSuccessful) {
                // A successful status with null data emits Initial, not Success.
                model.data?.let {
                    val infoModel = OrderConfirmInfoModel()
                    infoModel.orderType = OrderType.ORDER_IR.value
                    infoModel.orderId = it.orderId.toString()
                    infoModel.dataExtend["transaction_id"] = it.transactionId
                    // A null isHighRisk is stored as false, so the key is always present in
                    // dataExtend.
                    infoModel.dataExtend["is_high_risk_transaction"] = it.isHighRisk ?: false
                    infoModel.dataExtend["order_type"] = OrderType.ORDER_IR.value
                    infoModel.dataExtend["key_partner_name"] = partnerEntity?.partnerName ?: ""
                    infoModel.dataExtend["key_relationship"] = selectedCountry ?: ""
                    mutableNavigation.emit(ConfirmResult.Success(infoModel))
                } ?: run {
                    mutableNavigation.emit(ConfirmResult.Initial)
                }
            }

            // 611017: the beneficiary already exists
            if (model.status.code == "611017") {
                mutableNavigation.emit(ConfirmResult.DuplicatedBeneficiary(model.status))
            } else {
                // Every status except the duplicate code reaches statusLiveData, successful ones
                // included; the duplicate case only navigates.
                statusLiveData.value = Resource(model.status)
            }

            // Code and message stay null on success, so analytics events carry error details only
            // for failed statuses.
            val code = if (model.status.isSuccessful) null else model.status.code
            val message = if (model.status.isSuccessful) null else model.status.message

            // An existing beneficiary maps to IrEditBeneficiaryScreen when overriding and to
            // IrSelectBeneficiaryScreen otherwise; a new beneficiary maps to IrNewBeneficiaryScreen.
            val action = if (beneficiaryId != null) {
                if (isBeneficiaryOverride) {
                    PaymentEvent.IrEditBeneficiaryScreen(
                        errorCode = code,
                        errorMessage = message
                    )
                } else {
                    PaymentEvent.IrSelectBeneficiaryScreen(
                        clickButton = "beneficiary",
                        errorCode = code,
                        errorMessage = message
                    )
                }
            } else {
                PaymentEvent.IrNewBeneficiaryScreen(selectedCountry ?: "", selectedPurpose ?: "", code, message)
            }

            // One event is tracked per emitted model, whatever the status.
            analyticsTracker.track(action)
        }
}
