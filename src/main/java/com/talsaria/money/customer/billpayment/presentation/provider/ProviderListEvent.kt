/*
 * Events the provider list view model emits; ProviderSelected carries the chosen provider.
 */
package com.talsaria.money.customer.billpayment.presentation.provider

import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse

sealed class ProviderListEvent {
    class ProviderSelected(val provider: BaseSubCategoryResponse) : ProviderListEvent()
}
