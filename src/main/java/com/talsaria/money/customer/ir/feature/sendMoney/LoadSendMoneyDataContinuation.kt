/*
 * Loads everything the send-money form needs for one chosen partner and turns it into the ordered
 * list of form inputs. The service detail comes first, then the balances, then the input
 * definitions and the exchange rate together in two async jobs that are awaited before use.
 * Responses go into the caller's Ref holders and the view model's fields, and each step's status
 * is pushed to the view model's status live data. On the first load the view model's isBusy flag
 * is false, so the full input list is built; later loads only refresh the amount inputs of the
 * list already shown. Any failed step emits the partner error event instead.
 */
package com.talsaria.money.customer.ir.feature.sendMoney

import analytics.PaymentEvent
import app.common.MoneyUtils
import app.config.ConfigPreferences
import resource.Resource
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper.updateLiveDataAndCheckStatus
import com.talsaria.money.customer.base.extensions.initNrcConfig
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.ReferencesPolicyModel
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.ExchangeRateResponse
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import com.talsaria.money.customer.ir.domain.entity.PartnerEntity
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collectLatest

/**
 * Holds the selected partner and three Ref holders owned by the caller, so the caller can read
 * each response after invoke returns.
 */
class LoadSendMoneyDataContinuation(
    private val model: IrSendMoneyViewModel,
    private val partnerSelected: PartnerEntity,
    private val balanceResponse: Ref.ObjectRef<BaseResponseModel<List<DataBalance>>>,
    private val inputInfoResponse: Ref.ObjectRef<BaseResponseModel<InputInfoResponse>>,
    private val exchangeRateResponse: Ref.ObjectRef<BaseResponseModel<ExchangeRateResponse>>,
    private val countryIconUrl: String?
) {

    /**
     * The two async jobs are launched in the given scope and awaited here, so this call returns
     * only after both have finished.
     */
    suspend fun invoke(scope: CoroutineScope) {
        model.showLoading()

        val serviceDetailResponse = model.getServiceDetailUseCase.run {
            // A partner without a serviceId is requested with -1.
            getServiceDetail(partnerSelected.serviceId ?: -1)
        }
        // When the service detail check fails, the error event is emitted, loading is hidden and
        // nothing else is fetched.
        if (!updateLiveDataAndCheckStatus(
                model.statusLiveData,
                Resource(serviceDetailResponse.status),
                serviceDetailResponse
            )
        ) {
            IrSendMoneyViewModel.emitPartnerErrorEvent(model, partnerSelected, listOf(serviceDetailResponse))
            model.hideLoading()
            return
        }

        // Balances are fetched only after the service detail has succeeded, and one at a time, not
        // in parallel with it.
        balanceResponse.element = model.getDataBalanceUseCase.getDataBalances()
        model.statusLiveData.value = Resource(balanceResponse.element.status)

        // When the balances fail, the input info and exchange rate holders keep whatever element
        // they already held, and the checks further down act on those values.
        if (balanceResponse.element?.status?.isSuccessful == true) {

            val myDefers = listOf(

                scope.async {
                    // collectLatest keeps overwriting the holder, so it ends with the last
                    // response the flow emitted, and every emission also updates the status live
                    // data.
                    model.repositoryInjector.repository.run {
                        getInputInfo(partnerSelected.serviceId.toString(), ConfigPreferences.getCurrentLanguageCode())
                    }.collectLatest { response ->
                        model.statusLiveData.value = Resource(response.status)
                        inputInfoResponse.element = response
                    }
                },
                scope.async {
                    model.repositoryHolder.repository.run {
                        // The service's currency is the first argument and the partner's currency
                        // the second, and either becomes an empty string when null.
                        getExchangeRate(serviceDetailResponse.data?.currency ?: "",
                            partnerSelected.currency ?: ""
                        )
                    }.collectLatest { response ->
                        model.statusLiveData.value = Resource(response.status)
                        exchangeRateResponse.element = response
                        // The rate is also stored on the view model, because its currency1 later
                        // picks the matching balance.
                        model.exchangeRate = response.data
                    }
                }
            )
            // awaitAll waits for both jobs, and if one of them throws, the exception comes out
            // here.
            myDefers.awaitAll()
        }

        // The three input lists are checked together, so the NRC config is fetched before the
        // initialisation step that reads it from the live data.
        inputInfoResponse.element?.data?.let { inputInfo ->

            // fetch the NRC config when any input needs it
            val listItemCheckNrc = mutableListOf<ItemInputDetail>()
            inputInfo.lstAccountInfor?.let {
                listItemCheckNrc.addAll(it)
            }

            inputInfo.lstTransInput?.let {
                listItemCheckNrc.addAll(it)
            }

            inputInfo.lstExtTrans?.let {
                listItemCheckNrc.addAll(it)
            }

            if (model.containsMmNrc(listItemCheckNrc)) {
                model.fetchMmNrcConfig()
            }
        }

        // Loading is hidden before the form is built, whichever branch follows.
        model.hideLoading()

        // The form is built only when both the exchange rate and the input info succeeded, and
        // otherwise the error event carries both responses, either of which may be null.
        if (exchangeRateResponse.element?.status?.isSuccessful == true) {
            if (inputInfoResponse.element?.status?.isSuccessful == true) {

                model.analyticsProvider.track(PaymentEvent.IrSelectPartner(partnerSelected.partnerName))

                val inputInfo = inputInfoResponse.element?.data
                val exchangeRate = exchangeRateResponse.element?.data
                // Takes the first balance whose currency equals the rate's currency1, or null when
                // none matches.
                val dataBalance = balanceResponse.element?.data?.find { it.currency == model.exchangeRate?.currency1 }

                // map is used here only to mutate the extra data of each IR_AMOUNT input, and its
                // result list is not kept.
                inputInfo?.let { inputs ->
                    inputs.lstTransInput?.map {
                        if (FieldType.IR_AMOUNT.type == it.dataType) {
                            it.extra?.let { data ->
                                data.dataBalance = dataBalance
                                data.note = partnerSelected.note
                                data.exchangeRate = exchangeRate
                            }
                        }
                    }
                }

                // isBusy is false only until the first full build sets it at the end of this
                // branch.
                if (!model.isBusy) {
                    inputInfo?.let { inputs ->
                        // initialise every input and set its category
                        inputs.lstAccountInfor?.forEach {
                            it.initValue()
                            it.category = "account_informations"
                        }
                        inputs.lstTransInput?.forEach { item ->
                            if (item.dataType == FieldType.MM_NRC.type)
                                item.initNrcConfig(model.getMmNrcConfigLiveData().value)
                            else
                                item.initValue()
                            item.category = "transaction_inputs"
                        }
                        inputs.lstExtTrans?.forEach {

                            if (it.dataType == FieldType.MM_NRC.type)
                                it.initNrcConfig(model.getMmNrcConfigLiveData().value)
                            else
                                it.initValue()
                            it.category = "ext_transaction_inputs"
                        }
                    }

                    //Order Inputs
                    val inputs = mutableListOf<TransInputCommon>()
                    // The policy references are used to add section references to the account and
                    // transaction sections.
                    val references: List<ReferencesPolicyModel>? = inputInfo?.references

                    inputInfo?.lstAccountInfor?.let {

                        val accountInputs = mutableListOf<TransInputCommon>()

                        // Only the first displayed account input gets the avatar, and a null or
                        // blank country icon URL is replaced by a fixed string.
                        val accountInput = it.firstOrNull { item -> item.getIsDisplay() }
                        if (accountInput != null) {
                            if (countryIconUrl.isNullOrBlank()) {
                                accountInput.avatarUrl = "not_valid_url"
                            } else {
                                accountInput.avatarUrl = countryIconUrl
                            }
                        }

                        it.forEach { input ->
                            input.viewType = FormComponentType.USER_INFO.value
                            accountInputs.add(input)
                        }
                        // commonInputs keeps every account input, displayed or not, and is the
                        // list searched by valueRefKey below.
                        model.commonInputs = it.toMutableList<TransInputCommon>()
                        InputFormUtils.addSectionReferences("account_information", accountInputs, references)
                        inputs.addAll(accountInputs)
                    }

                    inputInfo?.lstTransInput?.let { lstTransInput ->

                        model.inputDetails = lstTransInput.toMutableList()
                        val transactionInputs = mutableListOf<TransInputCommon>()

                        // inputDetails now holds this same list, so a transactionValueRefKey
                        // lookup finds whichever state the referenced input has at that moment,
                        // formatted or not.
                        lstTransInput.forEach { input ->

                            val (valueRefKey, transactionValueRefKey) = Pair(
                                input.valueRefKey,
                                input.transactionValueRefKey
                            )

                            // valueRefKey is checked before transactionValueRefKey. When both are
                            // blank the input is left unchanged, and a key that matches no input
                            // sets both values to null.
                            if (input.value.isNullOrEmpty()) {
                                // an empty input takes its value from the input it refers to
                                when {
                                    !valueRefKey.isNullOrBlank() -> {
                                        val similarInput = model.commonInputs.find {
                                            it is ItemInputDetail && it.key == valueRefKey
                                        } as ItemInputDetail?
                                        input.displayValue = similarInput?.displayValue
                                        input.valueInput = similarInput?.valueInput
                                    }

                                    !transactionValueRefKey.isNullOrBlank() -> {
                                        val actualItem = model.inputDetails.find {
                                            it.key == transactionValueRefKey
                                        }
                                        input.displayValue = actualItem?.displayValue
                                        input.valueInput = actualItem?.valueInput
                                    }
                                }

                            } else {

                                // The key is compared ignoring case. A value such as "1234.5" is
                                // parsed as a BigDecimal and formatted by MoneyUtils, and a
                                // non-numeric value makes the BigDecimal constructor throw
                                // NumberFormatException.
                                if (!input.value.isNullOrEmpty() && input.key.equals("amount", true)) {
                                    // format the value of the amount input
                                    val value = MoneyUtils.formatDecimal(BigDecimal(input.value.toString()))
                                    input.displayValue = value
                                    input.valueInput = value
                                }
                            }
                            // Every transaction input is flagged, whatever its value.
                            input.isKeyCreateOrder = true
                            transactionInputs.add(input)
                        }
                        // The account section comes before the transaction section, and the ext
                        // transaction inputs are initialised above but are not added to this list.
                        InputFormUtils.addSectionReferences("transaction_input", transactionInputs, references)
                        inputs.addAll(transactionInputs)
                    }

                    // Publishing the list completes the first build, and the flag set below routes
                    // later loads to the refresh branch.
                    model.commonInputsLiveData.value = inputs
                    model.hideLoading()

                    model.isBusy = true
                } else {

                    // inputs are already built: emit a copy of the current list
                    val inputs = model.commonInputsLiveData.value
                    // The shown amount inputs receive the balance, note and rate of this load.
                    inputs?.filterIsInstance<ItemInputDetail>()?.forEach {
                        // Amount inputs are matched by data type here, as in the earlier pass over
                        // the fresh input info.
                        if (FieldType.IR_AMOUNT.type == it.dataType) {
                            it.extra?.let { data ->
                                data.dataBalance = dataBalance
                                data.note = partnerSelected.note
                                data.exchangeRate = exchangeRate
                            }
                        }
                    }
                    // A new list object holding the same items is emitted, so observers receive a
                    // different list even though its inputs are the same objects.
                    model.commonInputsLiveData.value = inputs?.toMutableList()
                }

            } else {
                // Reached when the input info failed but the exchange rate succeeded.
                IrSendMoneyViewModel.emitPartnerErrorEvent(model, 
                    partnerSelected,
                    listOf(exchangeRateResponse.element, inputInfoResponse.element)
                )
            }
        } else {
            // Reached when the exchange rate failed or was never fetched in this call.
            IrSendMoneyViewModel.emitPartnerErrorEvent(model, 
                partnerSelected,
                listOf(exchangeRateResponse.element, inputInfoResponse.element)
            )
        }
    }
}
