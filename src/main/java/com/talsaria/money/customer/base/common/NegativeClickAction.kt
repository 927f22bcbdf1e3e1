/*
 * Binds a status to the activity so that calling this function object passes the status code to
 * onClickNegative, for example from a dialog button.
 */
package com.talsaria.money.customer.base.common

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.talsaria.money.customer.constant.model.response.Status

class NegativeClickAction(
    private val activity: BaseActivity<ViewModel, ViewDataBinding>,
    private val status: Status,
) : () -> Unit {
    override fun invoke() {
        activity.onClickNegative(status.code)
    }
}
