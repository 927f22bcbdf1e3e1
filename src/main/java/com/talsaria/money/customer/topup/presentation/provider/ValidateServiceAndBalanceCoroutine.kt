/*
 * Checks whether the chosen SKU can be bought. It loads the service detail and the customer
 * balances in parallel. On failure it posts a status carrying the server message. Otherwise it
 * compares the balance in the service's currency with the SKU price and emits SkuDetails when it
 * is enough, else Idle.
 */
package com.talsaria.money.customer.topup.presentation.provider

import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.constant.model.response.ServiceDetailResponse
import java.math.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import skus.Sku

suspend fun TopupProviderViewModel.validateServiceAndBalanceCoroutine(
    serviceId: Int, skuAmount: BigDecimal,
    providerData: BaseSubCategoryResponse,
    skuData: Sku
) {
    // These variables are written inside the async blocks and read only after awaitAll has
    // finished.
    var serviceResponse: BaseResponseModel<ServiceDetailResponse>? = null
    var customerBalanceResponse: BaseResponseModel<List<DataBalance>>? = null
    // Service detail and customer balance are loaded in parallel
    coroutineScope {
        listOf(
            async {
                serviceResponse = categoriesUseCase.getServiceDetail(
                    serviceId
                )
            },
            async {
                customerBalanceResponse = subCategoriesUseCase.getDataBalances()
            }
        ).awaitAll()
    }


    // Both responses must succeed, and a null response or status counts as a failure.
    if (!(serviceResponse?.status?.isSuccessful == true && customerBalanceResponse?.status?.isSuccessful == true)) {
        // Only an explicit unsuccessful service status selects the service error, and every other
        // failure is reported as a balance failure.
        if (serviceResponse?.status?.isSuccessful == false) {
            postStatus("FAILED_GET_SERVICE_RESPONSE", serviceResponse?.status?.message!!)
        } else {
            postStatus("FAILED_GET_CUSTOMER_BALANCE_RESPONSE", customerBalanceResponse?.status?.message!!)
        }
    } else {
        val currency = serviceResponse?.data?.currency
        // Returns without emitting anything when the balance list is null.
        val balances = customerBalanceResponse?.data ?: return
        // Nothing is emitted when no balance matches the service currency
        val balance = balances.find {
            it.currency == currency
        } ?: return
        // For example, a balance of 100 with a SKU price of 50 emits SkuDetails, while a balance
        // of 30 emits Idle.
        if (balance.balance >= BigDecimal.ZERO && balance.balance >= skuAmount) {
            eventFlow.emit(ProviderUiState.SkuDetails(providerData, skuData))
        } else {
            eventFlow.emit(ProviderUiState.Idle)
        }
        return
    }
}
