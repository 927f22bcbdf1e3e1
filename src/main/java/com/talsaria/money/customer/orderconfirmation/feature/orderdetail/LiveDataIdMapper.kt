/*
 * Function adapter that passes its input, as a String id, to fetchOrderDetail and returns the
 * result cast to O.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import androidx.arch.core.util.Function

class LiveDataIdMapper<I, O>(val viewModel : OrderDetailViewModel) : Function<I?, O?> {

    override fun apply(input : I?) : O? {
        // Throws if the input is null or not a String.
        val id = input as String
        return viewModel.fetchOrderDetail(id) as? O
    }
}
