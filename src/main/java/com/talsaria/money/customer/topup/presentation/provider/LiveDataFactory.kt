/*
 * A function object that returns a new, empty MutableLiveData of category lists on each call.
 */
package com.talsaria.money.customer.topup.presentation.provider

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse

internal object LiveDataFactory : () -> MutableLiveData<List<BaseCategoryResponse>> {
    override fun invoke() = MutableLiveData<List<BaseCategoryResponse>>()
}
