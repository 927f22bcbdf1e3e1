package com.talsaria.money.customer.ir.feature.editbeneficiary

import analytics.PaymentEvent
import app.config.ConfigPreferences
import app.shared.model.FieldType
import com.talsaria.money.customer.base.extensions.applyNrcValue
import com.talsaria.money.customer.base.extensions.initNrcConfig
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.constant.model.ItemInputDetail
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.injection.usecase.TemplateUseCase
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import kotlinx.coroutines.flow.Flow

/**
 * Extension of [EditBeneficiaryViewModel].
 *
 * The load-input-info flow retrieves input form fields from the beneficiary-detail response,
 * handles MM_NRC field initialization, maps referenced values into the extension transaction
 * inputs, and emits the resulting field list onto [commonInputsLiveData].
 */
suspend fun EditBeneficiaryViewModel.loadInputInfoFlow(
    serviceId: Int,
    beneficiaryId: String?,
    isEditMode: Boolean,
) = coroutineScope {
    // Requires repository to be a TemplateUseCase. Any other implementation throws
    // ClassCastException here.
    val result = (repository as TemplateUseCase).templateRepository.getInputInfoFlow(
        serviceId, ConfigPreferences.getCurrentLanguageCode(), null, null, null, null, null, null,
        null, null, beneficiaryId, null, null
    ) as Flow<BaseResponseModel<InputInfoResponse>>
    // On an upstream error, catch only hides loading. Nothing is emitted, so no form is built and
    // no analytics event is tracked.
    result.onStart { showLoading() }
    .onCompletion { hideLoading() }
    .catch { hideLoading() }
    .collect { responseModel ->
        val bodyData = responseModel.data
        if (bodyData != null) {
            val allItems = mutableListOf<ItemInputDetail>()
            bodyData.lstAccountInfor?.let { allItems.addAll(it) }
            bodyData.lstTransInput?.let { allItems.addAll(it) }
            bodyData.lstExtTrans?.let { allItems.addAll(it) }
            // All three lists are checked, not only lstExtTrans, so the MM_NRC config is loaded
            // before handleResponse runs and the MM_NRC fields initialized below can read
            // mmNrcConfigLiveData.
            if (containsMmNrc(allItems)) {
                // Load the MM_NRC configuration before the fields are initialized
                fetchMmNrcConfig()
            }
        }

        handleResponse(responseModel) { data ->
            showLoading()
            // Only the first handled response builds the form. Once busy is set, later responses
            // re-post the current list, which notifies observers again without rebuilding it or
            // adding to selectedContacts twice.
            if (isBusy.not()) {
                val tmpItems = mutableListOf<TransInputCommon>()
                val rawInputs = data?.lstExtTrans

                rawInputs?.forEach { item ->
                    // Initialize MM_NRC config if available
                    if (item.dataType == FieldType.MM_NRC.type) {
                        item.initNrcConfig(getMmNrcConfigLiveData().value)
                    } else {
                        // Base Init Value
                        item.initValue()
                    }
                }

                data?.lstExtTrans?.let {
                    itemInputs = it.toMutableList()
                    /**
                     * Main logic for initializing input fields for edit beneficiary.
                     *
                     * This block prepares the extension transaction inputs to be rendered:
                     * - Works on copies of the extension transaction inputs.
                     * - Maps values from the common inputs and input details based on key references
                     *   (valueRefKey and transactionValueRefKey).
                     * - Applies NRC-specific handling if needed.
                     * - Sets necessary metadata (category, keyCreateOrder) for each input item.
                     * - Adds the section references and collects the inputs for display.
                     */
                    val input = it.toMutableList()
                    val tmpExtTransInputs = mutableListOf<TransInputCommon>()
                    // Values mapped below are set on the items in nList, not on the items held in
                    // itemInputs.
                    val nList = input.map { it.copy() }

                    nList.forEach {
                        val valueRefKeyAccount = it.valueRefKey
                        val valueRefKeyTransaction = it.transactionValueRefKey
                        it.category = "ext_transaction_inputs"
                        // The account key takes priority over the transaction key. With both
                        // blank, the item keeps the value set by the initialization loop above.
                        when {
                            valueRefKeyAccount.isNullOrBlank().not() -> {
                                // Find matching common input detail
                                val itemMatchPosition = commonInputs.firstOrNull { input ->
                                    input is ItemInputDetail && input.key == valueRefKeyAccount
                                } as ItemInputDetail?

                                if (it.dataType == FieldType.MM_NRC.type) {

                                    // If no common input matches, the value becomes null before
                                    // applyNrcValue runs.
                                    it.value = itemMatchPosition?.let { match ->
                                        InputFormUtils.resolveSubmitValue(match)
                                    }

                                    it.applyNrcValue()
                                } else {
                                    it.value = itemMatchPosition?.value
                                    it.initValue()
                                }
                            }
                            valueRefKeyTransaction.isNullOrBlank().not() -> {
                                val itemMatchPosition = inputDetails.firstOrNull { input ->
                                    input.key == valueRefKeyTransaction
                                }
                                if (it.dataType == FieldType.MM_NRC.type) {

                                    it.value = itemMatchPosition?.let { match ->
                                        InputFormUtils.resolveSubmitValue(match)
                                    }

                                    it.applyNrcValue()
                                } else {
                                    it.value = itemMatchPosition?.value
                                    it.initValue()
                                }
                            }
                        }
                        it.isKeyCreateOrder = true
                        // selectedContacts collects every prepared item, and buildKeyValueRequests
                        // later builds the submit request from it.
                        selectedContacts.add(it)
                        tmpExtTransInputs.add(it)
                    }

                    // Add references and collect the inputs
                    val references = data.references
                    InputFormUtils.addSectionReferences(
                        "ext_transaction_input",
                        tmpExtTransInputs,
                        references
                    )
                    tmpItems.addAll(tmpExtTransInputs)
                }

                // Spacing items are added before the list is posted for display.
                InputFormUtils.prependSpaceItems(tmpItems)
                // Post updated values to the UI layer
                commonInputsLiveData.value = tmpItems
                isBusy = true
            } else {
                commonInputsLiveData.value = commonInputsLiveData.value
            }
            hideLoading()
        }
        val intent = if (isEditMode) "edit" else "New Beneficiary"
        analyticsProvider.track(
            PaymentEvent.IrSelectBeneficiaryScreen(
                clickButton = intent,
                errorCode = responseModel.status.takeIf { !it.isSuccessful }?.code,
                errorMessage = responseModel.status.takeIf { !it.isSuccessful }?.message,
            ),
        )
    }
}
