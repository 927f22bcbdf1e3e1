/*
 * Queries the repository for cash-out code details and reports through the view-model's
 * resultEvent whether any exist, treating a failed call exactly like an empty result.
 */
package com.talsaria.money.customer.valtavia.feature.input

import com.talsaria.money.customer.base.data.CustomerDataRepository2
import kotlinx.coroutines.CoroutineScope
import resource.Resource

/**
 * Checks whether the customer has cash-out code details and posts a boolean
 * result to resultEvent.
 */
class CheckEmptyDataCoroutine(
    private val viewModel: ValtaviaDetailViewModel,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val response = CustomerDataRepository2.getCashoutCodeDetails()
        if (response.status.isSuccessful) {
            val data = response.data
            // Null and empty data both become false, so observers cannot tell a missing body from
            // an empty list.
            val resource: Resource<Boolean> = if (data == null || data.isEmpty()) {
                Resource<Boolean>(false)
            } else {
                Resource<Boolean>(true)
            }
            viewModel.resultEvent.value = resource
        } else {
            viewModel.resultEvent.value = Resource<Boolean>(false)
        }
    }
}
