/*
 * Turns a service's input info response into the ordered form rows of a retail payment amount
 * screen and publishes them through commonInputsLiveData. prepareInputs tags account, transaction
 * and extra-transaction items, sets their display values and view types, adds section references,
 * and appends the extra rows built by buildTransInputs. That helper fills empty extra fields from
 * matching account or transaction items. It also swaps an amount row for a balance-backed amount
 * model from fetchBalanceForCurrency, which calls the service detail and balance use cases in that
 * order. Once a build completes isBusy is set, so repeated calls only re-post the list, and every
 * call ends by hiding loading and posting the response status.
 */
package com.talsaria.money.customer.bscanc.presentation.amountinput

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsDispatcher
import app.common.MoneyUtils
import resource.Resource
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetRewardsUseCase
import com.talsaria.money.customer.base.domain.usecases.GetServiceDetailUseCase
import com.talsaria.money.customer.base.domain.usecases.RequestBuilder
import com.talsaria.money.customer.base.domain.usecases.TemplateUseCaseImpl
import com.talsaria.money.customer.base.extensions.applyNrcValue
import com.talsaria.money.customer.base.extensions.initNrcConfig
import com.talsaria.money.customer.base.presentation.templateconfig.TemplateConfigViewModel
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.bscanc.R
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.constant.model.response.buildFilterInputDetails
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class RetailPaymentAmountInputViewModel @Inject constructor(
    private val inputInfoUseCase: GetServiceDetailUseCase,
    private val balanceUseCase: GetDataBalanceUseCase,
    serviceUseCase: TemplateUseCaseImpl,
    val transactionUseCase: GetRewardsUseCase,
    val tracker: AnalyticsDispatcher
) : TemplateConfigViewModel() {

    /**
     * Exposes the injected TemplateUseCaseImpl under its RequestBuilder type.
     */
    val serviceUseCase: RequestBuilder = serviceUseCase

    var amountText: String = ""
    var selectedIndex = -1
    var currencyCode = ""
    val inputDetails2: ArrayList<TransInputCommon> = arrayListOf()

    /**
     * Backing list for the rows on screen; each build clears and refills it, and it is posted to
     * commonInputsLiveData as this same instance.
     */
    val displayItems: ArrayList<TransInputCommon> = arrayListOf()

    val errorMessage = MutableLiveData<Resource<String?>>()
    val eventFlow = MutableSharedFlow<Any>()
    /**
     * Same object as eventFlow, not a read-only copy, so anything emitted through either reaches
     * the same collectors.
     */
    val eventFlowView = eventFlow
    val amountErrorLiveData = MutableLiveData<Resource<Status>>()
    /**
     * Refers to the same LiveData as amountErrorLiveData.
     */
    val statusLiveDataView = amountErrorLiveData

    /**
     * Builds the input list shown on screen from the input info response and publishes it
     * together with the response status. Once built, later calls only re-post the current list.
     */
    suspend fun prepareInputs(
        inputInfoResponse: BaseResponseModel<InputInfoResponse>,
        amount: Int
    ) {
            // After a completed build the current list is re-posted as a new list copy, so
            // observers get a fresh instance without the response being processed again; a null
            // current value stays null.
            if (isBusy) {
                val commonList = commonInputsLiveData.value
                commonInputsLiveData.value = commonList?.toMutableList()
            } else {
                // The NRC config is requested first because MM_NRC fields below read
                // getMmNrcConfigLiveData().value when they are initialised.
                if (containsMmNrc(inputInfoResponse.data?.buildFilterInputDetails() ?: emptyList())) {
                    fetchMmNrcConfig()
                }
                var accountInforList: MutableList<TransInputCommon> = mutableListOf()
                var transInputList: MutableList<TransInputCommon> = mutableListOf()

                val avatarUrl = inputInfoResponse.data?.transactionInformations?.imageUrl
                // Tags each item with its category constant; MM_NRC fields are initialised from
                // the NRC config, all others through initValue.
                inputInfoResponse.data?.let { inputInfor ->
                    inputInfor.lstAccountInfor?.forEach {
                        it.initValue()
                        it.category = INPUT_INFOR
                    }
                    inputInfor.lstTransInput?.forEach {
                        if (it.dataType == FieldType.MM_NRC.type) {
                            it.initNrcConfig(getMmNrcConfigLiveData().value)
                        } else {
                            it.initValue()
                        }
                        it.category = TRANS_INFOR
                    }
                    inputInfor.lstExtTrans?.forEach {
                        if (it.dataType == FieldType.MM_NRC.type) {
                            it.initNrcConfig(getMmNrcConfigLiveData().value)
                        } else {
                            it.initValue()
                        }
                        it.category = EXT_TRANS_INFOR
                    }
                }
                displayItems.clear()
                // newList is an alias of displayItems, not a copy, so every addAll below fills the
                // list that is posted at the end.
                val newList = displayItems

                // Account rows come first and all render as USER_INFO; the unchanged list is kept
                // in accountInforList so buildTransInputs can resolve valueRefKey lookups against
                // it.
                inputInfoResponse.data?.lstAccountInfor?.let { lstAccountInfor ->
                    accountInforList = lstAccountInfor.toMutableList()
                    val displays: MutableList<TransInputCommon> = lstAccountInfor.map {
                        it.viewType = FormComponentType.USER_INFO.value
                        it
                    }.toMutableList()
                    InputFormUtils.addSectionReferences(
                        section = ACCOUNT_INFORMATION,
                        dest = displays,
                        refs = inputInfoResponse.data?.references,
                    )
                    newList.addAll(displays)
                }
                // Transaction rows follow the account rows; transInputList keeps them for
                // transactionValueRefKey lookups.
                inputInfoResponse.data?.lstTransInput?.let { lstTransInput ->
                    transInputList = lstTransInput.toMutableList()
                    // index is incremented before the check, so index == 1 marks the first
                    // transaction item, whose avatar is cleared.
                    var index = 0
                    val inputDetailDisplays: MutableList<TransInputCommon> = lstTransInput.map {
                        index++
                        it.category = TRANS_INFOR
                        // A non-null value is copied to valueInput; a BigDecimal under a key
                        // matching "amount" in any case, such as "AMOUNT", is shown as currency, a
                        // space, then the formatted number, and other values use toString.
                        if (it.value != null) {
                            it.valueInput = it.value
                            if (it.value is BigDecimal && it.key.equals("amount", true)) {
                                val formattedNumber = MoneyFormatUtils.formatDecimal(null, it.value as BigDecimal)
                                it.displayValue = "$currency $formattedNumber"
                            } else {
                                it.displayValue = it.value.toString()
                            }
                        }
                        if (index == 1) {
                            it.avatarUrl = null
                        }
                        it.viewType = FormComponentType.USER_INFO.value
                        it
                    }.toMutableList()
                    InputFormUtils.addSectionReferences(
                        section = TRANSACTION_INPUT,
                        dest = inputDetailDisplays,
                        refs = inputInfoResponse.data?.references,
                    )
                    newList.addAll(inputDetailDisplays)
                }

                // The first displayed USER_INFO row that is an ItemInputDetail receives the
                // response image URL, or a fixed fallback when none is given; this runs after the
                // first transaction avatar was cleared, so that item regains one if it is the
                // first displayed row.
                if (newList.size > 0) {
                    val view = newList.firstOrNull { it.getIsDisplay() && it.viewType == FormComponentType.USER_INFO.value }
                    (view as? ItemInputDetail)?.let {
                        it.avatarUrl = avatarUrl ?: "http://localhost"
                    }
                }

                // Extra rows are built last from both earlier lists and the amount passed in, then
                // appended after the account and transaction rows.
                inputInfoResponse.data?.lstExtTrans?.let { dataExt ->
                    val extDetails = dataExt.toMutableList()
                    val allUserInfo = Pair(accountInforList, transInputList)
                    val extInputs = extDetails.buildTransInputs(allUserInfo, amount)

                    InputFormUtils.addSectionReferences(
                        section = EXT_TRANSACTION_INPUT,
                        dest = extInputs,
                        refs = inputInfoResponse.data?.references
                    )
                    newList.addAll(extInputs)
                }

                commonInputsLiveData.value = displayItems
                // Marks the build as done so later calls take the re-post branch above.
                isBusy = true
            }

            // Runs on both branches, so loading is hidden and the response status published even
            // when nothing is rebuilt.
            hideLoading()
            statusLiveData4.value = Resource(inputInfoResponse.status)

    }

    /**
     * Returns the extra-transaction rows in input order, except that an amount row is replaced by
     * the balance-backed model from fetchBalanceForCurrency, or dropped when that returns null.
     * Every other row is kept, flagged with isKeyCreateOrder, and filled from a referenced item
     * when its value is empty.
     */
    private suspend fun List<ItemInputDetail>.buildTransInputs(
        allUserInfo: Pair<List<TransInputCommon>, List<TransInputCommon>>,
        amount: Int
    ): MutableList<TransInputCommon> {
        val extRequiredMap = mutableListOf<TransInputCommon>()

        forEach { item ->

            item.category = EXT_TRANS_INFOR
            val refKey = item.valueRefKey
            val refNotClear = item.transactionValueRefKey
            // Only the wrapping amount model is added, never the item itself, and the item's
            // dataType is switched to NUMBER afterwards.
            if (item.key.equals("amount", true)) {
                var transInputs: TransInputCommon? = null
                val balances = fetchBalanceForCurrency(item, amount, null)
                if (balances != null) {
                    transInputs = balances
                }
                transInputs?.let { extRequiredMap.add(it) }
                item.dataType = FieldType.NUMBER.type
            } else {
                // valueRefKey wins over transactionValueRefKey when both are non-blank; the first
                // searches account rows, the second transaction rows, and no matching key leaves
                // the value null.
                if (item.value.isNullOrEmpty() == true) {
                    when {
                        refKey != null && refKey.isNotBlank() -> {
                            val refItem = allUserInfo.first.firstOrNull { it is ItemInputDetail && it.key == refKey } as ItemInputDetail?

                            if (item.dataType == FieldType.MM_NRC.type) {
                                // NRC fields take the referenced item's submit value and then go
                                // through applyNrcValue; other fields copy the raw value and
                                // re-run initValue.
                                item.value = refItem?.let { InputFormUtils.resolveSubmitValue(it) }
                                item.applyNrcValue()
                            } else {
                                item.value = refItem?.value
                                item.initValue()
                            }
                        }
                        refNotClear != null && refNotClear.isNotBlank() -> {
                            val refItem = allUserInfo.second.firstOrNull { it is ItemInputDetail && it.key == refNotClear } as ItemInputDetail?

                            if (item.dataType == FieldType.MM_NRC.type) {
                                item.value = refItem?.let { InputFormUtils.resolveSubmitValue(it) }
                                item.applyNrcValue()
                            } else {
                                item.value = refItem?.value
                                item.initValue()
                            }
                        }
                    }
                } else if (item.key.equals("amount", true)) {
                    val displayAmount = MoneyFormatUtils.formatDecimal(null, BigDecimal(item.value.toString()))
                    val formattedAmount = MoneyUtils.formatDecimal(BigDecimal(item.value.toString()), null, Locale.US)
                    item.apply {
                        this.displayValue = displayAmount
                        this.valueInput = formattedAmount
                    }
                }
                item.isKeyCreateOrder = true
                extRequiredMap.add(item)
            }
        }
        return extRequiredMap
    }

    /**
     * Looks up the service detail for value, which is the amount given to prepareInputs, then the
     * user's balances, and returns an AMOUNT row for the first balance in the service currency.
     * Returns null when the service detail check fails, no balance matches, or the balance check
     * fails; in the last case a fail Status carrying the source-of-fund-not-found string is posted
     * to statusLiveData.
     */
    private suspend fun fetchBalanceForCurrency(
        item: ItemInputDetail,
        value: Int,
        amountModel: ItemAmountModel?
    ): TransInputCommon? {
        var amountModelItem: TransInputCommon? = null
        val serviceConfigResp = inputInfoUseCase.getServiceDetail(value)
        // Stops before any balance request when the service detail response does not pass the
        // status check.
        if (!AccountDetailResponseHelper.updateLiveDataAndCheckStatus(this.statusLiveData, Resource(serviceConfigResp.status), serviceConfigResp)) return null
        val dataBalance = balanceUseCase.getDataBalances()
        if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(this.statusLiveData, Resource(serviceConfigResp.status), dataBalance)) {
            val serviceCurrency = serviceConfigResp.data?.currency
            // Only the first balance in the service's currency is used; with balances in two
            // currencies and the service using one of them, the row carries that balance's
            // currency and amount.
            val list = dataBalance.data?.filter { it.currency == serviceCurrency }
            if (list != null && list.isNotEmpty()) {
                val balance = list.first()
                // A new ItemAmountModel is created unless one is passed in, and the wrapped item
                // is made editable.
                amountModelItem = (amountModel ?: ItemAmountModel()).apply {
                    currency = balance.currency
                    amountUser = balance.balance
                    itemInputDetail = item
                    itemInputDetail?.isDisableEdit = false

                    viewType = FormComponentType.AMOUNT.value
                }
            }
        } else {
            val message = BaseApplication.getInstance().getString(R.string.bscanc_error_sof_not_found)
            // The same localized message fills every message slot, while both titles come from the
            // balance response status.
            this.statusLiveData.value = Resource(
                Status(
                    "fail",
                    message,
                    message,
                    message,
                    message,
                    message,
                    dataBalance.status.titleEnglish,
                    dataBalance.status.titleLocal
                )
            )
        }
        return amountModelItem
    }

    /**
     * The first three name sections for addSectionReferences; the last three are the category tags
     * set on items.
     */
    companion object {
        const val ACCOUNT_INFORMATION = "account_information"
        const val TRANSACTION_INPUT = "transaction_input"
        const val EXT_TRANSACTION_INPUT = "ext_transaction_input"
        const val INPUT_INFOR = "account_informations"
        const val TRANS_INFOR = "transaction_inputs"
        const val EXT_TRANS_INFOR = "ext_transaction_inputs"
    }
}
