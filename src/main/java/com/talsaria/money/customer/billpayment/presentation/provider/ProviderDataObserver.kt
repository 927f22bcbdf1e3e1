/*
 * LiveData observer that forwards each nullable provider list unchanged to the callback, so a
 * lambda can be used where an Observer is required.
 */
package com.talsaria.money.customer.billpayment.presentation.provider

import androidx.lifecycle.Observer
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse

internal class ProviderDataObserver(
    val callback: (List<BaseSubCategoryResponse>?) -> Unit,
) : Observer<List<BaseSubCategoryResponse>?> {
    override fun onChanged(t: List<BaseSubCategoryResponse>?) {
        callback(t)
    }
}
