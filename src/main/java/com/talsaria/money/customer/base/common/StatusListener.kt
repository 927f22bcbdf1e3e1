/*
 * Adapts the activity's handleStatus to a (Status) -> Unit function so it can be passed as a
 * status callback.
 */
package com.talsaria.money.customer.base.common

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.talsaria.money.customer.constant.model.response.Status

class StatusListener(
    private val activity: BaseActivity<ViewModel, ViewDataBinding>,
) : (Status) -> Unit {
    override fun invoke(status: Status) {
        activity.handleStatus(status)
    }
}
