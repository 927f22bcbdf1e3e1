/*
 * Builds the display list for an input form from an InputInfoResponse. prepareInputs first
 * initializes every field, then converts the transaction inputs and the extended inputs in that
 * order, and publishes the combined list to commonInputsLiveData. The conversion copies values
 * from the inherited commonInputs via valueRefKey, and, for extended inputs only, from
 * inputDetails via transactionValueRefKey. An amount field is replaced by an ItemAmountModel built
 * from the service currency and the first matching source-of-funds balance, and it is dropped when
 * a lookup fails. displayItems collects every converted item and is cleared only at the start of
 * prepareInputs.
 */
package com.talsaria.money.customer.valtavia.feature.input

import androidx.lifecycle.MutableLiveData
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetServiceDetailUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.TemplateUseCase
import com.talsaria.money.customer.base.domain.usecases.TemplateUseCaseImpl
import com.talsaria.money.customer.base.extensions.applyNrcValue
import com.talsaria.money.customer.base.extensions.initNrcConfig
import com.talsaria.money.customer.base.presentation.templateconfig.TemplateConfigViewModel
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.valtavia.R
import com.talsaria.money.customer.valtavia.data.model.UserInputModel
import dagger.hilt.android.lifecycle.HiltViewModel
import valtavia.ValtaViaInteractor
import resource.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ValtaviaDetailViewModel @Inject constructor(
    detailUseCase: KycAccessUseCaseImpl,
    inputInfoUseCase: TemplateUseCaseImpl,
    private val serviceDetailUseCase: GetServiceDetailUseCase,
    private val sofUseCase: GetDataBalanceUseCase,
    val resourceProvider: ValtaViaInteractor,
) : TemplateConfigViewModel() {

    /**
     * The constructor injects concrete use-case classes, and these two are re-exposed publicly
     * under their interface types.
     */
    val detailUseCase: KycAccessUseCase = detailUseCase
    val inputInfoUseCase: TemplateUseCase = inputInfoUseCase

    val transInputFlow by lazy(EventFlowProvider)
    val extTransInputFlow by lazy(IntFlowProvider)
    /**
     * Filled as a side effect by createAmountItem and both convert methods. Because
     * convertExtDetails is public, calling it outside prepareInputs appends to whatever is already
     * here.
     */
    val displayItems = arrayListOf<TransInputCommon>()


    internal var userInput: UserInputModel? = null

    private val tempItems = arrayListOf<TransInputCommon>()
    val messageEvent = MutableLiveData<Resource<String?>>()

    val resultEvent = MutableLiveData<Resource<Boolean?>>()

    suspend fun prepareInputs(transactionInput: BaseResponseModel<InputInfoResponse>, serviceId: Int) {
        displayItems.clear()
        // Publishes the response status first. Conversion may later overwrite statusLiveData with
        // a service-detail, balance or missing-source-of-funds status.
        statusLiveData.value = Resource(transactionInput.status)
        // Fields are initialized before conversion. NRC fields receive the current NRC config
        // LiveData value, which is nullable, and all other fields run initValue.
        transactionInput?.data?.lstTransInput?.forEach {
            if (it.dataType == FieldType.MM_NRC.type) {
                it.initNrcConfig(getMmNrcConfigLiveData().value)
            } else {
                it.initValue()
            }
        }
        transactionInput?.data?.lstExtTrans?.forEach {
            if (it.dataType == FieldType.MM_NRC.type) {
                it.initNrcConfig(getMmNrcConfigLiveData().value)
            } else {
                it.initValue()
            }
        }


        val lstDetail = arrayListOf<TransInputCommon>()

        val lstTrans = transactionInput?.data?.lstTransInput
        if (transactionInput?.data != null && lstTrans != null) {
            // inputDetails has to be assigned before the extended section is converted, because
            // convertExtDetails resolves transactionValueRefKey against it.
            inputDetails = lstTrans.toMutableList()
            val lstTransInputConvert = convertDetails(lstTrans, serviceId).toMutableList()
            // Inject references vào section transaction_input
            com.talsaria.money.customer.base.util.InputFormUtils.addSectionReferences(
                "transaction_input",
                lstTransInputConvert,
                transactionInput.data?.references
            )
            lstDetail.addAll(lstTransInputConvert)
        }

        val lstExtTrans = transactionInput?.data?.lstExtTrans
        if (transactionInput?.data != null && lstExtTrans != null) {
            itemInputs = ArrayList(lstExtTrans)
            // itemInputs keeps the received extended items, while convertExtDetails mutates copy()
            // results of them instead.
            val lstExtConvert = convertExtDetails(ArrayList(lstExtTrans), serviceId).toMutableList()
            // Inject references vào section ext_transaction_input
            com.talsaria.money.customer.base.util.InputFormUtils.addSectionReferences(
                "ext_transaction_input",
                lstExtConvert,
                transactionInput.data?.references
            )
            lstDetail.addAll(lstExtConvert)
        }

        // Transaction fields come before extended fields, and an amount field whose lookups failed
        // is simply absent from the list.
        commonInputsLiveData.value = lstDetail

        hideLoading()
        // The second status LiveData is set only after the list is published and loading is
        // hidden.
        statusLiveData4.value = Resource(transactionInput.status)
    }

    private suspend fun createAmountItem(detail: ItemInputDetail, serviceId: Int): TransInputCommon? {

        // Service detail and balances are fetched again for every amount field that gets
        // converted.
        val serviceDetailRes = serviceDetailUseCase.getServiceDetail(serviceId)

        // The helper receives statusLiveData along with the service-detail status. When it returns
        // false, no amount item is created.
        if (!com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                statusLiveData,
                Resource(serviceDetailRes.status),
                serviceDetailRes
            )
        ) {
            return null
        }
        val response = sofUseCase.getDataBalances()

        if (com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                statusLiveData,
                Resource(response.status),
                response
            )
        ) {
            val currency = serviceDetailRes.data?.currency
            // Balances are matched on the service currency. For example, with service currency A
            // and balances [B 10, A 500, A 20], two entries remain, and the first one (500) is
            // used.
            val listSOF = response.data?.filter { it.currency == currency }
            // Only an empty filtered list produces the not-found status, whose text fields all
            // hold the same localized message.
            if (listSOF?.isEmpty() == true) {
                val defErr =
                    BaseApplication.getInstance().getString(R.string.valtavia_error_sof_not_found)
                statusLiveData.value = Resource(
                    Status(
                        "fail",
                        defErr,
                        defErr,
                        defErr,
                        defErr,
                        defErr
                    )
                )

                return null
            }
            val dataModel = listSOF!![0]
            val amountItem = ItemAmountModel()
            amountItem.currency = dataModel.currency
            amountItem.amountUser = dataModel.balance
            amountItem.itemInputDetail = detail
            // The amount is made editable whatever the incoming field specified.
            amountItem.itemInputDetail?.isDisableEdit = false
            amountItem.viewType = FormComponentType.AMOUNT.value
            // The amount item is added to displayItems here, so the convert methods only add it to
            // their own result lists.
            displayItems.add(amountItem)

            return amountItem
        }
        return null
    }

    private suspend fun convertDetails(
        detail: List<ItemInputDetail>?,
        serviceId: Int,
    ): List<TransInputCommon> {
        val items = arrayListOf<TransInputCommon>()
        detail?.forEach {

            val valueRefKey = it.valueRefKey
            // Amount fields keep this category on their wrapped detail. Every other field has it
            // overwritten with "account_informations" below.
            it.category = "transaction_inputs"
            if (it.key.equals("amount", ignoreCase = true)) {
                createAmountItem(it, serviceId)?.let { item ->
                    items.add(item)
                }
            } else {
                // The display and input values are copied from the first ItemInputDetail in
                // commonInputs whose key equals valueRefKey. With no match, the field keeps its
                // own values.
                if (!valueRefKey.isNullOrBlank()) {
                    (commonInputs.firstOrNull { item ->
                        item is ItemInputDetail && item.key == valueRefKey
                    } as? ItemInputDetail)?.apply {
                        it.displayValue = displayValue
                        it.valueInput = valueInput
                    }
                }
                // Every non-amount field is marked as a create-order key.
                it.isKeyCreateOrder = true
                it.category = "account_informations"
                displayItems.add(it)
                items.add(it)
            }
        }
        return items
    }

    suspend fun convertExtDetails(
        detail: ArrayList<ItemInputDetail>,
        serviceId: Int
    ): List<TransInputCommon> {
        val items = arrayListOf<TransInputCommon>()
        // Every item is replaced by its copy() result before any category or value is set on it.
        val extInput = ArrayList(detail.map { d -> d.copy() })

        extInput.forEach {

            val valueRefKey = it.valueRefKey
            val transactionValueRefKey = it.transactionValueRefKey
            // Extended fields keep this category whether or not they are amounts.
            it.category = "ext_transaction_inputs"
            if (it.key.equals("amount", ignoreCase = true)) {
                createAmountItem(it, serviceId)?.let { item ->
                    items.add(item)
                }
            } else {
                // valueRefKey takes precedence. transactionValueRefKey is consulted only when
                // valueRefKey is null or blank.
                if (!valueRefKey.isNullOrBlank()) {
                    (commonInputs.firstOrNull { item ->
                        item is ItemInputDetail && item.key == valueRefKey
                    } as? ItemInputDetail)?.apply {
                        // NRC fields take the resolved submit value of the referenced input and
                        // then apply it as NRC parts. Other fields take the raw value and re-run
                        // initValue.
                        if (it.dataType == FieldType.MM_NRC.type) {
                            it.value = com.talsaria.money.customer.base.util.InputFormUtils.resolveSubmitValue(this)
                            it.applyNrcValue()
                        } else {
                            it.value = value
                            it.initValue()
                        }
                    }
                } else {
                    if (!transactionValueRefKey.isNullOrBlank()) {
                        // Plain let rather than ?.let means that when no inputDetails entry has a
                        // matching key, the field's value is set to null and it is still
                        // re-initialized.
                        inputDetails.firstOrNull { item ->
                            item.key == transactionValueRefKey
                        }.let { item ->
                            if (it.dataType == FieldType.MM_NRC.type) {
                                it.value = item?.let { com.talsaria.money.customer.base.util.InputFormUtils.resolveSubmitValue(it) }
                                it.applyNrcValue()
                            } else {
                                it.value = item?.value
                                it.initValue()
                            }
                        }
                    }
                }

                // Non-amount extended fields are marked as create-order keys, like the transaction
                // fields.
                it.isKeyCreateOrder = true
                displayItems.add(it)
                items.add(it)
            }
        }
        return items
    }
}
