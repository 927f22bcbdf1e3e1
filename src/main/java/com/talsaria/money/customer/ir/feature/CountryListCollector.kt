/*
 * Collects a flow's values into a Ref holder owned by the caller, who reads the country list after
 * collection ends.
 */
package com.talsaria.money.customer.ir.feature

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import model.CountryConfigModel

/**
 * Stores the country list of a successful response.
 */
class CountryListCollector<T>(
        val countries: Ref.ObjectRef<List<CountryConfigModel>?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Because of type erasure, this cast only checks that the value is a BaseResponseModel,
        // and a different type throws ClassCastException; the list's element type is never
        // checked.
        val response = value as BaseResponseModel<List<CountryConfigModel>>
        // An unsuccessful response leaves the holder untouched, so it keeps its previous value.
        if (response.status.isSuccessful) {
            countries.element = response.data
        }
    }
}
