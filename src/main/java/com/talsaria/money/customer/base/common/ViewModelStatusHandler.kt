/*
 * Lets a fragment serve as a Status callback, passing each status and that fragment to
 * BaseViewModelFragment.handleStatusError.
 */
package com.talsaria.money.customer.base.common

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.talsaria.money.customer.constant.model.response.Status

class ViewModelStatusHandler(private val fragment: BaseViewModelFragment<ViewModel, ViewDataBinding>) : Function1<Status, Unit> {
    override fun invoke(status: Status) {
        BaseViewModelFragment.handleStatusError(fragment, status)
    }
}
