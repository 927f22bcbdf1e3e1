/*
 * Wraps a Status as a no-argument function that, when invoked, passes the status code to the
 * owning fragment's onPhoneCancelled.
 */
package com.talsaria.money.customer.base.common

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.talsaria.money.customer.constant.model.response.Status

class SuccessStatusHandler(private val owner: BaseViewModelFragment<ViewModel, ViewDataBinding>, private val status: Status) : () -> Unit {
    override fun invoke() {
        // Only the status code is forwarded, read at invoke time from the Status captured at
        // construction.
        owner.onPhoneCancelled(status.code)
    }
}
