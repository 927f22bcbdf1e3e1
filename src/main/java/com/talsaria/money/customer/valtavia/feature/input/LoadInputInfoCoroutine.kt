package com.talsaria.money.customer.valtavia.feature.input

import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.response.buildFilterInputDetails
import app.config.ConfigPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * Requests the cash-out input info (with the customer profile id of the user input),
 * filters its input details, fetches the extra config when the details need it,
 * and forwards the response to prepareInputs.
 */
class LoadInputInfoCoroutine(
    private val viewModel: ValtaviaDetailViewModel,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val serviceId = ConfigPreferences.getCustomerConfiguration().cashOutServiceId
        val useCase = viewModel.inputInfoUseCase
        val langCode = ConfigPreferences.getCurrentLanguageCode()
        // Null when there is no user input or no receiver profile, and passed as is.
        val receiverId = viewModel.userInput?.receiverProfile?.id
        val response = useCase.getInputInfo(
            serviceId, langCode,
            null, null, null,
            "customer", receiverId,
            "customer",
        )
        val inputInfo = response.data
        // A missing response body gives an empty list, so the config fetch below is skipped.
        val list: List<ItemInputDetail> = inputInfo?.buildFilterInputDetails() ?: ArrayList<ItemInputDetail>()
        if (viewModel.containsMmNrc(list)) {
            viewModel.fetchMmNrcConfig()
        }
        // The full response goes on, not the filtered list, and the service id is read again from
        // configuration.
        viewModel.prepareInputs(response, ConfigPreferences.getCustomerConfiguration().cashOutServiceId)
    }
}
