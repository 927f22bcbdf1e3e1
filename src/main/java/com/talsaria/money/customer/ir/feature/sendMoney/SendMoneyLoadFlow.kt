/*
 * Loads beneficiaries for a partner into the view model and reports the amount screen to
 * analytics. The repository flow shows loading when it starts and hides it only if the flow
 * throws. Each emitted response then updates the result and status LiveData and sends one
 * IrEnterAmountScreen event built from the sending-amount and purpose inputs.
 */
package com.talsaria.money.customer.ir.feature.sendMoney

import analytics.PaymentEvent
import com.talsaria.money.customer.constant.model.TransInputCommon
import app.config.ConfigPreferences
import app.common.MoneyUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import resource.Resource
import app.injection.usecase.IrRepositoryUseCase

public suspend fun IrSendMoneyViewModel.SendMoneyLoadFlow(
    partnerId: Int?,
    transInputCommonList: List<TransInputCommon>
) {
    (beneficiaryDataSource as IrRepositoryUseCase).irRepository.getBeneficiaries(
        1,
        null,
        null,
        null,
        partnerId
    ).onStart {
        showLoading()
    }.catch { e ->
        hideLoading()
    }.collect { response ->
        if (response.status.isSuccessful) {
            // A successful response with null data leaves the previous result in place.
            response.data?.let { mutableResult.value = Resource(it) }
        }
        // The status is published on every emission, success or failure.
        statusLiveData.value = Resource(response.status)

        val sendingAmount  = IrSendMoneyViewModel.findInputDetail("sending_amount",transInputCommonList)

        val currencyConfig = ConfigPreferences.getCustomerConfiguration().currencies

        // currency1 selects the sending decimals and currency2 the receiving ones; without a
        // matching currency in config, 2 decimals are used.
        val sendingAmountCurrencyDecimal = currencyConfig?.firstOrNull{ it.currencyCode == sendingAmount?.extra?.exchangeRate?.currency1.toString()}?.decimal ?: 2
        val receivingAmountCurrencyDecimal = currencyConfig?.firstOrNull{ it.currencyCode == sendingAmount?.extra?.exchangeRate?.currency2.toString()}?.decimal ?: 2

        // Missing amounts are formatted from "0".
        val (sendingAmt,receivingAmt) = MoneyUtils.formatMoneyWithDefaults(sendingAmount?.value?.toString()
            ?: "0",  false , decimals = sendingAmountCurrencyDecimal ) to
                MoneyUtils.formatMoneyWithDefaults(sendingAmount?.extra?.value?.toString() ?: "0" , false , decimals = receivingAmountCurrencyDecimal)

        val purposeOfTransaction  = IrSendMoneyViewModel.findInputDetail("purpose_of_transaction",transInputCommonList)

        analyticsProvider.trackEvent(
            PaymentEvent.IrEnterAmountScreen(
                MoneyUtils.removeGroupingSeparators(sendingAmt),
                MoneyUtils.removeGroupingSeparators(receivingAmt),
                purposeOfTransaction?.valueInput?.toString().orEmpty(),
                if (response.status?.isSuccessful == true) null else response.status?.code,
                if (response.status?.isSuccessful == true) null else response.status?.message
            )
        )
    }
}
