/*
 * Builds the key/value list for a top-up request and emits it as KeyValuesSubmitted on the view
 * model's event flow. It loads the input template for the provider's service in the current
 * language and starts the list with provider_id. Each non-amount field becomes an entry tagged
 * "ext_transaction_input". The selected SKU's amount is appended last.
 */
package com.talsaria.money.customer.topup.presentation.provider

import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import app.config.ConfigPreferences
import com.talsaria.money.customer.base.domain.usecases.TemplateUseCase
import app.shared.model.FieldType
import skus.Sku

suspend fun TopupProviderViewModel.fetchInputsCoroutine(
    providerData: BaseSubCategoryResponse,
    skuData: Sku
) {
    // The cast throws ClassCastException if inputInfoUseCase is not a TemplateUseCase.
    val response = (inputInfoUseCase as TemplateUseCase).getInputInfo(
        providerData.serviceId,
        ConfigPreferences.getCurrentLanguageCode(),
        providerData.id
    )
    // A null response or field list yields an empty list, so only provider_id and amount are sent.
    val lstNonAmountInfoExt = response?.data?.lstExtTrans?.onEach { it.initValue() } ?: emptyList()

    val keyValuesRequest = mutableListOf(KeyValueRequest("provider_id", providerData.id))

    // Stays 0 without a sku_id field, and that 0 becomes the amount entry's payment type.
    var paymentType: Int? = 0
    // Template amount fields are skipped because the amount always comes from the SKU.
    lstNonAmountInfoExt.filter {
        it.key != "amount"
    }.map {
        if (it.dataType
                .equals(FieldType.PHONE_NUMBER.type) && it.valueInput is String
        ) {
            // For example, "0917 123 4567" is sent as "09171234567"; phone values that are not
            // strings reach the later branches unchanged.
            val phoneNumber = it.valueInput.toString().replace(" ", "")

            keyValuesRequest.add(
                KeyValueRequest(
                    it.key,
                    phoneNumber,
                    it.paymentType,
                    "ext_transaction_input"
                )
            )
        } else if (it.key == "sku_id") {
            // This payment type is reused for the amount entry appended after the loop.
            paymentType = it.paymentType
            keyValuesRequest.add(
                KeyValueRequest(
                    "sku_id",
                    skuData.id,
                    it.paymentType,
                    "ext_transaction_input"
                )
            )
        } else {
            keyValuesRequest.add(
                KeyValueRequest(
                    it.key,
                    it.valueInput,
                    it.paymentType, "ext_transaction_input"
                )
            )
        }
    }
    keyValuesRequest.add(
        KeyValueRequest(
            "amount",
            skuData.amount, paymentType,
            "ext_transaction_input"
        )
    )
    eventFlow.emit(
        ProviderUiState.KeyValuesSubmitted(
            providerData,
            keyValuesRequest
        )
    )
}
